/*
 * Holds a list response for signature images: message and return code, with data as a List of
 * DataBean entries rather than a single object.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * 电子签名图片
 */

public class PicExamineInfoBean {

    private String msg;
    private String return_code;
    /**
     * data is a list, not a wrapper object, so callers index into it directly; it is null until
     * setData runs and may also be empty.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String no_obsolete;
        /**
         * creat_time keeps this spelling in both the field and its accessor names, so changing it
         * changes the property name.
         */
        private String creat_time;
        private String name;
        private String up_id;

        public String getNo_obsolete() {
            return no_obsolete;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getName() {
            return name;
        }

        public String getUp_id() {
            return up_id;
        }

        public void setNo_obsolete(String no_obsolete) {
            this.no_obsolete = no_obsolete;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUp_id(String up_id) {
            this.up_id = up_id;
        }
    }
}
