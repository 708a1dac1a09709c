/*
 * Form POST request whose URL is AppConfig.getBaseUrl() followed directly by
 * /authority/get_auths_store_index_data, leading slash included.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 获取权限相关信息
 */
class AuthStoreIndexRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "/authority/get_auths_store_index_data"
    }
}
