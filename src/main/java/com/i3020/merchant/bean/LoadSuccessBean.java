/*
 * Pairs an OkHttp Response with strUrlCut and a callback whose type T is the bean's own, so the
 * declared bean type fixes the result type the listener accepts.
 */
package com.i3020.merchant.bean;

import com.i3020.merchant.callback.ResultCallback;

import okhttp3.Response;

public class LoadSuccessBean<T> {
    private String strUrlCut;
    private Response response;
    private ResultCallback<T> listener;

    public LoadSuccessBean() {
    }

    public ResultCallback<T> getListener() {
        return listener;
    }

    public Response getResponse() {
        return response;
    }

    public String getStrUrlCut() {
        return strUrlCut;
    }

    public void setListener(ResultCallback<T> listener) {
        this.listener = listener;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setStrUrlCut(String strUrlCut) {
        this.strUrlCut = strUrlCut;
    }

    /**
     * Keeps the Response object, not its body; an OkHttp body can be read only once, so only one
     * receiver of this bean should read it.
     */
    public LoadSuccessBean(String strUrlCut, Response response, ResultCallback<T> listener) {
        this.strUrlCut = strUrlCut;
        this.response = response;
        this.listener = listener;
    }
}
