/*
 * Wraps one LineChartInfoBean in data together with msg, return_code and sys_time strings; every
 * field starts as null and each getter returns what its setter last stored.
 */
package com.i3020.merchant.bean;

public class WalletCashChartBean {

    /**
     * The same LineChartInfoBean object passed to setData is returned, with no copy made.
     */
    private LineChartInfoBean data;
    private String msg;
    private String return_code;
    private String sys_time;

    public LineChartInfoBean getData() {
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

    public void setData(LineChartInfoBean data) {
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
