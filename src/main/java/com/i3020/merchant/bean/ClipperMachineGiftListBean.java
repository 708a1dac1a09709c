/*
 * Holds a reply of return_code, msg and sys_time plus a list of DataBean records. Each record
 * carries fourteen Strings covering area, gift, hole, machine and store values, plus create_time,
 * img and thumb. Values pass through setters and getters untouched, with no parsing or checks. A
 * reader must null-check getData() before iterating it, and must null-check each field it uses.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class ClipperMachineGiftListBean {

    private String return_code;
    private String msg;
    private String sys_time;
    /**
     * Stored and returned as the same reference, so entries added to or removed from the caller's
     * list after setData show through getData.
     */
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

    /**
     * One record. All fourteen fields are Strings that default to null, so counts such as
     * award_count, gift_num and hole_num must be parsed by the caller before they are compared or
     * added.
     */
    public static class DataBean {
        private String area_name;
        private String award_count;
        private String create_time;
        private String gift_id;
        private String gift_name;
        /**
         * Kept apart from gift_id and from hole_num; setting one never updates another, so any
         * agreement between them depends entirely on what the caller stores.
         */
        private String gift_num;
        private String hole_id;
        private String hole_no;
        private String hole_num;
        /**
         * img and thumb are stored independently; nothing fills one from the other, so either may
         * be null while the other is set.
         */
        private String img;
        private String machine_id;
        private String machine_no;
        private String store_id;
        private String thumb;

        public String getArea_name() {
            return area_name;
        }

        public String getAward_count() {
            return award_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getHole_id() {
            return hole_id;
        }

        public String getHole_no() {
            return hole_no;
        }

        public String getHole_num() {
            return hole_num;
        }

        public String getImg() {
            return img;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setAward_count(String award_count) {
            this.award_count = award_count;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        public void setHole_id(String hole_id) {
            this.hole_id = hole_id;
        }

        public void setHole_no(String hole_no) {
            this.hole_no = hole_no;
        }

        public void setHole_num(String hole_num) {
            this.hole_num = hole_num;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
