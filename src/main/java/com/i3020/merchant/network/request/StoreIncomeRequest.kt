package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 门店收益数据
 */
class StoreIncomeRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * Plain concatenation: no slash is inserted between base URL and path.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "store_income/get_store_income"
    }
}
