package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 退款记录
 */
class RefundOrderListRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * Leading slash is part of the path; no separator is added or removed.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "/wallet/get_refund_order_list"
    }
}
