package com.i3020.merchant.bean.kt

/**
 * The payload and every block may be null, so callers must check each one; show defaults to true
 * and is var, so it can change after parsing.
 */
data class OnsiteOperationResponse(
    val return_code: String,
    val msg: String,
    val data: Data? = null
) {
    /**
     * 数据
     * @property common_manage_list 常用管理
     * @property order_manage_list 订单管理
     * @property operate_manage_list 运营管理
     */
    data class Data(
        val common_manage_list: ManageBlock? = null,
        val dh_manage_list: ManageBlock? = null,
        val order_manage_list: ManageBlock? = null,
        val operate_manage_list: ManageBlock? = null,
    )

    /**
     * 管理模块
     * @property show 是否显示
     * @property title 标题
     * @property data 数据
     */
    data class ManageBlock(
        var show: Boolean = true,
        val data: List<GroupDataEntity>? = null,
        val title: String? = null
    )
}
