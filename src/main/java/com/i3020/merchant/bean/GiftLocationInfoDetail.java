/*
 * Models a reply envelope with return_code and msg strings and a single data object that ties one
 * gift id and name to a location_info string. The getters return fields as stored, so a null data
 * means nothing was set, and callers must check it before reading.
 */
package com.i3020.merchant.bean;

public class GiftLocationInfoDetail {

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

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String gift_id;
        private String name;
        /**
         * Kept as one unparsed String, so any structure inside it is for callers to read.
         */
        private String location_info;

        public String getGift_id() {
            return gift_id;
        }

        public String getName() {
            return name;
        }

        public String getLocation_info() {
            return location_info;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLocation_info(String location_info) {
            this.location_info = location_info;
        }
    }
}
