/*
 * Holds a refund reply: a return code and message, plus an optional list of refund records that
 * stays null when the reply carries none.
 */
package com.i3020.merchant.bean.kt

data class ProrateRefundResponse (
    val return_code: String,
    val msg: String,
    val data: List<Entity>? = null
    ){
    /**
     * Every field is a nullable String that defaults to null, so even money and coins arrive as
     * text.
     */
    data class Entity (
        //代金券编号（流水号）
        val order_num: String? = null,
        //退款余额
        val money: String? = null,
        //退币
        val coins: String? = null,
        //退款发起时间
        val create_time: String? = null,
        //代金券ID
        val exp_voucher_id: String? = null,
        //状态
        val source: String? = null,
        //代金券名称
        val title: String? = null,
        //状态变更时间
        val create_date: String? = null
        )
}
