/*
 * Holds one reply with a return code, a message and a single data record for an order. The record
 * has its number, creation time, status, two counts, a text note and up to three image references.
 * Nothing in the class assigns a field, so every value stays null unless it is filled by
 * reflection, and callers must check data before reading from it.
 */
package com.i3020.merchant.bean;

public class DepotChangeExplainBean {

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

        private String order_no;
        private String create_time;
        private String status;
        /**
         * total_num and undertake_num arrive as text, so any arithmetic needs parsing that handles
         * null or non-numeric values.
         */
        private String total_num;
        private String undertake_num;
        private String illustration;
        private String illu_img1;
        private String illu_img2;
        private String illu_img3;

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getUndertake_num() {
            return undertake_num;
        }

        public String getIllustration() {
            return illustration;
        }

        public String getIllu_img1() {
            return illu_img1;
        }

        public String getIllu_img2() {
            return illu_img2;
        }

        public String getIllu_img3() {
            return illu_img3;
        }
    }
}
