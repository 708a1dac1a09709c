/*
 * Models a reply envelope with return_code and msg strings and a list of gift entries. Each entry
 * pairs a gift id, a name and two image strings with a location_record string.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class GiftLocationInfoListBean {

    private String return_code;
    private String msg;
    /**
     * Unlike in GiftLocationInfoDetail, data here is a list. The getter returns the stored list,
     * which may be null or empty, so iterate only after checking.
     */
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String gift_id;
        private String img;
        private String gift_name;
        /**
         * Named location_record here, while GiftLocationInfoDetail uses location_info, so copying
         * between them means mapping one name to the other by hand.
         */
        private String location_record;
        private String thumb;

        public String getGift_id() {
            return gift_id;
        }

        public String getImg() {
            return img;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getLocation_record() {
            return location_record;
        }

        public String getThumb() {
            return thumb;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setLocation_record(String location_record) {
            this.location_record = location_record;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
