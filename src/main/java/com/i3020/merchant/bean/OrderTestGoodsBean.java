/*
 * Holds the goods-check screen's response: a status envelope of message, return code and system
 * time around a DataBean whose list carries one ListBean per goods row. Every count and money
 * value is kept as a String, so callers must parse them before doing arithmetic. ListBean also
 * carries the isShowEdit flag, which starts false and changes only through setShowEdit; it is read
 * back with getShowEdit.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * 检货界面数据
 */

public class OrderTestGoodsBean {

    /**
     * Null until setData is called, so getData can return null when nothing was assigned.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as a String rather than a number, so a caller checking it compares text.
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

    public static class DataBean {
        /**
         * Null if setList was never called; callers iterating it must check for null first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String gift_id;
            private String name;
            private String img;
            private String thumb;
            /**
             * The money and quantity values here are all Strings and must be parsed before any
             * arithmetic, e.g. store_pay_money "3.50" needs a decimal parse before it can be
             * summed.
             */
            private String store_pay_money;
            private String purchase_num;
            private String arrive_num;
            private String is_check;
            // 是否显示编辑状态
            private boolean isShowEdit = false;

            public String getArrive_num() {
                return arrive_num;
            }

            public void setArrive_num(String arrive_num) {
                this.arrive_num = arrive_num;
            }

            /**
             * The accessors for isShowEdit are named setShowEdit and getShowEdit, so under
             * JavaBeans naming the property is seen as showEdit, not isShowEdit.
             */
            public void setShowEdit(boolean showEdit) {
                isShowEdit = showEdit;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getThumb() {
                return thumb;
            }

            public String getStore_pay_money() {
                return store_pay_money;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public String getIs_check() {
                return is_check;
            }

            public boolean getShowEdit() {
                return isShowEdit;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setStore_pay_money(String store_pay_money) {
                this.store_pay_money = store_pay_money;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public void setIs_check(String is_check) {
                this.is_check = is_check;
            }
        }
    }
}
