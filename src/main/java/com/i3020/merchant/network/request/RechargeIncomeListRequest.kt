/*
 * Form POST request whose path /wallet/get_recharge_income_list carries its own leading slash when
 * appended to the base URL.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 充值收益列表
 */
class RechargeIncomeListRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "/wallet/get_recharge_income_list"
    }
}
