/*
 * Holds return_code and msg plus a DataBean with start_time, end_time and is_all, all Strings. The
 * times are kept as text, with no parsing and no check that start_time comes before end_time. The
 * caller therefore parses and orders them, and also decides what is_all means.
 */
package com.i3020.merchant.bean;

public class ConfirmDrawBean {
    private DataBean data;
    private String return_code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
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

    public static class DataBean {
        private String end_time;
        private String is_all;
        private String start_time;

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_all() {
            return is_all;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setIs_all(String is_all) {
            this.is_all = is_all;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
