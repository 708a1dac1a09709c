/*
 * Wraps one gift record (gift_id, name, gift_num) with msg and return_code; unlike several other
 * wrappers in this package it has no sys_time field.
 */
package com.i3020.merchant.bean;

public class UploadPicGiftInfoBean {

    private DataBean data;
    private String msg;
    private String return_code;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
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

    /**
     * DataBean is a single object, not a list, so data holds at most one gift.
     */
    public static class DataBean {

        private String gift_id;
        private String name;
        /**
         * gift_num is a String, so using it as a count needs parsing, and the caller must handle a
         * null or non-numeric value.
         */
        private String gift_num;

        public String getGift_id() {
            return gift_id;
        }

        public String getName() {
            return name;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }
    }
}
