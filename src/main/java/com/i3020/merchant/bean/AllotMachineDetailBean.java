/*
 * Holds an allot-machine detail response: a status envelope of three strings around one DataBean.
 * That DataBean places order header fields (order_no, status, status_text, close_status, totals,
 * create_time) directly beside a logistics object, a receiving object and a list of per-machine
 * rows. Unlike AllotDetailBean, the order fields sit on DataBean itself, and details is a list
 * rather than an object wrapping a list. All accessors are plain pass-throughs with no checks.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class AllotMachineDetailBean {
    /**
     * The accessors come before the field declarations in this class. Java resolves fields
     * regardless of declaration order, so moving them changes nothing.
     */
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
     * Unset until setData is called, so getData() returns null on a fresh instance.
     */
    private DataBean data;
    private String return_code;
    private String msg;
    private String sys_time;

    public static class DataBean {

        /**
         * close_status and status are separate strings. This class does not relate them or derive
         * status_text from status.
         */
        private String close_status;
        private String create_time;
        private LogisticsBean logistics;
        private String order_no;
        private ReceiveInfoBean receive_info;
        private String status;
        private String status_text;
        /**
         * total_money and total_num are strings held apart from the details list. A caller
         * comparing total_num to details.size() must parse it first: Integer.parseInt("2") gives
         * 2, and it throws NumberFormatException on null or non-numeric text.
         */
        private String total_money;
        private String total_num;
        /**
         * A direct list of rows, not wrapped in a totals object as in AllotDetailBean. It is null
         * when unset, so guard before iterating.
         */
        private List<DetailsBean> details;

        public String getClose_status() {
            return close_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public String getOrder_no() {
            return order_no;
        }

        public ReceiveInfoBean getReceive_info() {
            return receive_info;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_num() {
            return total_num;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setClose_status(String close_status) {
            this.close_status = close_status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setReceive_info(ReceiveInfoBean receive_info) {
            this.receive_info = receive_info;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * This class's own LogisticsBean, distinct from AllotDetailBean.DataBean.LogisticsBean. It
         * adds recieve_time, spelled as written, and uses delivery_time.
         */
        public static class LogisticsBean {

            private String company;
            private String company_order_no;
            private String delivery_remark;
            private String delivery_time;
            private String recieve_time;

            public String getCompany() {
                return company;
            }

            public String getCompany_order_no() {
                return company_order_no;
            }

            public String getDelivery_remark() {
                return delivery_remark;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public String getRecieve_time() {
                return recieve_time;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setCompany_order_no(String company_order_no) {
                this.company_order_no = company_order_no;
            }

            public void setDelivery_remark(String delivery_remark) {
                this.delivery_remark = delivery_remark;
            }

            public void setDelivery_time(String delivery_time) {
                this.delivery_time = delivery_time;
            }

            public void setRecieve_time(String recieve_time) {
                this.recieve_time = recieve_time;
            }
        }

        /**
         * Holds the same three contact strings as the receiving section in AllotDetailBean, but as
         * a separate type. A value of one can't be assigned to the other without copying fields.
         */
        public static class ReceiveInfoBean {

            private String address;
            private String linkman;
            private String phone;

            public String getAddress() {
                return address;
            }

            public String getLinkman() {
                return linkman;
            }

            public String getPhone() {
                return phone;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * One row per machine. machine_id, machine_no, the type_ fields and area_name identify it,
         * while price and order_num are strings. For example, price "99.00" with order_num "2"
         * yields 198.00 only after both are converted.
         */
        public static class DetailsBean {

            private String area_name;
            private String detail_id;
            private String machine_id;
            private String machine_no;
            private String order_num;
            private String price;
            private String type_id;
            private String type_img;
            private String type_name;

            public String getArea_name() {
                return area_name;
            }

            public String getDetail_id() {
                return detail_id;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public String getOrder_num() {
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

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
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
