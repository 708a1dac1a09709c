/*
 * Holds a reply that carries only a return code and a message, with no data payload.
 */
package com.i3020.merchant.bean;

public class MachineGiftInfoBean {

    private String return_code;
    private String msg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }
}
