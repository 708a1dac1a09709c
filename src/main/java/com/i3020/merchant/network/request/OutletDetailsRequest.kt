package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 网点详情
 */
class OutletDetailsRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * Path has no leading slash; it is appended to getBaseUrl() unchanged.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "store_app/get_outhouse_details"
    }
}
