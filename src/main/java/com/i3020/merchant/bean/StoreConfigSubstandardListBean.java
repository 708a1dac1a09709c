/*
 * Holds msg, return_code and sys_time as text with a list of DataBean rows. Each row is a flat set
 * of twenty-three text values covering ids, numbers before and after an operation, timestamps, an
 * image URL, evaluation text and order fields. Nothing in either class validates, converts or
 * links these values. The outer class only stores and returns the list, and each row only stores
 * and returns its own fields.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class StoreConfigSubstandardListBean {

    private String msg;
    private String return_code;
    private String sys_time;
    /**
     * Null until setData is called, which is distinct from an empty list. getData returns this
     * same list object, so changes made through it alter the bean.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created without an outer instance.
     */
    public static class DataBean {

        /**
         * Many fields here are ids kept as strings, including place_order_id, store_id, uid,
         * machine_id, employee_id, gift_id and area_id. Compare them with equals, and note that
         * leading zeros or spacing make "07" and "7" unequal.
         */
        private String place_order_id;
        private String status;
        private String replace_type;
        private String store_id;
        private String update_time;
        private String uid;
        private String machine_id;
        private String img_url;
        private String nick;
        /**
         * before_operate_num and after_operate_num are two separate strings. Any difference
         * between them must be computed by the caller after parsing both; for example, "3" and "8"
         * give 5.
         */
        private String before_operate_num;
        private String after_operate_num;
        private String employee_id;
        private String machine_no;
        private String create_time;
        /**
         * No rule here ties evaluation_result to evaluation_describe; either can be set or left
         * null without the other.
         */
        private String evaluation_result;
        private String evaluation_describe;
        private String type;
        private String gift_id;
        private String area_id;
        private String area_name;
        private String order_no;
        private String order_type;
        private String phone;

        /**
         * Accessors are declared in a different order from the fields. The order has no effect on
         * behavior, since each getter still returns only its own field.
         */
        public String getImg_url() {
            return img_url;
        }

        public String getNick() {
            return nick;
        }

        public String getPhone() {
            return phone;
        }

        public String getType() {
            return type;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getEvaluation_result() {
            return evaluation_result;
        }

        public String getEvaluation_describe() {
            return evaluation_describe;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getPlace_order_id() {
            return place_order_id;
        }

        public String getStatus() {
            return status;
        }

        public String getReplace_type() {
            return replace_type;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUid() {
            return uid;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getBefore_operate_num() {
            return before_operate_num;
        }

        public String getAfter_operate_num() {
            return after_operate_num;
        }

        public String getEmployee_id() {
            return employee_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Setters store whatever they are given, null included; none trims or checks the value.
         */
        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setEvaluation_result(String evaluation_result) {
            this.evaluation_result = evaluation_result;
        }

        public void setEvaluation_describe(String evaluation_describe) {
            this.evaluation_describe = evaluation_describe;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setPlace_order_id(String place_order_id) {
            this.place_order_id = place_order_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setReplace_type(String replace_type) {
            this.replace_type = replace_type;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setBefore_operate_num(String before_operate_num) {
            this.before_operate_num = before_operate_num;
        }

        public void setAfter_operate_num(String after_operate_num) {
            this.after_operate_num = after_operate_num;
        }

        public void setEmployee_id(String employee_id) {
            this.employee_id = employee_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
