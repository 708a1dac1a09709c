/*
 * Models the data of a reply about one defective goods entry: a single item record and the order
 * it belongs to. Unlike the other reply beans here, it has no return code or message field, only
 * data. Every value is text except img_url, which is a list of strings. No field has a setter.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class TestGoodsBadInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Despite its name, list holds one ListBean object, not a List, so the reply must give an
         * object at this key.
         */
        private ListBean list;
        private OrderInfoBean order_info;

        public ListBean getList() {
            return list;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public static class ListBean {

            /**
             * The defect count and, further down, store_pay_money are strings, so callers parse
             * them before doing any arithmetic.
             */
            private String defective_num;
            private String remark;
            /**
             * img_url can hold several image addresses, while img and thumb below each hold a
             * single string.
             */
            private List<String> img_url;
            private String scfy_gift_no;
            private String gift_no;
            private String img;
            private String thumb;
            private String name;
            private String machine_type;
            private String store_pay_money;
            private String after_order_id;
            /**
             * The after-order id, the after-order type and the deal type sit on the item itself
             * here, not on the order info.
             */
            private String after_order_type;
            private String deal_type;

            public String getDefective_num() {
                return defective_num;
            }

            public String getRemark() {
                return remark;
            }

            public List<String> getImg_url() {
                return img_url;
            }

            public String getScfy_gift_no() {
                return scfy_gift_no;
            }

            public String getGift_no() {
                return gift_no;
            }

            public String getImg() {
                return img;
            }

            public String getThumb() {
                return thumb;
            }

            public String getName() {
                return name;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public String getStore_pay_money() {
                return store_pay_money;
            }

            public String getAfter_order_id() {
                return after_order_id;
            }

            public String getAfter_order_type() {
                return after_order_type;
            }

            public String getDeal_type() {
                return deal_type;
            }
        }

        public static class OrderInfoBean {

            /**
             * This order info carries a status, which the order info in the finish bean does not
             * have.
             */
            private String status;
            private String deal_time;
            private String order_id;
            private String inspection_id;

            public String getStatus() {
                return status;
            }

            public String getDeal_time() {
                return deal_time;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getInspection_id() {
                return inspection_id;
            }
        }
    }
}
