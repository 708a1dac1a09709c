/*
 * Form POST request; custom_description/index is appended to AppConfig.getBaseUrl() with no slash
 * in between.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 自定义描述
 */
class CustomDescriptionRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "custom_description/index"
    }
}
