/*
 * Holds three required Items; each Item's num, though nullable, has no default.
 */
package com.i3020.merchant.bean.kt

data class TodoData(
    val stockWarning: Item,
    val machineWarning: Item,
    val storeOrder: Item
) {
    data class Item(
        val num: String?,
        val name: String? = null,
        val icon: String? = null
    )
}
