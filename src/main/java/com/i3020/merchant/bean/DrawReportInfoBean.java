/*
 * Models a reply envelope carrying return_code and msg strings and a data part that groups one
 * order summary with the list of draw records belonging to it. Readers go getData, then getOrder
 * or getList. Any level may be null if it was never set, so each step of that chain needs its own
 * null check.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DrawReportInfoBean {

    private String return_code;
    private String msg;
    /**
     * Null until setData is called, and both getOrder and getList are only reachable through this
     * field.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs the order summary with its draw records. The list reuses DrawItemInfoBean, so records
     * here have that class's String fields and nested count and money lists.
     */
    public static class DataBean {

        private OrderBean order;
        /**
         * Returned as stored, not copied, and may be null or empty. Nothing here requires a
         * record's order_id to match order.order_id.
         */
        private List<DrawItemInfoBean> list;

        public OrderBean getOrder() {
            return order;
        }

        public List<DrawItemInfoBean> getList() {
            return list;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setList(List<DrawItemInfoBean> list) {
            this.list = list;
        }

        /**
         * Order-level summary. pay_amount and report_amount are kept as text, so comparing or
         * adding them needs parsing. status is an unparsed String with no values defined here.
         */
        public static class OrderBean {

            private String order_id;
            private String status;
            private String pay_amount;
            private String report_amount;
            /**
             * address and the three name fields are stored separately, and joining them for
             * display is left to callers.
             */
            private String address;
            private String prov_name;
            private String city_name;
            private String dist_name;
            private String store_name;
            private String create_time;

            public String getOrder_id() {
                return order_id;
            }

            public String getStatus() {
                return status;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public String getReport_amount() {
                return report_amount;
            }

            public String getAddress() {
                return address;
            }

            public String getProv_name() {
                return prov_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDist_name() {
                return dist_name;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public void setReport_amount(String report_amount) {
                this.report_amount = report_amount;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setProv_name(String prov_name) {
                this.prov_name = prov_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setDist_name(String dist_name) {
                this.dist_name = dist_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

    }
}
