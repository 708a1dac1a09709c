/*
 * Form POST request whose path, unlike its siblings, includes an index.php segment:
 * index.php/store_operate/store_manage, appended without a slash.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.config.AppConfig

/**
 * 商户-门店管理接口
 */
class StoreManageRequest(callback: com.welveria.network.callback.RequestCallback<*>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "index.php/store_operate/store_manage"
    }
}
