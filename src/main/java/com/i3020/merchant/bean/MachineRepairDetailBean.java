/*
 * Holds the reply for one repair record: a message, a return code, a server time and a single
 * DataBean with the record's Strings and a list of image Strings. Every field passes through its
 * setter and getter unchanged, with no parsing of the time fields, status or type, so callers must
 * interpret those values themselves. Setters may be called in any order, and no field depends on
 * another.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineRepairDetailBean {

    /**
     * Null until setData is called, so getData can return null and callers should check it before
     * reading.
     */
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
     * Static nested type; it can be created on its own without an outer MachineRepairDetailBean
     * instance.
     */
    public static class DataBean {

        /**
         * acceptance, accepted_time and accepted_uid are three independent Strings; nothing here
         * keeps them consistent, so for example a time can be set while the uid stays null.
         */
        private String acceptance;
        private String accepted_time;
        private String accepted_uid;
        private String area_id;
        private String area_name;
        private String comment;
        /**
         * create_time, deal_time and accepted_time are held as raw text, so ordering them needs
         * parsing by the caller; string comparison matches time order only if the format is
         * fixed-width.
         */
        private String create_time;
        private String deal_time;
        private String deal_uid;
        private String description;
        private String id;
        /**
         * The list reference is stored and returned as given, so changes a caller makes to the
         * returned list show up in this object; null when never set.
         */
        private List<String> imgs;
        private String machine_id;
        private String machine_no;
        private String order_no;
        /**
         * Kept as plain text with no format check.
         */
        private String phone;
        private String result;
        /**
         * status, type and result are free Strings; no set of allowed values is enforced here.
         */
        private String status;
        private String store_id;
        private String type;
        private String uid;
        /**
         * user_name is held separately from uid; no method here links them.
         */
        private String user_name;

        public String getAcceptance() {
            return acceptance;
        }

        public String getAccepted_time() {
            return accepted_time;
        }

        public String getAccepted_uid() {
            return accepted_uid;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getComment() {
            return comment;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public String getDeal_uid() {
            return deal_uid;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPhone() {
            return phone;
        }

        public String getResult() {
            return result;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAcceptance(String acceptance) {
            this.acceptance = acceptance;
        }

        public void setAccepted_time(String accepted_time) {
            this.accepted_time = accepted_time;
        }

        public void setAccepted_uid(String accepted_uid) {
            this.accepted_uid = accepted_uid;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public void setDeal_uid(String deal_uid) {
            this.deal_uid = deal_uid;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
