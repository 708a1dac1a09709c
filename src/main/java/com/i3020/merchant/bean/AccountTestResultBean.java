/*
 * Response envelope with return_code, msg and sys_time as Strings, plus a nested DataBean that
 * holds a single verify_num. Unlike AllMachineListBean, it offers no success check, so callers
 * must compare return_code themselves.
 */
package com.i3020.merchant.bean;

public class AccountTestResultBean {

    private DataBean data;
    private String return_code;
    private String msg;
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
     * Payload holder; data stays null when it is not set, so verify_num should be reached only
     * after a null check on getData().
     */
    public static class DataBean {

        private String verify_num;

        public String getVerify_num() {
            return verify_num;
        }

        public void setVerify_num(String verify_num) {
            this.verify_num = verify_num;
        }
    }
}
