/*
 * Models a reply envelope with return_code and msg strings and one data object describing a single
 * gift: its gid, name, oldno and newno numbers, and two image strings. Everything is text and null
 * until set, so getData must be checked for null before its fields are read.
 */
package com.i3020.merchant.bean;

public class GiftInfoBean {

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

        /**
         * oldno and newno are kept side by side, and nothing here decides which one is current or
         * compares them.
         */
        private String oldno;
        private String newno;
        private String gid;
        private String name;
        /**
         * thumb and img are two independent strings, and neither is derived from the other.
         */
        private String thumb;
        private String img;

        public String getOldno() {
            return oldno;
        }

        public String getNewno() {
            return newno;
        }

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getImg() {
            return img;
        }

        public void setOldno(String oldno) {
            this.oldno = oldno;
        }

        public void setNewno(String newno) {
            this.newno = newno;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
