/*
 * Holds a refund-detail response: message, return code and system time around a DataBean. The
 * DataBean holds machine, area and contact fields, order and money amounts, reason and description
 * text, apply and refund times, a warning, and a list of description image Strings. trad_stat
 * gives the refund state as a String code, and every amount is a String.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * 退款详情界面
 */

public class RefundDetailBean {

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

        private String machine_no;
        private String area_name;
        /**
         * mobile is a String, so leading zeros or a plus sign are kept as given.
         */
        private String mobile;
        private String machine_id;
        /**
         * trad_stat is compared as text; null or any value outside the listed codes matches none
         * of them.
         */
        private String trad_stat;  //0 申请退款 1 退款完成 2拒绝退款
        private String order_no;
        /**
         * pay_order_money, apply_money and refund_money are Strings. For example, comparing
         * apply_money "20.00" with refund_money "9.00" needs both parsed to decimals first, since
         * as text "9.00" sorts after "20.00".
         */
        private String pay_order_money;
        private String apply_money;
        private String refund_money;
        private String refund_reason;
        private String refund_desc;
        private String apply_time;
        private String refund_time;
        /**
         * warning is free text and stays null until set.
         */
        private String warning;
        /**
         * img_desc may be null or empty; code showing these images should handle both.
         */
        private List<String> img_desc;

        public String getMachine_no() {
            return machine_no;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getTrad_stat() {
            return trad_stat;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_order_money() {
            return pay_order_money;
        }

        public String getApply_money() {
            return apply_money;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public String getRefund_desc() {
            return refund_desc;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getWarning() {
            return warning;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen through this
         * bean.
         */
        public List<String> getImg_desc() {
            return img_desc;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setTrad_stat(String trad_stat) {
            this.trad_stat = trad_stat;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setPay_order_money(String pay_order_money) {
            this.pay_order_money = pay_order_money;
        }

        public void setApply_money(String apply_money) {
            this.apply_money = apply_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public void setRefund_desc(String refund_desc) {
            this.refund_desc = refund_desc;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        /**
         * Stores the given list by reference, so later changes to the caller's list show up here.
         */
        public void setImg_desc(List<String> img_desc) {
            this.img_desc = img_desc;
        }
    }
}
