/*
 * Checks each response for a JSON body whose return_code is "999" and, when found, posts a toast
 * and a fresh start of LoginActivity to the main thread. The response itself is always returned
 * unchanged. The body is read from a cloned buffer, so the caller can still read it in full.
 * Bodies that are missing or not a JSON object skip the check.
 */
package com.i3020.merchant.network.interceptor

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.i3020.merchant.activity.LoginActivity
import com.i3020.merchant.util.AppUtils

import base.core.util.app.context.AppContext

import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * 处理登录过期的拦截器
 */
class LoginExpiredInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val responseClone = response.body
        responseClone?.let {
            // 获取服务器返回的数据
            val source = it.source()
            // Loads the whole body into the source's buffer; cloning that buffer then reads a copy
            // and leaves the original bytes for whoever consumes the response.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            val bodyStr = buffer.clone().readString(StandardCharsets.UTF_8)

            // A body that is not a JSON object is passed through unchecked.
            val jsonObject = try { JSONObject(bodyStr) } catch (e: JSONException) { return response }
            if (jsonObject.has("return_code")) {
                // getString also accepts a numeric 999, because JSONObject turns it into the text
                // "999".
                val code = jsonObject.getString("return_code")
                // 登录过期时在主线程跳转
                if ("999" == code) Handler(Looper.getMainLooper()).post { redirectToLogin() }
            }
            return response
        } ?: return response
    }

    companion object {

        /**
         * 重定向到登录页面
         */
        private fun redirectToLogin() {
            // NEW_TASK lets the start work from a non-activity context, and CLEAR_TASK drops the
            // existing back stack so only the login screen remains.
            val context = AppContext.get()
            // 提示
            AppUtils.showToast(context, "登录过期，请重新登录")
            // 跳转到登录页面
            context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

}
