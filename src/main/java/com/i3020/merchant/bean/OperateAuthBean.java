/*
 * Holds a url, title, type and redirect_url read through getters. type alone has a setter, so
 * callers can change it after the object is filled.
 */
package com.i3020.merchant.bean;

public class OperateAuthBean {

    private String url;
    private String title;
    private String type;
    private String redirect_url;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
