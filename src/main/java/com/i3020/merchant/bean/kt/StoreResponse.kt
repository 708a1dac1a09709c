/*
 * Wraps a return code and message with optional Data holding a previous store id and two StoreData
 * lists, null by default and settable only within Data.
 */
package com.i3020.merchant.bean.kt

data class StoreResponse(val return_code: String,
                         val msg: String,
                         val data: Data? =null) {
    inner class Data {
        var prev_store_id: String? =null
            private set
        var store_cache: List<StoreData>? =null
            private set
        var store_list: List<StoreData>? =null
            private set
    }
}
