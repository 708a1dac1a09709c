/*
 * Form POST request; store_operate/gift_manage is joined to the base URL without a separating
 * slash.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 礼品管理接口
 */
class GiftManageRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "store_operate/gift_manage"
    }
}
