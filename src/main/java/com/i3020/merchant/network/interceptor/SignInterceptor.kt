/*
 * Rewrites each POST request that has a form body so it carries common app fields, a timestamp and
 * a signature, and passes all other requests through unchanged. intercept copies the original form
 * fields first, then addCommonParams appends the shared ones, so a name the caller already set is
 * sent twice. The signing key and the identity field depend on AppConfig2.isLogin.
 */
package com.i3020.merchant.network.interceptor

import android.text.TextUtils
import android.util.Log

import com.i3020.merchant.config.AppConfig2
import com.i3020.merchant.network.sign.SignUtil

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class SignInterceptor : Interceptor {

    private val tag = SignInterceptor::class.java.simpleName

    /**
     * 设置公共参数
     */
    private fun addCommonParams(requestBuilder: FormBody.Builder) {
        // Seconds since the epoch, as text. Its first four characters serve as the signing key
        // when no token is available; for example, 1234567890 gives 1234.
        val timeline = (System.currentTimeMillis() / 1000).toString()

        val mid: String
        val timelineWXColonMid: String
        if (AppConfig2.isLogin) {
            // uid
            mid = AppConfig2.uid
            val key = AppConfig2.token
            // When logged in but the token is empty, this falls back to the same four-character
            // prefix used when logged out.
            timelineWXColonMid = if (key.isEmpty()) {
                timeline.substring(0, 4)
            } else key

        } else {
            // cpn
            mid = AppConfig2.cpn
            timelineWXColonMid = timeline.substring(0, 4)
        }

        requestBuilder.add("ai", AppConfig2.appId ?: "")
        requestBuilder.add("vc", AppConfig2.versionCode ?: "")
        requestBuilder.add("os", AppConfig2.os ?: "")
        requestBuilder.add("dt", AppConfig2.deviceType ?: "")
        requestBuilder.add("osv", AppConfig2.osVersion ?: "")


        requestBuilder.add("timeline", timeline)
        // The timeline that is sent and the one that is signed are the same string, so both come
        // from one clock reading.
        requestBuilder.add("sign", SignUtil.sign(timeline, timelineWXColonMid, mid))
        val storeId = AppConfig2.storeId
        // A null or empty storeId is sent as "0".
        if (!TextUtils.isEmpty(storeId)) {
            requestBuilder.add("store_id", storeId)
        } else {
            requestBuilder.add("store_id", "0")
        }
        // Reads isLogin again to send mid as uid or as cpn; this matches the earlier branch only
        // while isLogin stays the same between the two reads.
        if (AppConfig2.isLogin) {
            requestBuilder.add("uid", mid)
        } else {
            requestBuilder.add("cpn", mid)
        }
    }

    /**
     * addEncoded keeps the names and values in their already percent-encoded form, so they are not
     * encoded a second time.
     */
    private fun copyEncodedParams(oldBody: FormBody, requestBuilder: FormBody.Builder) {
        val size = oldBody.size
        for (i in 0 until size) {
            requestBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i))
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        Log.e(tag, "-> " + request.url)
        if ("POST".equals(request.method, ignoreCase = true)) {
            // 只处理 POST 请求
            if (request.body is FormBody) {
                val oldBody = request.body as FormBody?

                val newBodyBuilder = FormBody.Builder()

                // old body
                copyEncodedParams(oldBody!!, newBodyBuilder)
                addCommonParams(newBodyBuilder)

                val newFormBody = newBodyBuilder.build()

                // Logs only the parameter names, never their values.
                val size = newFormBody.size
                for (i in 0 until size) {
                    Log.e(tag, "-> body param (" + newFormBody.encodedName(i) + ")")
                }

                // 生成新的 request
                val newRequest = request.newBuilder().post(newFormBody).build()
                return chain.proceed(newRequest)
            }
        }
        return chain.proceed(request)
    }
}
