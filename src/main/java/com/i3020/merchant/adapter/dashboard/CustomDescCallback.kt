/*
 * Handles the description request's result. A failure shows the server message as a toast. A
 * success renders the response list as HTML in a dialog built on the parent view's context.
 */
package com.i3020.merchant.adapter.dashboard

import android.view.ViewGroup
import com.i3020.merchant.bean.kt.CustomDescResponse
import com.i3020.merchant.util.MerchantUtils
import com.i3020.merchant.widget.dialog.HtmlDialog
import com.welveria.network.callback.ResponseCallback
import common.ui.toast.helper.ToastHelper

/**
 * 自定义说明请求回调：失败时提示错误信息，成功时弹出说明对话框
 */
class CustomDescCallback(private val parent: ViewGroup) : ResponseCallback<CustomDescResponse>() {
    override fun onFail(code: Int, message: String?) {
        ToastHelper.show(message)
    }

    override fun onSuccess(resp: CustomDescResponse) {
        val dialog = HtmlDialog(parent.context)
        // resp.data may be null, in which case a null list is passed to the HTML builder.
        dialog.setHtml(MerchantUtils.buildDescriptionHtml(resp.data?.list))
        dialog.show()
    }
}
