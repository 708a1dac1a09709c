/*
 * Holds a reply whose data is a list of DrawItemInfoBean, returned as is alongside a return code
 * and message.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DrawHistoryDetailBean {

    private String return_code;
    private String msg;
    private List<DrawItemInfoBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DrawItemInfoBean> getData() {
        return data;
    }
}
