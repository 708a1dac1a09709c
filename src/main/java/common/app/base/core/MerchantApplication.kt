/*
 * Reads the screen height in pixels through DeviceInfo for the global context.
 */
package common.app.base.core

import base.core.util.app.context.AppContext
import com.i3020.merchant.util.DeviceInfo

object MerchantApplication {

    /**
     * 屏幕高度，单位 px
     */
    @JvmStatic
    fun getScreenHeight(): Int = DeviceInfo.getInstance(AppContext.get()).screenHeight
}
