/*
 * Form POST request; store_income/get_channel_income is joined to the base URL with no slash
 * added, so any separator comes from the base.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 渠道收益数据
 */
class ChannelIncomeRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "store_income/get_channel_income"
    }
}
