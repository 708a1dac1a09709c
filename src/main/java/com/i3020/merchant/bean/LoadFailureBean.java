/*
 * Packs the pieces of a failed OkHttp call, the Request and its IOException, with strUrlCut and a
 * String-typed callback so they move as one object. It can be built empty and filled by setters,
 * or filled at once by the four-argument constructor.
 */
package com.i3020.merchant.bean;

import com.i3020.merchant.callback.ResultCallback;

import java.io.IOException;

import okhttp3.Request;

public class LoadFailureBean {
    private String strUrlCut;
    private Request request;
    private IOException e;
    private ResultCallback<String> listener;

    /**
     * Leaves every field null until the matching setter runs.
     */
    public LoadFailureBean() {
    }

    public IOException getE() {
        return e;
    }

    public ResultCallback<String> getListener() {
        return listener;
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

    public void setListener(ResultCallback<String> listener) {
        this.listener = listener;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setStrUrlCut(String strUrlCut) {
        this.strUrlCut = strUrlCut;
    }

    /**
     * Stores the given references as they are, with no null checks.
     */
    public LoadFailureBean(String strUrlCut, Request request, IOException e, ResultCallback<String> listener) {
        this.strUrlCut = strUrlCut;
        this.request = request;
        this.e = e;
        this.listener = listener;
    }
}
