/*
 * Models a reply for a goods check that finished with errors: a return code and a message, then
 * data holding a list of groups and the order info. Each group has a title, gift names, its deal
 * and after-order fields, and a list of items, one per gift, with counts, images and prices kept
 * as text. The group's isShow is the only field with a setter, so callers can flip a group's flag
 * on the parsed objects and read it back later.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class TestGoodsErrorFinishBean {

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
         * Here list is a real List of groups, unlike the single object in the bad-info bean.
         */
        private List<ListBean> list;
        private OrderInfoBean order_info;

        public List<ListBean> getList() {
            return list;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public static class ListBean {

            private String title;
            private String gift_names;
            private String deal_type;
            private String after_order_id;
            private String after_order_type;
            /**
             * A plain boolean, so it reads false until a reply supplies it or setIsShow changes
             * it.
             */
            private boolean isShow;
            private List<ItemsBean> items;

            public String getTitle() {
                return title;
            }

            public String getGift_names() {
                return gift_names;
            }

            public String getDeal_type() {
                return deal_type;
            }

            public String getAfter_order_id() {
                return after_order_id;
            }

            public String getAfter_order_type() {
                return after_order_type;
            }

            /**
             * The getter is named getIsShow rather than isShow, so code that looks up the usual
             * boolean getter name will not find it.
             */
            public boolean getIsShow() {
                return isShow;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Changes the flag on this group object itself, so every holder of a reference to the
             * group sees the new value.
             */
            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }

            /**
             * One gift within a group; submit_num and different_num are both counts kept as text,
             * so comparing them needs parsing first.
             */
            public static class ItemsBean {

                private String gift_id;
                private String wrong_type;
                /**
                 * img_url lists several image addresses for the item, while img and thumb are
                 * single strings.
                 */
                private List<String> img_url;
                private String submit_num;
                private String different_num;
                private String remark;
                private String scfy_gift_no;
                private String gift_no;
                private String img;
                private String thumb;
                private String name;
                private String machine_type;
                private String store_pay_money;

                public String getGift_id() {
                    return gift_id;
                }

                public String getWrong_type() {
                    return wrong_type;
                }

                public List<String> getImg_url() {
                    return img_url;
                }

                public String getSubmit_num() {
                    return submit_num;
                }

                public String getDifferent_num() {
                    return different_num;
                }

                public String getRemark() {
                    return remark;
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
            }
        }

        /**
         * This order info has no status field, only the deal time, the order id and the inspection
         * id.
         */
        public static class OrderInfoBean {

            private String deal_time;
            private String order_id;
            private String inspection_id;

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
