/*
 * Holds a server reply with a return code, a message, and a data block whose only field is a
 * public key string.
 */
package com.i3020.merchant.bean;

public class PublicKeyBean {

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

        private String public_key;

        public String getPublic_key() {
            return public_key;
        }
    }
}
