/*
 * Carries a flat reply of four Strings: force, url, return_code and msg. Each getter returns what
 * its setter stored, or null when unset. force is text rather than a boolean, so the caller
 * decides how to read it.
 */
package com.i3020.merchant.bean;

public class CheckVersionBean {
    private String force;
    private String return_code;
    private String msg;
    private String url;

    public String getForce() {
        return force;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
