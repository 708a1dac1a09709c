/*
 * Describes a merchant business report response as Kotlin classes whose properties match JSON keys
 * through Gson's SerializedName. The top level holds a return code, a message and an optional Data
 * payload. Data points to one object per report section plus the date-button flags. Each section
 * pairs its values with show flags.
 */
package com.i3020.merchant.bean.kt

import com.google.gson.annotations.SerializedName
import com.i3020.merchant.adapter.list.BlockData

data class BusinessReportResponse (
    val return_code: String,
    val msg: String,
    val data: Data? = null
){

    /**
     * Each section property stays null when its key is missing from the JSON.
     */
    inner class Data {
        @SerializedName("a_income")
        var businessIncome: BusinessIncome? = null
            /**
             * The private setter keeps other code from reassigning the section after it is built.
             */
            private set

        @SerializedName("b_recharge")
        var compensationIncome: CompensationIncome? = null
            private set

        @SerializedName("c_store_rate")
        var grossProfitRate: GrossProfitRate? = null
            private set

        @SerializedName("d_sale_meal")
        var coinsPackage: BusinessReportBlockData? = null
            private set

        @SerializedName("e_user_data")
        var useData: BusinessReportBlockData? = null
            private set

        @SerializedName("f_machine_prize")
        var machineAwards: BusinessReportBlockData? = null
            private set

        @SerializedName("g_save_gift")
        var saveAsPoints: BusinessReportBlockData? = null
            private set

        @SerializedName("h_dh_gift")
        var exchangeAsGift: BusinessReportBlockData? = null
            private set

        @SerializedName("date_button")
        var dateButtons: DateButton? = null
            private set
    }

    /**
     * Amounts stay as strings exactly as received. Every parameter has a default, so an omitted
     * show flag stays true.
     */
    data class BusinessIncome(
        var total_money: String? = null,
        var total_coins: String? = null,
        var show: Boolean = true,
        var total_money_show: Boolean = true,
        var total_coins_show: Boolean = true
    )

    /**
     * Has the same fields and defaults as BusinessIncome under a separate type.
     */
    data class CompensationIncome(
        var total_money: String? = null,
        var total_coins: String? = null,
        var show: Boolean = true,
        var total_money_show: Boolean = true,
        var total_coins_show: Boolean = true
    )

    /**
     * There is one show flag per rate value, plus channel_profit_show, which has no value field in
     * this class.
     */
    data class GrossProfitRate(
        var cash_rate: String? = null,
        var finance_rate: String? = null,
        var store_profit: String? = null,
        var show: Boolean = true,
        var cash_rate_show: Boolean = true,
        var finance_rate_show: Boolean = true,
        var store_profit_show: Boolean = true,
        var channel_profit_show: Boolean = true
    )

    data class DateButton(
        var week_show: Boolean = true,
        var month_show: Boolean = true,
        var custom_show: Boolean = true
    )

    /**
     * The list is null when the section carries no data key.
     */
    data class BusinessReportBlockData(
        var show: Boolean = true,
        var data: List<BlockData>? = null
    )
}
