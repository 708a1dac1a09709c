/*
 * Holds the response for one wallet detail view, wrapping a DataBean in the usual envelope of
 * data, msg, return_code and sys_time. The DataBean has two parts: OtherBean, a wide set of
 * descriptive and amount fields, and WithdrawBean, a record of ids, amounts, status and
 * timestamps. The two parts are separate references and either may be null, so code reading one
 * must not assume the other is filled. Every value is a String stored as given, which leaves
 * parsing, formatting and any checks on amounts to the caller. OtherBean's branch accessors use a
 * different name from their field, which matters to anything that maps values by name.
 */
package com.i3020.merchant.bean;

/**
 * Its envelope fields behave as in the other response classes here: plain Strings, or a DataBean
 * reference, that start as null.
 */
public class WalletIncomeDetailBean {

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
     * No field ties other to withdraw. Both may be null, both set, or only one, so each getter's
     * result needs its own null check.
     */
    public static class DataBean {

        private OtherBean other;
        private WithdrawBean withdraw;

        public OtherBean getOther() {
            return other;
        }

        public WithdrawBean getWithdraw() {
            return withdraw;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public void setWithdraw(WithdrawBean withdraw) {
            this.withdraw = withdraw;
        }

        /**
         * Mixes account and bank text with amounts and counts in twenty-one String fields, and
         * none depends on another. Setting one field never changes a related-looking field such as
         * month_income or total_money.
         */
        public static class OtherBean {

            private String account;
            private String company_name;
            private String gift_name;
            /**
             * A count kept as text, so "3" must be parsed to an int before any multiplication.
             * With single_machine_income "20.00", the product 3 x 20.00 = 60.00 is the caller's
             * own figure, and month_income is not checked against it.
             */
            private String machine_count;
            private String merchant_undertake_num;
            private String money;
            private String money_cost_djkj;
            private String month_income;
            private String reward_range;
            private String single_machine_fee;
            private String single_machine_income;
            private String store_pay_money;
            private String total_money;
            private String wait_pay_amount;
            private String order_id;
            private String rest_money;
            private String bank_name;
            /**
             * The field is branch_name, but its getter and setter are getBranch_bank_name and
             * setBranch_bank_name. Tools that work from accessor names see a property
             * branch_bank_name, while tools that read fields see branch_name.
             */
            private String branch_name;
            /**
             * A separate String beside money, total_money and rest_money. None of these four is
             * derived from the others here.
             */
            private String cash;
            /**
             * Free text with no date type or format enforced, so the caller decides how to parse
             * it.
             */
            private String time;
            private String platform_money;

            public String getAccount() {
                return account;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getMachine_count() {
                return machine_count;
            }

            public String getMerchant_undertake_num() {
                return merchant_undertake_num;
            }

            public String getMoney() {
                return money;
            }

            public String getMoney_cost_djkj() {
                return money_cost_djkj;
            }

            public String getMonth_income() {
                return month_income;
            }

            public String getReward_range() {
                return reward_range;
            }

            public String getSingle_machine_fee() {
                return single_machine_fee;
            }

            public String getSingle_machine_income() {
                return single_machine_income;
            }

            public String getStore_pay_money() {
                return store_pay_money;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getWait_pay_amount() {
                return wait_pay_amount;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getRest_money() {
                return rest_money;
            }

            public String getBank_name() {
                return bank_name;
            }

            /**
             * Returns branch_name. Renaming either the field or this method alone changes which
             * name outside code has to use.
             */
            public String getBranch_bank_name() {
                return branch_name;
            }

            public String getCash() {
                return cash;
            }

            public String getTime() {
                return time;
            }

            public String getPlatform_money() {
                return platform_money;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setMachine_count(String machine_count) {
                this.machine_count = machine_count;
            }

            public void setMerchant_undertake_num(String merchant_undertake_num) {
                this.merchant_undertake_num = merchant_undertake_num;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setMoney_cost_djkj(String money_cost_djkj) {
                this.money_cost_djkj = money_cost_djkj;
            }

            public void setMonth_income(String month_income) {
                this.month_income = month_income;
            }

            public void setReward_range(String reward_range) {
                this.reward_range = reward_range;
            }

            public void setSingle_machine_fee(String single_machine_fee) {
                this.single_machine_fee = single_machine_fee;
            }

            public void setSingle_machine_income(String single_machine_income) {
                this.single_machine_income = single_machine_income;
            }

            public void setStore_pay_money(String store_pay_money) {
                this.store_pay_money = store_pay_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public void setWait_pay_amount(String wait_pay_amount) {
                this.wait_pay_amount = wait_pay_amount;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setRest_money(String rest_money) {
                this.rest_money = rest_money;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            /**
             * Writes branch_name, so the value passed here is what getBranch_bank_name later
             * returns.
             */
            public void setBranch_bank_name(String branch_name) {
                this.branch_name = branch_name;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setPlatform_money(String platform_money) {
                this.platform_money = platform_money;
            }
        }

        /**
         * Nineteen String fields covering ids, amounts, status and two timestamps. update_time is
         * not touched when another setter runs, so it changes only through setUpdate_time.
         */
        public static class WithdrawBean {

            private String account;
            private String account_id;
            private String cash_money;
            private String create_time;
            private String deposit_money;
            /**
             * Stored apart from money and withdraw_money, and no code here subtracts it. With
             * money "100.00" and fee_amount "2.00", the 98.00 left after the fee is computed by
             * the caller.
             */
            private String fee_amount;
            private String gift_money;
            /**
             * id, uid, wallet_id, account_id, store_id and order_no are all Strings. Ids that are
             * numerically equal but written differently, such as "7" and "07", are unequal under
             * equals.
             */
            private String id;
            private String money;
            private String order_no;
            private String rest_money;
            /**
             * status and type are free text, so a comparison against an expected code must match
             * the exact String, including case and any leading zeros.
             */
            private String status;
            private String store_id;
            private String total_money;
            private String type;
            private String uid;
            private String update_time;
            private String wallet_id;
            private String withdraw_money;

            public String getAccount() {
                return account;
            }

            public String getAccount_id() {
                return account_id;
            }

            public String getCash_money() {
                return cash_money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDeposit_money() {
                return deposit_money;
            }

            public String getFee_amount() {
                return fee_amount;
            }

            public String getGift_money() {
                return gift_money;
            }

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getRest_money() {
                return rest_money;
            }

            public String getStatus() {
                return status;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getType() {
                return type;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getWallet_id() {
                return wallet_id;
            }

            public String getWithdraw_money() {
                return withdraw_money;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setAccount_id(String account_id) {
                this.account_id = account_id;
            }

            public void setCash_money(String cash_money) {
                this.cash_money = cash_money;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDeposit_money(String deposit_money) {
                this.deposit_money = deposit_money;
            }

            public void setFee_amount(String fee_amount) {
                this.fee_amount = fee_amount;
            }

            public void setGift_money(String gift_money) {
                this.gift_money = gift_money;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setRest_money(String rest_money) {
                this.rest_money = rest_money;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setWallet_id(String wallet_id) {
                this.wallet_id = wallet_id;
            }

            public void setWithdraw_money(String withdraw_money) {
                this.withdraw_money = withdraw_money;
            }
        }
    }
}
