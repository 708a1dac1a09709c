/*
 * Holds a paged order list reply: data carries cur_page and a list of order summaries. Each
 * summary has ids, status, two times, a thumbnail, a name, a purchase count and a paid amount.
 * cur_page is returned as a string, so any paging arithmetic needs integer parsing that tolerates
 * null.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class OrderManagerListBean {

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

        private String cur_page;
        private List<ListBean> list;

        public String getCur_page() {
            return cur_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String order_id;
            private String oid;
            private String status;
            /**
             * current_time and end_time come in the same row as strings, and nothing here parses
             * or compares them.
             */
            private String current_time;
            private String end_time;
            private String thumb;
            private String name;
            private String purchase_num;
            private String pay_money;

            public String getOrder_id() {
                return order_id;
            }

            public String getOid() {
                return oid;
            }

            public String getStatus() {
                return status;
            }

            public String getCurrent_time() {
                return current_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getThumb() {
                return thumb;
            }

            public String getName() {
                return name;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public String getPay_money() {
                return pay_money;
            }
        }
    }
}
