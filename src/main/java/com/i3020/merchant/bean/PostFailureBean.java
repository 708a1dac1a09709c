/*
 * Bundles an OkHttp Request, the IOException it failed with and a String tag, so one object
 * carries a failed call's details.
 */
package com.i3020.merchant.bean;

import com.squareup.okhttp.Request;

import java.io.IOException;

public class PostFailureBean {

    private String strUrlCut;
    private Request request;
    /**
     * The getter and setter for this field are named getE and setE, after the one-letter field
     * name.
     */
    private IOException e;

    /**
     * Leaves all three fields null.
     */
    public PostFailureBean() {
        super();
    }

    public IOException getE() {
        return e;
    }

    public Request getRequest() {
        return request;
    }

    public String getStrUrlCut() {
        return strUrlCut;
    }

    public void setE(IOException e) {
        this.e = e;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setStrUrlCut(String strUrlCut) {
        this.strUrlCut = strUrlCut;
    }

    public PostFailureBean(String strUrlCut, Request request, IOException e) {
        super();
        this.strUrlCut = strUrlCut;
        this.request = request;
        this.e = e;
    }
}
