/*
 * Holds msg, return_code and sys_time strings plus a list of AddressBean entries; it defines no
 * nested types of its own.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class UserAddressListBean {

    private String msg;
    private String return_code;
    private String sys_time;
    /**
     * Stored and returned by reference with no copy; null until setData runs.
     */
    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

}
