/*
 * Form POST request whose path /wallet/store_wallet_index starts with a slash and is appended to
 * the base URL.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

class StoreWalletRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "/wallet/store_wallet_index"
    }
}
