/*
 * Shows a toast with the message through AppUtils and the global context.
 */
package common.ui.toast.helper

import base.core.util.app.context.AppContext
import com.i3020.merchant.util.AppUtils

object ToastHelper {

    @JvmStatic
    fun show(message: String?) {
        AppUtils.showToast(AppContext.get(), message)
    }
}
