/*
 * Holds an after-service order reply whose data groups four parts. Order info has numbers, status,
 * return-order fields and totals; delivery info has logistics company, logistics order number and
 * time; receive info has linkman, phone and address; the fourth part is a list of items. Each item
 * carries gift ids and numbers, a count, a return count, a price, a remark and a list of image
 * URLs. All values are strings or string lists with getters only, filled solely by reflection, so
 * any part or list can be null and callers check each before use.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class OrderServiceOrderBean {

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
         * Each of the four parts has its own getter on data, and each can be null on its own, so
         * one missing block does not stop the others from being read.
         */
        private OrderInfoBean order_info;
        private DeliveryInfoBean delivery_info;
        private ReceiveInfoBean receive_info;
        private List<ItemsBean> items;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public DeliveryInfoBean getDelivery_info() {
            return delivery_info;
        }

        public ReceiveInfoBean getReceive_info() {
            return receive_info;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class OrderInfoBean {

            private String order_sn;
            private String create_time;
            private String status;
            /**
             * status_text and status_txt are separate fields with separate getters, filled
             * independently, so a reader must use the one the source actually provides.
             */
            private String status_text;
            private String status_txt;
            /**
             * The return_* fields sit in the same record as total_num and total_money, so return
             * and total counts can be compared directly once both are parsed.
             */
            private String return_order_id;
            private String return_gift_num;
            private String return_order_money;
            private String total_num;
            private String total_money;

            public String getOrder_sn() {
                return order_sn;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public String getReturn_order_id() {
                return return_order_id;
            }

            public String getReturn_gift_num() {
                return return_gift_num;
            }

            public String getReturn_order_money() {
                return return_order_money;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getTotal_money() {
                return total_money;
            }
        }

        public static class DeliveryInfoBean {

            private String logistics_company;
            private String logistics_order_no;
            private String delivery_time;

            public String getLogistics_company() {
                return logistics_company;
            }

            public String getLogistics_order_no() {
                return logistics_order_no;
            }

            public String getDelivery_time() {
                return delivery_time;
            }
        }

        public static class ReceiveInfoBean {

            private String linkman;
            private String phone;
            private String address;

            public String getLinkman() {
                return linkman;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class ItemsBean {

            private String gift_id;
            /**
             * scfy_gift_no and gift_no are two separate numbers for each item, each returned
             * exactly as given.
             */
            private String scfy_gift_no;
            private String gift_no;
            private String img;
            private String name;
            private String machine_type;
            private String num;
            /**
             * Each item has its own return_gift_num, and the order info has one for the whole
             * order; nothing here checks that the item values add up to it.
             */
            private String return_gift_num;
            private String store_pay_money;
            /**
             * img_url is a list of strings, unlike the single img field, so an item can have zero
             * or several images, and the list itself can be null.
             */
            private List<String> img_url;
            private String remark;

            public String getGift_id() {
                return gift_id;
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

            public String getName() {
                return name;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public String getNum() {
                return num;
            }

            public String getReturn_gift_num() {
                return return_gift_num;
            }

            public String getStore_pay_money() {
                return store_pay_money;
            }

            public List<String> getImg_url() {
                return img_url;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
