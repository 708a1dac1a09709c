package com.i3020.merchant.bean.kt

/**
 * 分成订单列表
 */
data class ProrateOrderResponse(
    val return_code: String,
    val msg: String,
    val data: List<Entity>? = null
) {
    /**
     * @property order_num 流水订单号
     * @property money 分成收益
     * @property coins 分成金币
     * @property create_time 创建时间
     * @property exp_voucher_id 代金券id
     * @property source 来源
     * @property title 标题
     * @property create_date 创建日期
     */
    data class Entity(
        val order_num: String? = null,
        val money: String? = null,
        val coins: String? = null,
        val create_time: String? = null,
        val exp_voucher_id: String? = null,
        val source: String? = null,
        val title: String? = null,
        val create_date: String? = null
    )
}
