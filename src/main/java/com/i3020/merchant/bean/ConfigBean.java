/*
 * Holds a reply of return_code and msg plus a DataBean of three Strings. Unlike most replies here
 * it has no sys_time. is_liquidation and is_smart_lock are text, not booleans, and pay_url is
 * stored as given without being parsed as an address, so the caller interprets all three.
 */
package com.i3020.merchant.bean;

public class ConfigBean {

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

    public static class DataBean {
        private String is_liquidation;
        private String is_smart_lock;
        private String pay_url;

        public String getIs_liquidation() {
            return is_liquidation;
        }

        public String getIs_smart_lock() {
            return is_smart_lock;
        }

        public String getPay_url() {
            return pay_url;
        }

        public void setIs_liquidation(String is_liquidation) {
            this.is_liquidation = is_liquidation;
        }

        public void setIs_smart_lock(String is_smart_lock) {
            this.is_smart_lock = is_smart_lock;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }
    }
}
