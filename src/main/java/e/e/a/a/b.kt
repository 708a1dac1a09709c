package e.e.a.a

import common.ui.toast.helper.ToastHelper

/**
 * 提示
 */
object b {

    @JvmStatic
    fun b(message: String?) {
        ToastHelper.show(message)
    }
}
