package com.i3020.merchant.bean;

/**
 * Reply of store_app/get_merchant. The caller checks only the codes, so data is left untyped.
 */
public class StoreNameBean {

    private String return_code;
    private String msg;
    private Object data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
