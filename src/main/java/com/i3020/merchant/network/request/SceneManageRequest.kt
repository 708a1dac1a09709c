/*
 * Form POST request; store_operate/scene_manage is appended to AppConfig.getBaseUrl() with no
 * separating slash.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 商户-场景管理接口
 */
class SceneManageRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "store_operate/scene_manage"
    }
}
