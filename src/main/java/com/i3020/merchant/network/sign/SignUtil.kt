package com.i3020.merchant.network.sign

import com.i3020.merchant.util.Md5Utils

/**
 * 请求签名，ApiClient 和 SignInterceptor 共用
 */
object SignUtil {

    /**
     * sign = md5(timeline + key + id)，id 为 uid 或 cpn，为 null 时按空串
     */
    @JvmStatic
    fun sign(timeline: String, key: String, id: String?): String = Md5Utils.md5(timeline + key + (id ?: ""))
}
