/*
 * Reports how an OkHttp request ended: the response and its body text on success, or the request
 * and an IOException on failure.
 */
package com.i3020.merchant.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * 网络请求结果回调
 */
public interface HttpCallback {

    void onSuccess(String url, Response response, String result);

    void onFailure(String url, Request request, IOException e);
}
