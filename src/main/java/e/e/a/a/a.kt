package e.e.a.a

import android.content.Context
import base.core.util.app.context.AppContext

/**
 * 全局 Context
 */
object a {

    @JvmStatic
    fun a(): Context = AppContext.get()
}
