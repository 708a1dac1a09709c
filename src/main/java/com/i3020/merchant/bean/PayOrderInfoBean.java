/*
 * Holds the response to creating a pay order: message, return code and system time around a
 * DataBean with an order number and two callback Strings.
 */
package com.i3020.merchant.bean;

/**
 * 获取支付单了列表
 */

public class PayOrderInfoBean {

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
         * The two callback fields begin with a capital letter, and their accessors keep that
         * capital (getAliPay_callback, getWeChat_callback); renaming a field changes the name that
         * any name-based mapping looks for.
         */
        private String AliPay_callback;
        private String WeChat_callback;
        private String order_no;

        public String getAliPay_callback() {
            return AliPay_callback;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getWeChat_callback() {
            return WeChat_callback;
        }

        public void setAliPay_callback(String AliPay_callback) {
            this.AliPay_callback = AliPay_callback;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setWeChat_callback(String WeChat_callback) {
            this.WeChat_callback = WeChat_callback;
        }
    }
}
