/*
 * Form POST request whose path /store_app/get_store starts with a slash and is appended to the
 * base URL.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 获取门店
 */
class GetStoreRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "/store_app/get_store"
    }
}
