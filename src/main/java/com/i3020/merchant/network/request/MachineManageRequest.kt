package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 机器管理 请求类
 */
class MachineManageRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * store_operate endpoint; the path string is appended to the base URL verbatim.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "store_operate/machine_manage"
    }
}
