/*
 * Stateless helpers for merchant screens: rejecting empty or sentinel text, spotting payment
 * links, pulling a machine id out of a scanned QR payload, joining description entries into HTML,
 * and mapping a scfy_mid to its mid in two list types. parseQrCodeId uses isPayUrl to choose its
 * second branch, and the rest read only their arguments.
 */
package com.i3020.merchant.util

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.i3020.merchant.bean.MachineNoListBean
import com.i3020.merchant.bean.StoreMachineListBean
import com.i3020.merchant.bean.kt.CustomDescResponse

object MerchantUtils {
    // "4.9E-324" 即 Double.MIN_VALUE 转成的字符串，视为无效值
    @JvmStatic
    fun hasValidContent(text: String?): Boolean {
        return !TextUtils.isEmpty(text) && !TextUtils.equals(text, "4.9E-324")
    }

    // "4.9E-324" 即 Double.MIN_VALUE 转成的字符串，视为无效值
    @JvmStatic
    fun hasValidText(text: String?): Boolean {
        return !TextUtils.isEmpty(text) && !TextUtils.equals(text, "4.9E-324")
    }

    /**
     * This is a plain substring test. It returns true when data is non-empty and contains the
     * /pay/ segment or the payment host anywhere, query included.
     */
    @JvmStatic
    fun isPayUrl(data: String): Boolean {
        return !TextUtils.isEmpty(data) && (
                data.contains("/pay/") ||
                        data.contains("pay.merchant.example")
                )
    }

    /**
     * 解析二维码信息并返回mid
     *
     */
    @JvmStatic
    fun parseQrCodeId(id: String?, data: String): String? {
        // The !! throws on a null id. A payload containing id yields its did parameter, pay links
        // yield mid, and anything else gives null. A missing query parameter also gives null.
        var mid: String?
        // 共享二维码
        if (data.indexOf(id!!) >= 0) {
            mid = Uri.parse(data).getQueryParameter("did")
            Log.e("TAG", "-> 共享二维码id " + mid)
        } else if (isPayUrl(data)) {  // 神采二维码
            mid = Uri.parse(data).getQueryParameter("mid")
            Log.e("TAG", "-> 神采二维码id " + mid)
        } else { // 其他二维码
            mid = null
        }
        return mid
    }

    /**
     * 构建说明文本
     *
     */
    fun buildDescriptionHtml(data: List<CustomDescResponse.Entity>?): String {
        // Null or empty input gives an empty string. Entries {A,x},{B,y} give
        // <b>A</b>：x<br/><br/><b>B</b>：y.
        return if (data == null) {
            ""
        } else {
            val builder = StringBuilder()
            val count = data.size
            for (i in 0 until count) {
                if (i > 0) {
                    builder.append("<br/>")
                    builder.append("<br/>")
                }
                val entity: CustomDescResponse.Entity = data[i]
                builder.append("<b>" + entity.title + "</b>：")
                builder.append(entity.content)
            }

            builder.toString()
        }
    }

    /**
     * 从给定的集合中，获取符合二维码编号的mid
     *
     */
    @JvmStatic
    fun findMachineNoMid(scfyMid: String?, data: List<MachineNoListBean.DataBean>?): String? {
        if (data != null) {
            for (item in data) {
                // The first match wins. Null items are skipped, and a null scfyMid matches an item
                // whose scfy_mid is null.
                if (item != null && TextUtils.equals(scfyMid, item.scfy_mid)) {
                    return item.mid
                }
            }
        }

        return null
    }

    /**
     * 从给定的集合中，获取符合二维码编号的mid
     *
     */
    @JvmStatic
    fun findStoreMachineMid(
        scfyMid: String?,
        data: List<StoreMachineListBean.ListBean>?
    ): String? {
        if (data != null) {
            for (item in data) {
                if (item != null && TextUtils.equals(scfyMid, item.scfy_mid)) {
                    return item.mid
                }
            }
        }

        return null
    }
}
