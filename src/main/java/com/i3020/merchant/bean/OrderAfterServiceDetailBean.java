/*
 * Holds one response describing an order and its goods: data pairs an OrderInfoBean with a
 * ListBean, and the ListBean in turn holds the GiftsBean rows. The outer object carries msg,
 * return_code and sys_time beside data. Despite its name, DataBean.list is a single ListBean
 * object, so reaching the rows takes getData().getList().getGifts(), with a possible null at every
 * step. All values are Strings, including amounts and counts, and nothing here parses or checks
 * them.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class OrderAfterServiceDetailBean {

    /**
     * Null until setData runs, so callers reading order_info or the gift rows check it first.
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
     * Two sibling holders: order_info describes the order and list wraps the gift rows, and
     * neither refers to the other.
     */
    public static class DataBean {

        /**
         * setList takes one ListBean, so a caller with a List of gifts must first wrap it through
         * ListBean.setGifts.
         */
        private ListBean list;
        private OrderInfoBean order_info;

        public ListBean getList() {
            return list;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        /**
         * Wrapper with one field, gifts; getGifts returns the stored list object itself, so edits
         * through it change this bean.
         */
        public static class ListBean {
            private List<GiftsBean> gifts;

            public List<GiftsBean> getGifts() {
                return gifts;
            }

            public void setGifts(List<GiftsBean> gifts) {
                this.gifts = gifts;
            }

            /**
             * One goods row. in_num and store_pay_money are text, so totalling rows means parsing
             * each first, and BigDecimal keeps "0.10" plus "0.20" at exactly 0.30 where double
             * gives 0.30000000000000004.
             */
            public static class GiftsBean {

                private String deal_type;
                private String gift_no;
                private String img;
                private String in_num;
                private String name;
                private String purchase_order_sn;
                /**
                 * gift_no and scfy_gift_no are separate Strings, and nothing here requires them to
                 * match.
                 */
                private String scfy_gift_no;
                private String store_pay_money;
                private String thumb;
                /**
                 * deal_type and wrong_type are codes held as text, with no allowed values defined
                 * in this class.
                 */
                private String wrong_type;

                public String getDeal_type() {
                    return deal_type;
                }

                public String getGift_no() {
                    return gift_no;
                }

                public String getImg() {
                    return img;
                }

                public String getIn_num() {
                    return in_num;
                }

                public String getName() {
                    return name;
                }

                public String getPurchase_order_sn() {
                    return purchase_order_sn;
                }

                public String getScfy_gift_no() {
                    return scfy_gift_no;
                }

                public String getStore_pay_money() {
                    return store_pay_money;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getWrong_type() {
                    return wrong_type;
                }

                public void setDeal_type(String deal_type) {
                    this.deal_type = deal_type;
                }

                public void setGift_no(String gift_no) {
                    this.gift_no = gift_no;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setIn_num(String in_num) {
                    this.in_num = in_num;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPurchase_order_sn(String purchase_order_sn) {
                    this.purchase_order_sn = purchase_order_sn;
                }

                public void setScfy_gift_no(String scfy_gift_no) {
                    this.scfy_gift_no = scfy_gift_no;
                }

                public void setStore_pay_money(String store_pay_money) {
                    this.store_pay_money = store_pay_money;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public void setWrong_type(String wrong_type) {
                    this.wrong_type = wrong_type;
                }
            }
        }

        /**
         * Order header: ids, order number, two time strings, a status with its display text, and a
         * type, all Strings.
         */
        public static class OrderInfoBean {

            /**
             * creat_time and deal_time are text, so ordering by them as Strings is chronological
             * only when both share one fixed-width format.
             */
            private String creat_time;
            private String deal_time;
            private String id;
            private String order_no;
            /**
             * purchase_order_id here and purchase_order_sn on each gift row are separate fields,
             * and nothing links them.
             */
            private String purchase_order_id;
            /**
             * status and status_txt are set independently, so changing one through its setter
             * leaves the other as it was.
             */
            private String status;
            private String status_txt;
            private String type;

            public String getCreat_time() {
                return creat_time;
            }

            public String getDeal_time() {
                return deal_time;
            }

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getPurchase_order_id() {
                return purchase_order_id;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public String getType() {
                return type;
            }

            public void setCreat_time(String creat_time) {
                this.creat_time = creat_time;
            }

            public void setDeal_time(String deal_time) {
                this.deal_time = deal_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setPurchase_order_id(String purchase_order_id) {
                this.purchase_order_id = purchase_order_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
