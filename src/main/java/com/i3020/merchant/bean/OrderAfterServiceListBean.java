/*
 * Holds a reply whose data wraps a list of after-service entries. Each entry has an id, order
 * number, status, image, name and type, all kept as strings and exposed only through getters.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class OrderAfterServiceListBean {

    private String return_code;
    private String msg;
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

    public static class DataBean {

        /**
         * The list sits one level below data, so readers null-check data before calling getList
         * and then check the list before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String order_no;
            /**
             * status and type are raw strings, and nothing here maps them to labels or checks them
             * against a known set.
             */
            private String status;
            private String img;
            private String name;
            private String type;

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getStatus() {
                return status;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
