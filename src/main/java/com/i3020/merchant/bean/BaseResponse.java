/*
 * Minimal status envelope with public numeric return_code and sys_time fields.
 */
package com.i3020.merchant.bean;

public class BaseResponse {

    public int return_code;
    public String msg;
    public long sys_time;
}
