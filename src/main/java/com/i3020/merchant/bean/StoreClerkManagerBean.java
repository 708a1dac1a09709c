/*
 * Holds msg, return_code and sys_time as text alongside a list of DataBean entries. Each entry is
 * one record of fourteen text values, such as uid, user_name, phone and several counts. The outer
 * object only stores and returns the list; it does not create, sort, filter or copy it. A new
 * instance has every field null, so the list must be supplied through setData before the result of
 * getData can be iterated.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class StoreClerkManagerBean {

    private String msg;
    private String return_code;
    private String sys_time;
    /**
     * Holds the list reference handed to setData. Until then it is null, which callers must tell
     * apart from an empty list that simply has no entries.
     */
    private List<DataBean> data;

    /**
     * Static nested class, so entries can be created without an enclosing StoreClerkManagerBean
     * instance.
     */
    public static class DataBean {

        /**
         * All fourteen values are strings, counts and effect values included. Parse them before
         * comparing numerically, because as text "9" sorts after "10".
         */
        private String warning_replenish_gift_num;
        private String abnormal_response_effect;
        private String active_replace_count;
        private String active_replenish_gift_num;
        private String replace_deal_effect;
        private String replace_response_count;
        private String replace_response_effect;
        private String replace_count;
        private String phone;
        private String user_name;
        private String replenish_un_standard_count;
        /**
         * uid is kept as text, so equality checks between entries need equals rather than ==.
         */
        private String uid;
        private String portrait;
        private String replace_deal_count;

        public String getWarning_replenish_gift_num() {
            return warning_replenish_gift_num;
        }

        public String getAbnormal_response_effect() {
            return abnormal_response_effect;
        }

        public String getActive_replace_count() {
            return active_replace_count;
        }

        public String getActive_replenish_gift_num() {
            return active_replenish_gift_num;
        }

        public String getReplace_deal_effect() {
            return replace_deal_effect;
        }

        public String getReplace_response_count() {
            return replace_response_count;
        }

        public String getReplace_response_effect() {
            return replace_response_effect;
        }

        public String getReplace_count() {
            return replace_count;
        }

        public String getPhone() {
            return phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getReplenish_un_standard_count() {
            return replenish_un_standard_count;
        }

        public String getUid() {
            return uid;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getReplace_deal_count() {
            return replace_deal_count;
        }

        public void setWarning_replenish_gift_num(String warning_replenish_gift_num) {
            this.warning_replenish_gift_num = warning_replenish_gift_num;
        }

        public void setAbnormal_response_effect(String abnormal_response_effect) {
            this.abnormal_response_effect = abnormal_response_effect;
        }

        public void setActive_replace_count(String active_replace_count) {
            this.active_replace_count = active_replace_count;
        }

        public void setActive_replenish_gift_num(String active_replenish_gift_num) {
            this.active_replenish_gift_num = active_replenish_gift_num;
        }

        public void setReplace_deal_effect(String replace_deal_effect) {
            this.replace_deal_effect = replace_deal_effect;
        }

        public void setReplace_response_count(String replace_response_count) {
            this.replace_response_count = replace_response_count;
        }

        public void setReplace_response_effect(String replace_response_effect) {
            this.replace_response_effect = replace_response_effect;
        }

        public void setReplace_count(String replace_count) {
            this.replace_count = replace_count;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setReplenish_un_standard_count(String replenish_un_standard_count) {
            this.replenish_un_standard_count = replenish_un_standard_count;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setReplace_deal_count(String replace_deal_count) {
            this.replace_deal_count = replace_deal_count;
        }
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

    /**
     * Returns the same list object it holds, not a copy, so adding or removing entries through the
     * returned list changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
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
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
