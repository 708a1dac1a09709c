/*
 * Form POST request with an optional callback; common/get_config is appended to the base URL
 * without a leading slash.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 获取配置配置
 */
class GetConfigRequest(callback: com.welveria.network.callback.RequestCallback<*>?) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "common/get_config"
    }
}
