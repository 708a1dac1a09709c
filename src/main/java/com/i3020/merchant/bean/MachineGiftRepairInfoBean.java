/*
 * Holds a reply with only a return code and a data record holding a single img_url string; there
 * is no message field.
 */
package com.i3020.merchant.bean;

public class MachineGiftRepairInfoBean {

    private String return_code;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
