/*
 * Holds a reply with a return code, a message and one data record giving tkt_count with a start
 * and end time, all as strings.
 */
package com.i3020.merchant.bean;

public class MachineDrawInfoBean {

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

    public static class DataBean {

        private String tkt_count;
        /**
         * start_time and end_time are not parsed or compared here, so their format and order
         * depend entirely on the sender.
         */
        private String start_time;
        private String end_time;

        public String getTkt_count() {
            return tkt_count;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
