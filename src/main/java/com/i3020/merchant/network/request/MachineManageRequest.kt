/*
 * Form POST request; store_operate/machine_manage is appended to AppConfig.getBaseUrl() with no
 * slash added between them.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 机器管理 请求类
 */
class MachineManageRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "store_operate/machine_manage"
    }
}
