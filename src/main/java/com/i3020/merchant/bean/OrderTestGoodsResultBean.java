/*
 * Holds the result of submitting the goods check: the usual message, return code and system time
 * plus a DataBean with two String values.
 */
package com.i3020.merchant.bean;

/**
 * 检货界面数据 提交按钮 点击结果数据
 */

public class OrderTestGoodsResultBean {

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
     * Both values stay null until their setters run.
     */
    public static class DataBean {
        /**
         * total_diff_num : 是否有差异
         * check_mun : 0 跳转检货结果界面 非零 跳转补货结果界面
         */

        private String total_diff_num;
        /**
         * check_mun is a String, so a caller testing for the zero case must compare against "0" or
         * parse it first, and must allow for null when it was never set.
         */
        private String check_mun;

        public String getTotal_diff_num() {
            return total_diff_num;
        }

        public String getCheck_mun() {
            return check_mun;
        }

        public void setTotal_diff_num(String total_diff_num) {
            this.total_diff_num = total_diff_num;
        }

        public void setCheck_mun(String check_mun) {
            this.check_mun = check_mun;
        }
    }
}
