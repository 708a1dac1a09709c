/*
 * Form POST request; store_income/get_store_income is appended to the base URL with no slash in
 * between.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 门店收益数据
 */
class StoreIncomeRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "store_income/get_store_income"
    }
}
