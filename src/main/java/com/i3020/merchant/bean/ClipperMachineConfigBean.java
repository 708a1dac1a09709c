/*
 * Holds a reply whose payload is a list of GiftConfigBean entries, alongside return_code, msg and
 * sys_time. The outer class and its nested class only store and return values. No counting,
 * ordering or deduplication is applied, so the list keeps whatever order and duplicates it was
 * given. Every field is a String or a list and defaults to null.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class ClipperMachineConfigBean {

    private String return_code;
    private String msg;
    private String sys_time;
    /**
     * Here data is the list itself, not an object wrapping one, so callers iterate getData()
     * directly after a null check.
     */
    private List<GiftConfigBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSys_time() {
        return sys_time;
    }

    public List<GiftConfigBean> getData() {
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

    public void setData(List<GiftConfigBean> data) {
        this.data = data;
    }

    /**
     * One entry, holding gift values and hole values side by side; no code links hole_id to
     * hole_no or gift_id to gift_name.
     */
    public static class GiftConfigBean {
        /**
         * Held as text, so award_count must be parsed before any arithmetic, and a null or
         * non-numeric value fails in the caller.
         */
        private String award_count;
        private String gift_id;
        private String gift_name;
        private String hole_id;
        private String hole_no;
        private String img;
        /**
         * A String, not a boolean, despite its prefix; the caller must choose which text counts as
         * true.
         */
        private String isNoGift;
        private String thumb;

        public String getAward_count() {
            return award_count;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getHole_id() {
            return hole_id;
        }

        public String getHole_no() {
            return hole_no;
        }

        public String getImg() {
            return img;
        }

        public String getIsNoGift() {
            return isNoGift;
        }

        public String getThumb() {
            return thumb;
        }

        public void setAward_count(String award_count) {
            this.award_count = award_count;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setHole_id(String hole_id) {
            this.hole_id = hole_id;
        }

        public void setHole_no(String hole_no) {
            this.hole_no = hole_no;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsNoGift(String isNoGift) {
            this.isNoGift = isNoGift;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
