/*
 * Keeps a per-store history of opened functions in ObjectBox. saveRecord stores the title, icon,
 * target component and extras of the launching Intent, keyed by AppConfig2.storeId at call time.
 * loadRecentRecords reads back the newest entries from the last week, and clearRecords empties the
 * box.
 */
package com.i3020.merchant.store

import android.content.Intent
import com.google.gson.Gson
import com.i3020.merchant.config.AppConfig2
import com.i3020.merchant.db.FunctionRecord
import com.i3020.merchant.db.FunctionRecord_
import java.util.Calendar
import java.util.Date

object FunctionRecords {
    // 保存记录
    @JvmStatic
    fun saveRecord(title: String, icon: String, intent: Intent) {
        val app = intent.component?.packageName ?: ""
        val activity = intent.component?.className ?: ""
        // Extras are copied into a map and saved as JSON; an Intent without extras gives null
        // params, not an empty object.
        val extras = intent.extras?.let {
            hashMapOf<String, Any?>().apply {
                it.keySet().forEach { k ->
                    put(k, it[k])
                }
            }
        }.let {
            if (it == null) {
                null
            } else Gson().toJson(it)
        }
        val box = StoreHolder.getStore().boxFor(FunctionRecord::class.java)
        // Records are matched by title within the current store. Saving a known title just refreshes
        // updateTime and keeps the old icon and intent.
        val query = box.query().equal(FunctionRecord_.title, title).equal(FunctionRecord_.storeId, AppConfig2.storeId).build()
        val found = query.findFirst()
        val record = if (found == null) {
            FunctionRecord(storeId = AppConfig2.storeId, title = title, icon = icon, pkg = app, cls = activity, params = extras)
        } else {
            found.updateTime = System.currentTimeMillis()
            found
        }
        box.put(record)
    }

    // 获取最新历史记录
    @JvmStatic
    fun loadRecentRecords(): MutableList<FunctionRecord> {
        val now = System.currentTimeMillis()
        val c = Calendar.getInstance()
        c.time = Date(now)
        // Going back seven days relies on Calendar's lenient rollover, e.g. from March 3 the day
        // becomes -4, which resolves to February 24 in a 28-day year.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 7)
        val start = c.time.time
        val box = StoreHolder.getStore().boxFor(FunctionRecord::class.java)
        return box.query().run {
            equal(FunctionRecord_.storeId, AppConfig2.storeId)
            between(FunctionRecord_.updateTime, start, now)
            orderDesc(FunctionRecord_.updateTime)
            build()
        }.find(0, 10)
    }

    @JvmStatic
    fun clearRecords() {
        // Not filtered by storeId, so records of every store are removed.
        StoreHolder.getStore().boxFor(FunctionRecord::class.java).removeAll()
    }
}
