package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

class StoreWalletRequest(callback: com.welveria.network.d.a<*>) : com.welveria.network.j.a(callback) {

    /**
     * Wallet path with a leading slash, appended to getBaseUrl() without any normalisation.
     */
    override fun e(): String {
        return AppConfig.getBaseUrl() + "/wallet/store_wallet_index"
    }
}
