/*
 * Holds a repair-order reply: a message, a return code, a server time and one DataBean that pairs
 * a MachineInfoBean with a list of OrderBean entries. All values are Strings stored and returned
 * unchanged. Inside DataBean the name MachineInfoBean refers to the nested class declared here,
 * not to com.i3020.merchant.bean.MachineInfoBean, because a member type shadows a same-named type
 * of the package. Using the package-level type here therefore needs its full name.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineRepairResultBean {

    /**
     * Null until setData is called.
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
     * Static nested type; each field may be null when never set, so both getMachine_info and
     * getOrder can return null.
     */
    public static class DataBean {

        /**
         * Typed as the nested MachineInfoBean below, with area_name, machine_id and machine_no,
         * not as the package-level class of the same simple name with its data wrapper.
         */
        private MachineInfoBean machine_info;
        /**
         * Holds the orders as given, by reference and in the order supplied; null and an empty
         * list are not the same here, so callers iterating it should check for null.
         */
        private List<OrderBean> order;

        public MachineInfoBean getMachine_info() {
            return machine_info;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setMachine_info(MachineInfoBean machine_info) {
            this.machine_info = machine_info;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * Only three Strings; no link is checked between its machine_id and the machine_id in each
         * OrderBean.
         */
        public static class MachineInfoBean {

            private String area_name;
            private String machine_id;
            private String machine_no;

            public String getArea_name() {
                return area_name;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
            }
        }

        /**
         * One repair order; status and status_text are kept as two separate Strings, so nothing
         * ensures that the text matches the status value.
         */
        public static class OrderBean {

            /**
             * The accepted, deal and create times are raw Strings; any time comparison needs
             * parsing by the caller.
             */
            private String accepted_time;
            private String accepted_uid;
            private String comment;
            private String create_time;
            private String deal_time;
            private String deal_uid;
            private String desc;
            private String machine_id;
            /**
             * order_id and order_no are separate Strings; no method here derives one from the
             * other.
             */
            private String order_id;
            private String order_no;
            private String status;
            private String status_text;

            public String getAccepted_time() {
                return accepted_time;
            }

            public String getAccepted_uid() {
                return accepted_uid;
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

            public String getDesc() {
                return desc;
            }

            public String getMachine_id() {
                return machine_id;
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

            public void setAccepted_time(String accepted_time) {
                this.accepted_time = accepted_time;
            }

            public void setAccepted_uid(String accepted_uid) {
                this.accepted_uid = accepted_uid;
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

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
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
        }
    }
}
