/*
 * Holds a reply of msg, return_code and sys_time plus a DataBean with twenty-one String values and
 * a list of image Strings. The values describe a customer side, an operator side, the machine, the
 * store and the outcome, each set and read independently. Nothing is validated, linked or copied,
 * so consistency between fields depends on whoever fills them. Readers must null-check getData()
 * and any field they use.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class CustomServiceDetailBean {
    private String msg;
    /**
     * Null until setData is called; getData().getStatus() throws a NullPointerException when no
     * DataBean was stored.
     */
    private DataBean data;
    private String return_code;
    private String sys_time;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    /**
     * Twenty-one String fields plus one list, all defaulting to null.
     */
    public static class DataBean {
        private String area_name;
        private String create_time;
        /**
         * The customer_ fields and the operate_ fields form two parallel groups of id, account and
         * mobile; setting one group never touches the other.
         */
        private String customer_account;
        private String customer_id;
        private String customer_mobile;
        /**
         * deal_result and status are separate texts; changing status does not change deal_result,
         * and neither is checked against a fixed set of values.
         */
        private String deal_result;
        private String feedback_id;
        private String gift_id;
        private String machine_id;
        private String machine_no;
        private String operate_account;
        private String operate_id;
        private String operate_mobile;
        private String remark;
        private String sale_gift;
        private String status;
        private String store_id;
        private String store_name;
        /**
         * type and type_id are stored side by side with no lookup between them, so a caller that
         * changes one must change the other itself.
         */
        private String type;
        private String type_id;
        /**
         * Like create_time, this is text, with no parsing and no check that it is not earlier than
         * create_time.
         */
        private String update_time;
        /**
         * Holds the reference the setter received; it may be null or empty, so callers check both
         * before reading an entry.
         */
        private List<String> img_url;

        public String getArea_name() {
            return area_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCustomer_account() {
            return customer_account;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_mobile() {
            return customer_mobile;
        }

        public String getDeal_result() {
            return deal_result;
        }

        public String getFeedback_id() {
            return feedback_id;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getOperate_account() {
            return operate_account;
        }

        public String getOperate_id() {
            return operate_id;
        }

        public String getOperate_mobile() {
            return operate_mobile;
        }

        public String getRemark() {
            return remark;
        }

        public String getSale_gift() {
            return sale_gift;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getType() {
            return type;
        }

        public String getType_id() {
            return type_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public List<String> getImg_url() {
            return img_url;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCustomer_account(String customer_account) {
            this.customer_account = customer_account;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public void setCustomer_mobile(String customer_mobile) {
            this.customer_mobile = customer_mobile;
        }

        public void setDeal_result(String deal_result) {
            this.deal_result = deal_result;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setOperate_account(String operate_account) {
            this.operate_account = operate_account;
        }

        public void setOperate_id(String operate_id) {
            this.operate_id = operate_id;
        }

        public void setOperate_mobile(String operate_mobile) {
            this.operate_mobile = operate_mobile;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSale_gift(String sale_gift) {
            this.sale_gift = sale_gift;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }
    }
}
