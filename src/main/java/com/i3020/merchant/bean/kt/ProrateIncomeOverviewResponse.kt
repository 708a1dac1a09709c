/*
 * Models a response carrying a code, a message and optional dated total and divided entries.
 */
package com.i3020.merchant.bean.kt

data class ProrateIncomeOverviewResponse(
    val return_code: String,
    val msg: String,
    val data: List<Entity>? = null
) {
    /**
     * Each field defaults to null when absent.
     */
    data class Entity(
        val date: String? = null,
        val total: String? = null,
        val divided: String? = null
    )
}
