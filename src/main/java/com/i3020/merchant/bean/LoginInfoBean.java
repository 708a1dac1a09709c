/*
 * Holds a login reply with a return code, a message and data carrying token, uid and store_id. All
 * three are strings with getters only, so the parsed object cannot be changed through its methods.
 */
package com.i3020.merchant.bean;

public class LoginInfoBean {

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

        private String token;
        private String uid;
        private String store_id;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getStore_id() {
            return store_id;
        }
    }
}
