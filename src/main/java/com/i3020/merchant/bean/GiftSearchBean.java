/*
 * Models a search reply: return_code and msg strings, a sys_time string at the top level, and a
 * list of gift entries. Each entry carries sixteen String fields about a gift's images, stock,
 * configuration and counts. No field is parsed or checked here, so numbers such as stock or
 * min_gift_num arrive as text and callers convert them. Any value not set stays null, including
 * the whole list, so a reader calls getData, checks for null, then reads each entry.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class GiftSearchBean {

    private String return_code;
    private String msg;
    /**
     * Held on the envelope rather than in each entry, so all entries share this one value.
     */
    private String sys_time;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys_time() {
        return sys_time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Shares its name with a field of GiftLocationInfoDetail.DataBean, but no link between the
         * two types exists here.
         */
        private String location_info;
        /**
         * max_gift_num and min_gift_num are independent strings, and nothing here ensures the
         * minimum is not above the maximum. A caller comparing them must parse both first: as
         * text, "10" sorts before "5" because '1' comes before '5', so a string comparison gives
         * the wrong order.
         */
        private String max_gift_num;
        private String award_count;
        private String exchange_num;
        private String machine_type;
        private String house_id;
        private String gift_id;
        private String img;
        /**
         * is_config is a String, not a boolean, and no accepted values are defined here, so any
         * check must compare against whatever values the producer uses.
         */
        private String is_config;
        private String gift_name;
        private String thumb;
        private String min_gift_num;
        /**
         * stock, award_count, exchange_num, claw_sleeve_count and conf_num are likewise text, so
         * adding or subtracting them needs parsing and a plan for null or non-numeric values.
         */
        private String stock;
        private String claw_sleeve_count;
        private String conf_num;
        private String type_name;

        public String getLocation_info() {
            return location_info;
        }

        public String getMax_gift_num() {
            return max_gift_num;
        }

        public String getAward_count() {
            return award_count;
        }

        public String getExchange_num() {
            return exchange_num;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getImg() {
            return img;
        }

        public String getIs_config() {
            return is_config;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getMin_gift_num() {
            return min_gift_num;
        }

        public String getStock() {
            return stock;
        }

        public String getClaw_sleeve_count() {
            return claw_sleeve_count;
        }

        public String getConf_num() {
            return conf_num;
        }

        public String getType_name() {
            return type_name;
        }

        public void setLocation_info(String location_info) {
            this.location_info = location_info;
        }

        public void setMax_gift_num(String max_gift_num) {
            this.max_gift_num = max_gift_num;
        }

        public void setAward_count(String award_count) {
            this.award_count = award_count;
        }

        public void setExchange_num(String exchange_num) {
            this.exchange_num = exchange_num;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_config(String is_config) {
            this.is_config = is_config;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setMin_gift_num(String min_gift_num) {
            this.min_gift_num = min_gift_num;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setClaw_sleeve_count(String claw_sleeve_count) {
            this.claw_sleeve_count = claw_sleeve_count;
        }

        public void setConf_num(String conf_num) {
            this.conf_num = conf_num;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
