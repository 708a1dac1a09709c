/*
 * Nested response model for an after-service detail. The envelope holds return_code, msg, sys_time
 * and a DataBean. DataBean pairs the purchase-order record (PurcharseOrderBean) with its
 * after-service request (AftermarketOrderBean). Every value, including counts, status and times,
 * is a String with a plain getter and setter, so callers must parse any number or date themselves.
 * Any level may be null when it is not set, so readers should null-check data and both inner
 * objects before reading fields.
 */
package com.i3020.merchant.bean;

public class AfterServiceDetailBean {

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

    public static class DataBean {

        /**
         * The purchased-item record, kept apart from the service request so that each can be read
         * independently.
         */
        private PurcharseOrderBean purcharse_order;
        /**
         * The service request raised against that purchase; it may be null even when
         * purcharse_order is set.
         */
        private AftermarketOrderBean aftermarket_order;

        public AftermarketOrderBean getAftermarket_order() {
            return aftermarket_order;
        }

        public PurcharseOrderBean getPurcharse_order() {
            return purcharse_order;
        }

        public void setAftermarket_order(AftermarketOrderBean aftermarket_order) {
            this.aftermarket_order = aftermarket_order;
        }

        public void setPurcharse_order(PurcharseOrderBean purcharse_order) {
            this.purcharse_order = purcharse_order;
        }

        /**
         * Identifies the purchased item: the item id, name, two separate item numbers, type name,
         * image, purchased quantity and machine type.
         */
        public static class PurcharseOrderBean {

            private String gift_id;
            private String gift_name;
            /**
             * gift_no and scfy_gift_no are stored separately, and nothing here derives one from
             * the other.
             */
            private String gift_no;
            private String scfy_gift_no;
            private String type_name;
            private String gift_img;
            /**
             * The purchased quantity is a String, so a comparison with apply_num needs parsing
             * first.
             */
            private String purchase_num;
            private String machine_type;

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_img() {
                return gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_no() {
                return gift_no;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public String getScfy_gift_no() {
                return scfy_gift_no;
            }

            public String getType_name() {
                return type_name;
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

            public void setGift_no(String gift_no) {
                this.gift_no = gift_no;
            }

            public void setMachine_type(String machine_type) {
                this.machine_type = machine_type;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public void setScfy_gift_no(String scfy_gift_no) {
                this.scfy_gift_no = scfy_gift_no;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }

        /**
         * One after-service request: its ids, request type and description, requested quantity,
         * result, status, creation and update times, and up to three photos.
         */
        public static class AftermarketOrderBean {

            private String order_id;
            private String create_time;
            private String apply_type;
            private String apply_desc;
            /**
             * The requested quantity as a String; no check keeps it at or below purchase_num.
             */
            private String apply_num;
            private String result;
            private String update_time;
            /**
             * Free-form String; this class defines no set of allowed values.
             */
            private String status;
            /**
             * There are three fixed photo slots, each with a full image and a thumbnail; an unused
             * slot is null.
             */
            private String img1;
            private String img2;
            private String img3;
            /**
             * Thumbnail paths are independent of img1 to img3, so a full image can be present
             * without its thumbnail, and the reverse.
             */
            private String img1_thumb;
            private String img2_thumb;
            private String img3_thumb;
            /**
             * order_no is stored alongside order_id, and neither is computed from the other.
             */
            private String order_no;

            public String getApply_desc() {
                return apply_desc;
            }

            public String getApply_num() {
                return apply_num;
            }

            public String getApply_type() {
                return apply_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getImg1() {
                return img1;
            }

            public String getImg1_thumb() {
                return img1_thumb;
            }

            public String getImg2() {
                return img2;
            }

            public String getImg2_thumb() {
                return img2_thumb;
            }

            public String getImg3() {
                return img3;
            }

            public String getImg3_thumb() {
                return img3_thumb;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getResult() {
                return result;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setApply_desc(String apply_desc) {
                this.apply_desc = apply_desc;
            }

            public void setApply_num(String apply_num) {
                this.apply_num = apply_num;
            }

            public void setApply_type(String apply_type) {
                this.apply_type = apply_type;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setImg1(String img1) {
                this.img1 = img1;
            }

            public void setImg1_thumb(String img1_thumb) {
                this.img1_thumb = img1_thumb;
            }

            public void setImg2(String img2) {
                this.img2 = img2;
            }

            public void setImg2_thumb(String img2_thumb) {
                this.img2_thumb = img2_thumb;
            }

            public void setImg3(String img3) {
                this.img3 = img3;
            }

            public void setImg3_thumb(String img3_thumb) {
                this.img3_thumb = img3_thumb;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
