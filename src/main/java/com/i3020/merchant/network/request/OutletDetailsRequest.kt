/*
 * Form POST request; store_app/get_outhouse_details is appended to the base URL without a leading
 * slash.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 网点详情
 */
class OutletDetailsRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "store_app/get_outhouse_details"
    }
}
