/*
 * Holds a bank-account binding response: three status strings plus a DataBean whose only value is
 * the int acctVerifyFlag.
 */
package com.i3020.merchant.bean;

public class BindBankAccount {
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
         * A primitive int, so when never set it reads 0 rather than null, and a caller can't tell
         * an absent flag from an explicit 0.
         */
        private int acctVerifyFlag;

        public int getAcctVerifyFlag() {
            return acctVerifyFlag;
        }

        public void setAcctVerifyFlag(int acctVerifyFlag) {
            this.acctVerifyFlag = acctVerifyFlag;
        }
    }
}
