package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 获取门店
 */
class GetStoreRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * Leading slash is part of the path; getBaseUrl() is concatenated as is.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "/store_app/get_store"
    }
}
