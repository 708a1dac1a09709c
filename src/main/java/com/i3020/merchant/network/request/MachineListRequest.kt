/*
 * Form POST request whose callback is typed to AllMachineListBean, so only callbacks for that
 * result are accepted; machine_operate/get_machine_list is appended without a slash.
 */
package com.i3020.merchant.network.request

import com.i3020.merchant.bean.AllMachineListBean
import com.i3020.merchant.config.AppConfig

/**
 * 所有的机器列表
 */
class MachineListRequest(callback: com.welveria.network.callback.RequestCallback<AllMachineListBean>) : com.welveria.network.request.PostFormRequest(callback) {

    override fun getUrl(): String {
        return AppConfig.getBaseUrl() + "machine_operate/get_machine_list"
    }
}
