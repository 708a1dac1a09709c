/*
 * Describes a response of return code, message and optional Data with four optional sections, each
 * carrying a mutable show flag that defaults to true.
 */
package com.i3020.merchant.bean.kt

data class StoreWalletResponse(
    val return_code: String,
    val msg: String,
    val data: Data? = null
) {
    data class Data(
        val preview: Preview? = null,
        val bill_details: BillDetails? = null,
        val wallet_manage: WalletManage? = null,
        val store_manage: StoreManage? = null
    )

    data class Preview(
        var show: Boolean = true,
        val data: List<PreviewEntity>? = null
    )
    /**
     * Value and title are both nullable, so callers must handle either one missing.
     */
    data class PreviewEntity(
        val value: String? = null,
        val title: String? = null,
    )

    data class BillDetails(
        var show: Boolean = true
    )

    // 钱包配置
    data class WalletManage(
        var show: Boolean = true,
        var setted_pwd: Boolean = false
    )

    // 店铺管理
    data class StoreManage(
        var show: Boolean = true
    )
}
