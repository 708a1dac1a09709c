/*
 * Holds a payment-account lookup response: a message and return code, with no system time field
 * unlike several other beans here, wrapping a DataBean with account number, account name, bank and
 * icon image.
 */
package com.i3020.merchant.bean;

/**
 * 支付列表数据请求
 */

public class PayMentInfoBean {

    private DataBean data;
    private String msg;
    private String return_code;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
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

    /**
     * All four values are Strings left null until their setters run, so display code should guard
     * each one.
     */
    public static class DataBean {

        private String account;
        private String account_name;
        private String bank;
        private String icon_img;

        public String getAccount() {
            return account;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getBank() {
            return bank;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }
    }
}
