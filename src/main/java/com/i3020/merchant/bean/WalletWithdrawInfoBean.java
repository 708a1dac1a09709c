/*
 * Plain data holder with no behaviour beyond accessors. An outer object carries a return code, a
 * system time string, a message and one DataBean. The DataBean carries wallet amounts, fee fields,
 * a status and timestamps, plus one BankAccountBean holding bank and account details. Every value
 * is stored exactly as its setter receives it, with no parsing, validation or defaulting, so any
 * field never set reads back as null. Amounts and times are all kept as String, which leaves
 * number and date parsing, and the handling of null or malformed text, to the code that reads
 * them.
 */
package com.i3020.merchant.bean;

/**
 * Instances start with every field null, including data, so callers reading nested values must
 * check each level before dereferencing it.
 */
public class WalletWithdrawInfoBean {

    /**
     * Kept as text rather than a number, so any success check has to compare strings, and the code
     * is null when nothing has set it.
     */
    private String return_code;
    private String sys_time;
    private String msg;
    /**
     * getData hands out this same reference, so changes made through it show up for every holder
     * of this outer object.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance and keeps no link back to the
     * enclosing bean.
     */
    public static class DataBean {

        /**
         * All DataBean amounts are Strings, so comparing a requested sum against
         * can_withdraw_balance or withdraw_limit needs explicit parsing by the reader, and a null
         * or non-numeric value has to be handled there rather than here.
         */
        private String wallet_id;
        private String store_id;
        private String total_money;
        private String deposit_money;
        private String gift_money;
        private String rest_money;
        private String real_rest_amount;
        private String withdraw_money;
        private String take_amount;
        private String status;
        private String create_time;
        private String update_time;
        private String wait_pay_amount;
        private String bank_rest_amount;
        private String cash_money;//现金余额
        private String can_withdraw_balance;
        private String withdraw_limit;
        /**
         * fee and fee_rule are separate strings, and nothing in this class ties one to the other
         * or computes a fee from the rule.
         */
        private String fee;
        private String fee_rule;
        /**
         * A single nested account object that stays null until setBank_account is called, so code
         * reading bank details must check it first.
         */
        private BankAccountBean bank_account;

        /**
         * These three are public and have no getters or setters, unlike the private fields above,
         * so they are read and written directly.
         */
        public String instruction_string_read_1;
        public String instruction_string_read_2;
        public String instruction_string_grey;
        public String getWallet_id() {
            return wallet_id;
        }

        public void setWallet_id(String wallet_id) {
            this.wallet_id = wallet_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(String deposit_money) {
            this.deposit_money = deposit_money;
        }

        public String getGift_money() {
            return gift_money;
        }

        public void setGift_money(String gift_money) {
            this.gift_money = gift_money;
        }

        public String getRest_money() {
            return rest_money;
        }

        public void setRest_money(String rest_money) {
            this.rest_money = rest_money;
        }

        public String getReal_rest_amount() {
            return real_rest_amount;
        }

        public void setReal_rest_amount(String real_rest_amount) {
            this.real_rest_amount = real_rest_amount;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public String getTake_amount() {
            return take_amount;
        }

        public void setTake_amount(String take_amount) {
            this.take_amount = take_amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getWait_pay_amount() {
            return wait_pay_amount;
        }

        public void setWait_pay_amount(String wait_pay_amount) {
            this.wait_pay_amount = wait_pay_amount;
        }

        public String getBank_rest_amount() {
            return bank_rest_amount;
        }

        public void setBank_rest_amount(String bank_rest_amount) {
            this.bank_rest_amount = bank_rest_amount;
        }

        public String getCash_money() {
            return cash_money;
        }

        public void setCash_money(String cash_money) {
            this.cash_money = cash_money;
        }

        public String getCan_withdraw_balance() {
            return can_withdraw_balance;
        }

        public void setCan_withdraw_balance(String can_withdraw_balance) {
            this.can_withdraw_balance = can_withdraw_balance;
        }

        public String getWithdraw_limit() {
            return withdraw_limit;
        }

        public void setWithdraw_limit(String withdraw_limit) {
            this.withdraw_limit = withdraw_limit;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee_rule() {
            return fee_rule;
        }

        public void setFee_rule(String fee_rule) {
            this.fee_rule = fee_rule;
        }

        public BankAccountBean getBank_account() {
            return bank_account;
        }

        /**
         * Stores the given reference without copying it, so later edits to that BankAccountBean
         * show through this DataBean.
         */
        public void setBank_account(BankAccountBean bank_account) {
            this.bank_account = bank_account;
        }

        /**
         * Also static and nested inside DataBean, so outside code refers to it as
         * WalletWithdrawInfoBean.DataBean.BankAccountBean.
         */
        public static class BankAccountBean {

            /**
             * Every account field, the image fields included, is a plain String stored as passed
             * and null until set.
             */
            private String bank_name;
            private String branch_bank_name;
            private String icon_img;
            private String bg_img;
            private String account_id;
            private String account;
            private String account_name;
            private String account_type;

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getBranch_bank_name() {
                return branch_bank_name;
            }

            public void setBranch_bank_name(String branch_bank_name) {
                this.branch_bank_name = branch_bank_name;
            }

            public String getIcon_img() {
                return icon_img;
            }

            public void setIcon_img(String icon_img) {
                this.icon_img = icon_img;
            }

            public String getBg_img() {
                return bg_img;
            }

            public void setBg_img(String bg_img) {
                this.bg_img = bg_img;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAccount_type() {
                return account_type;
            }

            public void setAccount_type(String account_type) {
                this.account_type = account_type;
            }
        }
    }
}
