/*
 * Groups three nullable message entries for the home page, all sharing one Item shape.
 */
package com.i3020.merchant.bean.kt

/**
 * @package com.i3020.merchant.bean.kt
 */
data class HomeMessageData(
    val stock_warning: Item?,
    val machine_warning: Item?,
    val store_order: Item?
) {
    /**
     * All five Item fields are non-null strings.
     */
    data class Item(
        val category_id: String,
        val name: String,
        val icon: String,
        val send_type: String,
        val num: String
    )
}
