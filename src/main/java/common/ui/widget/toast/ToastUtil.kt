/*
 * Forwards toast messages unchanged to ToastHelper.show.
 */
package common.ui.widget.toast

import common.ui.toast.helper.ToastHelper

object ToastUtil {

    @JvmStatic
    fun show(message: String?) {
        ToastHelper.show(message)
    }
}
