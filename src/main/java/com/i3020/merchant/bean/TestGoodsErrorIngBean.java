/*
 * Holds a nested result made of a top-level status part (msg, return_code, sys_time) and a data
 * part that pairs one order's details with two lists of entries. Callers reach an entry by walking
 * getData(), then getList(), then getGifts() or getOther(). Every link starts as null and becomes
 * non-null only once its setter runs, so each step of that walk needs a null check. All values
 * except the lists are plain strings, and no member parses, validates or copies what it is given.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * Top-level holder whose four fields are independent and none required, so a fully unset instance
 * is valid and returns null from every getter.
 */
public class TestGoodsErrorIngBean {

    private DataBean data;
    private String msg;
    /**
     * return_code is kept as a String, so callers compare it as text; a numeric comparison needs
     * their own parsing and handling of null or non-numeric values.
     */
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
     * Groups the entry lists with the order they belong to; list and order_info are set
     * separately, so one may be present while the other is null.
     */
    public static class DataBean {

        /**
         * A single ListBean object, not a collection; the actual collections sit one level further
         * down inside it.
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
         * Splits entries into two independently typed lists; either list may be null or empty
         * without affecting the other.
         */
        public static class ListBean {
            private List<GiftsBean> gifts;
            private List<OtherBean> other;

            public List<GiftsBean> getGifts() {
                return gifts;
            }

            public List<OtherBean> getOther() {
                return other;
            }

            /**
             * Stores the caller's list reference as given, with no copy, so later changes the
             * caller makes to that list show through getGifts().
             */
            public void setGifts(List<GiftsBean> gifts) {
                this.gifts = gifts;
            }

            public void setOther(List<OtherBean> other) {
                this.other = other;
            }

            /**
             * One entry of the gifts list; every field, counts and money amounts included, is a
             * String, so arithmetic on different_num, in_num or store_pay_money needs parsing
             * first, and the caller must handle a null or non-numeric value.
             */
            public static class GiftsBean {

                private String deal_type;
                private String different_num;
                private String gift_no;
                private String img;
                private String in_num;
                private String machine_type;
                private String name;
                private String purchase_order_sn;
                /**
                 * gift_no and scfy_gift_no are separate fields with no link enforced between them;
                 * setting one never changes the other.
                 */
                private String scfy_gift_no;
                private String store_pay_money;
                private String thumb;
                private String wrong_type;

                public String getDeal_type() {
                    return deal_type;
                }

                public String getDifferent_num() {
                    return different_num;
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

                public String getMachine_type() {
                    return machine_type;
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

                public void setDifferent_num(String different_num) {
                    this.different_num = different_num;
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

                public void setMachine_type(String machine_type) {
                    this.machine_type = machine_type;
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

            /**
             * One entry of the other list; unlike a gifts entry it carries a list of image strings
             * in img_url rather than single img and thumb strings.
             */
            public static class OtherBean {

                private String deal_type;
                private String remark;
                private String submit_num;
                /**
                 * Like the lists above, this reference is stored and returned as is, so it may be
                 * null, empty or shared with whoever set it.
                 */
                private List<String> img_url;

                public String getDeal_type() {
                    return deal_type;
                }

                public List<String> getImg_url() {
                    return img_url;
                }

                public String getRemark() {
                    return remark;
                }

                public String getSubmit_num() {
                    return submit_num;
                }

                public void setDeal_type(String deal_type) {
                    this.deal_type = deal_type;
                }

                public void setImg_url(List<String> img_url) {
                    this.img_url = img_url;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setSubmit_num(String submit_num) {
                    this.submit_num = submit_num;
                }
            }
        }

        /**
         * Describes the order the entries belong to; status and status_txt are two independent
         * strings, so nothing keeps them consistent if only one is updated.
         */
        public static class OrderInfoBean {

            /**
             * Both times are plain strings with no format checked here, so ordering or comparing
             * them depends on the text the caller stores.
             */
            private String creat_time;
            private String deal_time;
            /**
             * id, order_no and purchase_order_id are three separate identifiers; none is derived
             * from another.
             */
            private String id;
            private String order_no;
            private String purchase_order_id;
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
