/*
 * Maps the gift settings of one machine: status fields at the top and a DataBean with the gift,
 * its count limits and stock source. Every value is a String; stock_from is the only one turned
 * into a boolean, through stockByStore.
 */
package com.i3020.merchant.bean;

public class MachineGiftConfigBean {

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

    public static class DataBean {

        private String machine_id;
        private String gift_id;
        private String type_id;
        private String gift_name;
        /**
         * min_gift_num, max_gift_num and recommend_num are strings, and nothing here checks that
         * min is not above max or that the recommendation lies between them.
         */
        private String min_gift_num;
        private String max_gift_num;
        private String recommend_num;
        /**
         * stock_from has no getter or setter; it is read only through stockByStore.
         */
        private String stock_from;
        /**
         * crawled_num is a string count kept as received.
         */
        private String crawled_num;
        /**
         * is_setting_lock stays a raw string, with no boolean helper as stock_from has.
         */
        private String is_setting_lock;

        public String getCrawled_num() {
            return crawled_num;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getIs_setting_lock() {
            return is_setting_lock;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMax_gift_num() {
            return max_gift_num;
        }

        public String getMin_gift_num() {
            return min_gift_num;
        }

        public String getRecommend_num() {
            return recommend_num;
        }

        public String getType_id() {
            return type_id;
        }

        public void setCrawled_num(String crawled_num) {
            this.crawled_num = crawled_num;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setIs_setting_lock(String is_setting_lock) {
            this.is_setting_lock = is_setting_lock;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMax_gift_num(String max_gift_num) {
            this.max_gift_num = max_gift_num;
        }

        public void setMin_gift_num(String min_gift_num) {
            this.min_gift_num = min_gift_num;
        }

        public void setRecommend_num(String recommend_num) {
            this.recommend_num = recommend_num;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        /**
         * Puts the literal first, so a null stock_from gives false instead of throwing; any text
         * other than exactly "1", such as " 1" or "01", also gives false.
         */
        public boolean stockByStore(){  //  stock_from 为 "1" 时由门店补货
            return "1".equals(stock_from);
        }
    }
}
