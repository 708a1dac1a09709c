/*
 * Models a nested response: a required return code and message, then an optional data section with
 * three optional parts. The inventory, advise and manage sections each carry a mutable show flag,
 * true by default, beside nullable lists. The manage part holds three blocks of GroupDataEntity
 * items.
 */
package com.i3020.merchant.bean.kt

data class GiftManageResponse(
    val return_code: String,
    val msg: String,
    val data: Data? = null
) {
    data class Data(
        val advise_list: AdviseData? = null,
        val inventory_data: InventoryData? = null,
        val manage_list: ManageData? = null
    )

    data class InventoryData(
        var show: Boolean = true,
        val data: List<InventoryEntity>? = null
    )

    data class AdviseData(
        var show: Boolean = true,
        val data: List<AdviseEntity>? = null,
        val url: String? = null
    )

    /**
     * id defaults to 0, but title, color and value have no defaults and must be passed, even as
     * null.
     */
    data class InventoryEntity(
        val id: Int = 0,
        val title: String?,
        val color: String?,
        val value: String?
    )

    data class AdviseEntity(
        val mid: String? = null,
        val area_name: String? = null,
        val no: String? = null,
        val thumb: String? = null,
        val gift_name: String? = null,
        val suggestion_msg: String? = null
    )

    data class ManageData(
        var logistics_manage_list: ManageBlock? = null,
        var stock_manage_list: ManageBlock? = null,
        var other_gift_manage_list: ManageBlock? = null
    )

    data class ManageBlock(
        var show: Boolean = true,
        val data: List<GroupDataEntity>? = null,
        val title: String? = null
    )
}
