package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 商户-场景管理接口
 */
class SceneManageRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * Path is appended verbatim after getBaseUrl(); no separator is added here.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "store_operate/scene_manage"
    }
}
