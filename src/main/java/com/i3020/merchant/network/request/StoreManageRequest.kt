package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 商户-门店管理接口
 */
class StoreManageRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * The only request here routed through index.php; path has no leading slash.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "index.php/store_operate/store_manage"
    }
}
