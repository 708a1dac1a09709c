/*
 * Data holder in the same shape as the wallet info bean: return code, system time and message
 * strings, plus a DataBean whose one field, wait_to_deal, is read and written through plain
 * accessors.
 */
package com.i3020.merchant.bean;

public class WithdrawResultBean {

    private String return_code;
    private String sys_time;
    private String msg;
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

    public static class DataBean {

        /**
         * A String that stays null until set; nothing in this class interprets it.
         */
        private String wait_to_deal;

        public String getWait_to_deal() {
            return wait_to_deal;
        }

        public void setWait_to_deal(String wait_to_deal) {
            this.wait_to_deal = wait_to_deal;
        }
    }
}
