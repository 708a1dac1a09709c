/*
 * Models a reply carrying a return code, a message and an optional payload of totals and detail
 * rows.
 */
package com.i3020.merchant.bean

//渠道收益（合计 与 列表）数据实体
data class ChannelIncomeResponse(
    val return_code: String,
    val msg: String,
    val data: Data? = null
) {
    /**
     * Both lists default to null, not empty, when absent.
     */
    data class Data(
        var total: List<ChannelItem>? = null,
        var list: List<ChannelItem>? = null
    )

    data class ChannelItem(
        val title: String? = null,
        val value: String? = null
    )
}
