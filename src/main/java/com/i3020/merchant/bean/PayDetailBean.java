/*
 * Holds a payment-detail response: message, return code and system time wrapping a DataBean of fee
 * and amount values plus a note URL. Every amount is a String, so display code can show it as
 * given, but arithmetic needs parsing first.
 */
package com.i3020.merchant.bean;

public class PayDetailBean {

    /**
     * Null until setData runs; callers must check it before reading any amount.
     */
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

    public static class DataBean {

        /**
         * The two instruction_string fields are public and have no accessors, unlike the private
         * fields below. Code reads and writes them directly, and anything that finds properties
         * only through getters and setters will not see them.
         */
        public String instruction_string_read;
        public String instruction_string_grey;
        /**
         * Each fee and amount is a String; for example gift_cost "12.00" must be parsed to a
         * decimal before it can be added to platform_fee, since joining the Strings would only
         * concatenate them.
         */
        private String platform_fee;
        private String instead_fee;
        private String gift_cost;
        private String wait_to_pay;
        private String pre_payment;
        private String operate_cost;
        private String amount_paid;
        private String cash_collect;
        /**
         * note_url holds a link as text and is null until set.
         */
        private String note_url;

        public String getPlatform_fee() {
            return platform_fee;
        }

        public String getInstead_fee() {
            return instead_fee;
        }

        public String getGift_cost() {
            return gift_cost;
        }

        public String getWait_to_pay() {
            return wait_to_pay;
        }

        public String getPre_payment() {
            return pre_payment;
        }

        public String getOperate_cost() {
            return operate_cost;
        }

        public String getAmount_paid() {
            return amount_paid;
        }

        public String getCash_collect() {
            return cash_collect;
        }

        public String getNote_url() {
            return note_url;
        }

        public void setPlatform_fee(String platform_fee) {
            this.platform_fee = platform_fee;
        }

        public void setInstead_fee(String instead_fee) {
            this.instead_fee = instead_fee;
        }

        public void setGift_cost(String gift_cost) {
            this.gift_cost = gift_cost;
        }

        public void setWait_to_pay(String wait_to_pay) {
            this.wait_to_pay = wait_to_pay;
        }

        public void setPre_payment(String pre_payment) {
            this.pre_payment = pre_payment;
        }

        public void setOperate_cost(String operate_cost) {
            this.operate_cost = operate_cost;
        }

        public void setAmount_paid(String amount_paid) {
            this.amount_paid = amount_paid;
        }

        public void setCash_collect(String cash_collect) {
            this.cash_collect = cash_collect;
        }

        public void setNote_url(String note_url) {
            this.note_url = note_url;
        }
    }
}
