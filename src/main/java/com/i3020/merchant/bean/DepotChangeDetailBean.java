/*
 * Holds a reply of return_code, msg and sys_time plus a DataBean of six Strings describing a gift
 * and the area and machine it belongs to. Each value passes through its setter and getter
 * unchanged, and anything never set reads null. Readers null-check getData() first and parse
 * gift_num themselves if they need a number.
 */
package com.i3020.merchant.bean;

public class DepotChangeDetailBean {

    private DataBean data;
    private String return_code;
    private String msg;
    private String sys_time;

    public DataBean getData() {
        return data;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Six String fields, each null when unset and none checked against another.
     */
    public static class DataBean {
        private String area_id;
        private String gift_img;
        private String gift_name;
        /**
         * A count held as text, so a null or non-numeric value fails only where the caller parses
         * it.
         */
        private String gift_num;
        /**
         * Stored as given, alongside area_id and machine_id, with no link to either.
         */
        private String just_id;
        private String machine_id;

        public String getArea_id() {
            return area_id;
        }

        public String getGift_img() {
            return gift_img;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getJust_id() {
            return just_id;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setGift_img(String gift_img) {
            this.gift_img = gift_img;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        public void setJust_id(String just_id) {
            this.just_id = just_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }
    }
}
