/*
 * Holds a list response for allot management: three status strings, with data as a list of
 * DataBean rows. Each row is a flat summary of one order, covering its gift, logistics, stores and
 * totals. Accessors only store and return references, and the class imposes no ordering or
 * uniqueness on rows.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class AllotManagerListBean {

    private String return_code;
    private String msg;
    private String sys_time;
    /**
     * Top-level data is a list here, unlike the detail beans, where it is one object. It is null
     * until set, and getData returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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
     * Flat summary row. Logistics and gift values that the detail bean nests into sub-objects
     * appear here as prefixed strings such as logistics_company.
     */
    public static class DataBean {

        private String create_time;
        private String gift_id;
        private String gift_img;
        private String gift_name;
        private String logistics_company;
        private String logistics_order_no;
        private String order_id;
        private String order_no;
        private String status;
        /**
         * store_id_in and store_id_out are two separate string ids; nothing here checks that they
         * differ or that either is set.
         */
        private String store_id_in;
        private String store_id_out;
        /**
         * Both totals are text, with the totle_ spelling as written. Parse them before summing
         * across rows: totle_order_num values "3" and "4" total 7 only after Integer.parseInt on
         * each.
         */
        private String totle_money_cost;
        private String totle_order_num;

        public String getCreate_time() {
            return create_time;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getGift_img() {
            return gift_img;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getLogistics_company() {
            return logistics_company;
        }

        public String getLogistics_order_no() {
            return logistics_order_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_id_in() {
            return store_id_in;
        }

        public String getStore_id_out() {
            return store_id_out;
        }

        public String getTotle_money_cost() {
            return totle_money_cost;
        }

        public String getTotle_order_num() {
            return totle_order_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_img(String gift_img) {
            this.gift_img = gift_img;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setLogistics_company(String logistics_company) {
            this.logistics_company = logistics_company;
        }

        public void setLogistics_order_no(String logistics_order_no) {
            this.logistics_order_no = logistics_order_no;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStore_id_in(String store_id_in) {
            this.store_id_in = store_id_in;
        }

        public void setStore_id_out(String store_id_out) {
            this.store_id_out = store_id_out;
        }

        public void setTotle_money_cost(String totle_money_cost) {
            this.totle_money_cost = totle_money_cost;
        }

        public void setTotle_order_num(String totle_order_num) {
            this.totle_order_num = totle_order_num;
        }
    }
}
