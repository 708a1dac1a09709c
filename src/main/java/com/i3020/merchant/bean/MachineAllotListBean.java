/*
 * Maps a list response: a return code, message and server time, then a list of orders, each
 * carrying its own list of detail lines. Every value, counts and prices included, is a String, so
 * arithmetic or ordering needs parsing first and must cope with null for a missing field. An
 * order's totals and its lines are stored side by side; nothing here recomputes one from the
 * other.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineAllotListBean {

    /**
     * Kept as text, so checks against a code must use equals, not ==.
     */
    private String return_code;
    private String msg;

    private String sys_time;
    /**
     * Null, not empty, when never set; iterate only after a null check.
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
     * One order; total_num and total_price are taken as given and never summed from detail.
     */
    public static class DataBean {

        private String order_id;
        private String order_no;
        /**
         * status_text sits beside the raw status; setting one leaves the other unchanged.
         */
        private String status_text;
        private String status;
        private String total_num;
        private String total_price;
        /**
         * transfer_time is kept as the raw string; no date parsing happens here.
         */
        private String transfer_time;
        /**
         * May be null, like data, so guard before looping over the lines.
         */
        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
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

        public String getStatus_text() {
            return status_text;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTransfer_time() {
            return transfer_time;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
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

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTransfer_time(String transfer_time) {
            this.transfer_time = transfer_time;
        }

        /**
         * One line of an order, naming a machine and a type; type_img is only a string and is not
         * loaded here.
         */
        public static class DetailBean {

            private String detail_id;
            private String machine_id;
            private String type_id;
            /**
             * order_num and price are separate strings; nothing here multiplies them into a line
             * amount.
             */
            private String order_num;
            private String price;
            private String type_name;
            private String type_img;

            public String getDetail_id() {
                return detail_id;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getOrder_num(){
                return order_num;
            }

            public String getPrice() {
                return price;
            }

            public String getType_id() {
                return type_id;
            }

            public String getType_img() {
                return type_img;
            }

            public String getType_name() {
                return type_name;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setType_img(String type_img) {
                this.type_img = type_img;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
