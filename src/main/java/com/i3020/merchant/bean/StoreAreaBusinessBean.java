/*
 * Plain mutable holder for three text fields, msg, return_code and sys_time, plus one nested
 * DataBean that carries eighteen text values. Nothing is computed or validated, and each getter
 * returns exactly what its setter last stored. A new instance starts with every field null, so the
 * setters must run before readers call the getters. The outer object and its DataBean share no
 * other state, so a DataBean can be built and passed around on its own.
 */
package com.i3020.merchant.bean;

public class StoreAreaBusinessBean{

    /**
     * Null until setData is called; readers must check for null before calling any DataBean
     * getter, or they get a NullPointerException.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as text and never interpreted here, so callers compare it against an expected code with
     * string equality, not ==.
     */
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
     * Static nested, so it holds no reference to an outer StoreAreaBusinessBean and can be created
     * with new StoreAreaBusinessBean.DataBean() alone.
     */
    public static class DataBean {

        /**
         * Every value here is a String, money totals and counts included, so arithmetic needs a
         * parse first. A value such as "12.50" needs a decimal parse, because Integer.parseInt
         * throws NumberFormatException on it, and a null field throws as well.
         */
        private String total_business_money;
        private String total_platform_money;
        private String total_balance_money;
        private String total_balance_num;
        private String free_count;
        private String free_time;
        private String free_effect;
        private String warning_effect;
        private String lack_count;
        private String lack_time;
        private String lack_effect;
        /**
         * abnormal_count and un_normal_count are two distinct fields with their own accessors;
         * setting one leaves the other unchanged.
         */
        private String abnormal_count;
        private String abnormal_time;
        private String un_normal_count;
        private String replace_not_standard;
        private String lack_paper_count;
        private String lack_paper_time;
        private String lack_paper_effect;

        /**
         * Getters return the stored reference with no default, so an unset value comes back as
         * null rather than "0" or an empty string.
         */
        public String getTotal_business_money() {
            return total_business_money;
        }

        public String getTotal_platform_money() {
            return total_platform_money;
        }

        public String getTotal_balance_money() {
            return total_balance_money;
        }

        public String getTotal_balance_num() {
            return total_balance_num;
        }

        public String getFree_count() {
            return free_count;
        }

        public String getFree_time() {
            return free_time;
        }

        public String getFree_effect() {
            return free_effect;
        }

        public String getWarning_effect() {
            return warning_effect;
        }

        public String getLack_count() {
            return lack_count;
        }

        public String getLack_time() {
            return lack_time;
        }

        public String getLack_effect() {
            return lack_effect;
        }

        public String getAbnormal_count() {
            return abnormal_count;
        }

        public String getAbnormal_time() {
            return abnormal_time;
        }

        public String getUn_normal_count() {
            return un_normal_count;
        }

        public String getReplace_not_standard() {
            return replace_not_standard;
        }

        public String getLack_paper_count() {
            return lack_paper_count;
        }

        public String getLack_paper_time() {
            return lack_paper_time;
        }

        public String getLack_paper_effect() {
            return lack_paper_effect;
        }

        /**
         * Setters accept any string, null included, with no check on format or range.
         */
        public void setTotal_business_money(String total_business_money) {
            this.total_business_money = total_business_money;
        }

        public void setTotal_platform_money(String total_platform_money) {
            this.total_platform_money = total_platform_money;
        }

        public void setTotal_balance_money(String total_balance_money) {
            this.total_balance_money = total_balance_money;
        }

        public void setTotal_balance_num(String total_balance_num) {
            this.total_balance_num = total_balance_num;
        }

        public void setFree_count(String free_count) {
            this.free_count = free_count;
        }

        public void setFree_time(String free_time) {
            this.free_time = free_time;
        }

        public void setFree_effect(String free_effect) {
            this.free_effect = free_effect;
        }

        public void setWarning_effect(String warning_effect) {
            this.warning_effect = warning_effect;
        }

        public void setLack_count(String lack_count) {
            this.lack_count = lack_count;
        }

        public void setLack_time(String lack_time) {
            this.lack_time = lack_time;
        }

        public void setLack_effect(String lack_effect) {
            this.lack_effect = lack_effect;
        }

        public void setAbnormal_count(String abnormal_count) {
            this.abnormal_count = abnormal_count;
        }

        public void setAbnormal_time(String abnormal_time) {
            this.abnormal_time = abnormal_time;
        }

        public void setUn_normal_count(String un_normal_count) {
            this.un_normal_count = un_normal_count;
        }

        public void setReplace_not_standard(String replace_not_standard) {
            this.replace_not_standard = replace_not_standard;
        }

        public void setLack_paper_count(String lack_paper_count) {
            this.lack_paper_count = lack_paper_count;
        }

        public void setLack_paper_time(String lack_paper_time) {
            this.lack_paper_time = lack_paper_time;
        }

        public void setLack_paper_effect(String lack_paper_effect) {
            this.lack_paper_effect = lack_paper_effect;
        }
    }
}
