/*
 * Form POST request; authority/search_article is joined to the base URL without a leading slash.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

class SearchArticleRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "authority/search_article"
    }
}
