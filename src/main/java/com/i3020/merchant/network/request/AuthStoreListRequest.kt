/*
 * Form POST request to the base URL plus /authority/get_auths_store_list; unlike most siblings,
 * its callback may be null.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

class AuthStoreListRequest(callback: com.welveria.network.callback.RequestCallback<*>?) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "/authority/get_auths_store_list";
    }
}
