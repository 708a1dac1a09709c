package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 充值记录
 */
class RechargeOrderListRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * Wallet path with a leading slash, joined to getBaseUrl() by plain concatenation.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "/wallet/get_recharge_order_list"
    }
}
