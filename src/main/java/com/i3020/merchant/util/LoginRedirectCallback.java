/*
 * Base OkHttp callback whose onResponse reads the whole body into a String and passes it to
 * handleResponse, which subclasses override. handleResponse parses the text as JSON. For
 * return_code 999 it posts to the main thread a toast of the server's msg and a start of
 * LoginActivity. Network failures are only logged.
 */
package com.i3020.merchant.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.i3020.merchant.activity.LoginActivity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONObject;

import base.core.util.app.context.AppContext;

import java.io.IOException;

/**
 * OkHttp 回调：读出响应文本交给 handleResponse；登录过期（return_code 999）时提示并跳转到登录页
 */
public class LoginRedirectCallback implements Callback {

    private final Context context;

    public LoginRedirectCallback() {
        // Without a Context, the redirect falls back to AppContext.get().
        this(null);
    }

    public LoginRedirectCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LogUtils.logError(request.urlString() + " : " + e);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // string() consumes the body, so overrides must use the result argument instead of reading
        // the response body again.
        handleResponse(response, response.body().string());
    }

    /**
     * Runs on the OkHttp thread. Subclasses call super first to keep the login-expiry redirect.
     */
    public void handleResponse(Response response, String result) {
        try {
            JSONObject json = new JSONObject(result);
            // optString turns a numeric 999 into "999" too, so both forms trigger the redirect.
            // Text that is not a JSON object is logged and ignored.
            if ("999".equals(json.optString("return_code"))) {
                final String msg = json.optString("msg");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Context target = context != null ? context : AppContext.get();
                        AppUtils.showToast(target, msg);
                        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK
                        // removes the existing screens so Back does not return to them.
                        target.startActivity(new Intent(target, LoginActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }
}
