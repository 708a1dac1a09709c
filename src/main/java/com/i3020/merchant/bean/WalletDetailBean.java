/*
 * Holds msg, return_code and sys_time strings plus one DataBean describing a wallet, which in turn
 * nests a BankAccountBean. DataBean mixes two access styles: most fields are private with getters
 * and setters, while has_trade_auth, instruction_string, trade_money, name_1, name_2, name_3 and
 * store_status are public and used directly with no accessors. Money amounts and counts are all
 * strings, and the boolean and int fields start as false and 0 until assigned.
 */
package com.i3020.merchant.bean;

public class WalletDetailBean {

    private DataBean data;
    private String msg;
    private String return_code;
    private String sys_time;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    /**
     * Wallet record; nothing here keeps the money fields consistent with each other, so
     * total_money is not computed from rest_money, gift_money or cash_money, and each holds only
     * what was last set.
     */
    public static class DataBean {

        /**
         * All amounts in this group are strings, so any sum or comparison needs parsing by the
         * caller, including handling of null or non-numeric text.
         */
        private String rest_money;
        private String wallet_id;
        private String store_id;
        private String total_money;
        private String status;
        private String gift_money;
        private String cash_money;
        private String create_time;
        private String update_time;
        /**
         * Null until setBank_account runs; callers must check it before reading any bank detail.
         */
        private BankAccountBean bank_account;
        /**
         * The auth flags are primitive booleans, so an unset flag reads false and can never be
         * null.
         */
        private boolean has_cash_auth;
        private boolean has_manage_auth;
        private String deposit_name;
        private boolean has_withdraw_auth;
        /**
         * A count kept as a String; parse it before comparing it with a number.
         */
        private String withdraw_num_within_the_week;
        /**
         * Public and without accessors, unlike the other flags, so it is set and read by direct
         * field access.
         */
        public boolean  has_trade_auth;
        private boolean has_details_auth;
        private String withdraw_money;
        private String deposit_money;
        private String wait_to_pay;
        /**
         * note_url is stored as given; no format is checked.
         */
        private String note_url;

        /**
         * These public fields have no getters or setters and are read and written directly.
         */
        public String instruction_string;
        public String trade_money;
        public String name_1;
        public String name_2;
        public String name_3;
        /**
         * A primitive int, so it is 0 until assigned and cannot represent an absent value
         * separately from 0.
         */
        public int store_status;
        /**
         * Returns the same BankAccountBean object that setBank_account stored, so changes made
         * through it are visible to every holder of this record.
         */
        public BankAccountBean getBank_account() {
            return bank_account;
        }

        public String getRest_money() {
            return rest_money;
        }

        public String getWallet_id() {
            return wallet_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getStatus() {
            return status;
        }

        public String getGift_money() {
            return gift_money;
        }

        public String getCash_money() {
            return cash_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }



        public boolean getHas_cash_auth() {
            return has_cash_auth;
        }

        public boolean getHas_manage_auth() {
            return has_manage_auth;
        }

        public String getDeposit_name() {
            return deposit_name;
        }

        public boolean getHas_withdraw_auth() {
            return has_withdraw_auth;
        }

        public String getWithdraw_num_within_the_week() {
            return withdraw_num_within_the_week;
        }

        public boolean getHas_details_auth() {
            return has_details_auth;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public String getWait_to_pay() {
            return wait_to_pay;
        }

        public String getNote_url() {
            return note_url;
        }

        /**
         * Setters store the value as given; none rejects null or checks the text, so a later
         * getter returns exactly that value.
         */
        public void setRest_money(String rest_money) {
            this.rest_money = rest_money;
        }

        public void setWallet_id(String wallet_id) {
            this.wallet_id = wallet_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setGift_money(String gift_money) {
            this.gift_money = gift_money;
        }

        public void setCash_money(String cash_money) {
            this.cash_money = cash_money;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setBank_account(BankAccountBean bank_account) {
            this.bank_account = bank_account;
        }

        public void setHas_cash_auth(boolean has_cash_auth) {
            this.has_cash_auth = has_cash_auth;
        }

        public void setHas_manage_auth(boolean has_manage_auth) {
            this.has_manage_auth = has_manage_auth;
        }

        public void setDeposit_name(String deposit_name) {
            this.deposit_name = deposit_name;
        }

        public void setHas_withdraw_auth(boolean has_withdraw_auth) {
            this.has_withdraw_auth = has_withdraw_auth;
        }

        public void setWithdraw_num_within_the_week(String withdraw_num_within_the_week) {
            this.withdraw_num_within_the_week = withdraw_num_within_the_week;
        }

        public void setHas_details_auth(boolean has_details_auth) {
            this.has_details_auth = has_details_auth;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public void setDeposit_money(String deposit_money) {
            this.deposit_money = deposit_money;
        }

        public void setWait_to_pay(String wait_to_pay) {
            this.wait_to_pay = wait_to_pay;
        }

        public void setNote_url(String note_url) {
            this.note_url = note_url;
        }

        /**
         * Bank details of the wallet; all five values are strings stored and returned unchanged,
         * and account_id is separate from account with no link between them.
         */
        public static class BankAccountBean {

            private String bank_name;
            /**
             * bank_name and branch_bank_name are independent; setting one leaves the other
             * unchanged.
             */
            private String branch_bank_name;
            private String account_name;
            private String account;
            private String account_id;

            public String getBank_name() {
                return bank_name;
            }

            public String getBranch_bank_name() {
                return branch_bank_name;
            }

            public String getAccount_name() {
                return account_name;
            }

            public String getAccount() {
                return account;
            }

            public String getAccount_id() {
                return account_id;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public void setBranch_bank_name(String branch_bank_name) {
                this.branch_bank_name = branch_bank_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }
        }
    }
}
