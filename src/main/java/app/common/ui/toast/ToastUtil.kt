/*
 * Exposes a static, Java-callable showToast that passes the message to ToastHelper.
 */
package app.common.ui.toast

import common.ui.toast.helper.ToastHelper

object ToastUtil {

    @JvmStatic
    fun showToast(message: String?) {
        ToastHelper.show(message)
    }
}
