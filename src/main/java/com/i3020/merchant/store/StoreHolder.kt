/*
 * Lazily builds a single ObjectBox BoxStore from FunctionRecordModel with the app context on first
 * use. Later calls return the same cached instance.
 */
package com.i3020.merchant.store

import base.core.util.app.context.AppContext
import io.objectbox.BoxStore
import com.i3020.merchant.db.FunctionRecordModel

object StoreHolder {
    private var cachedStore: BoxStore? = null

    @JvmStatic
    fun getStore(): BoxStore {
        var store = cachedStore
        if (store == null) {
            val builder = FunctionRecordModel.createModel()
            builder.androidContext(AppContext.get())
            store = builder.build()
            cachedStore = store
        }
        return store
    }
}
