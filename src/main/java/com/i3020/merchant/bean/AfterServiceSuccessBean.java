/*
 * Response envelope returned after an after-service request is submitted. It holds return_code,
 * msg and sys_time, plus a DataBean whose only value is after_order_id, with plain getters and
 * setters and no success check.
 */
package com.i3020.merchant.bean;

public class AfterServiceSuccessBean {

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
     * Carries the id of the newly created request; it is null if the payload was not set.
     */
    public static class DataBean {

        private String after_order_id;

        public String getAfter_order_id() {
            return after_order_id;
        }

        public void setAfter_order_id(String after_order_id) {
            this.after_order_id = after_order_id;
        }
    }
}
