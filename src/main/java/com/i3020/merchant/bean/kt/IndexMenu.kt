package com.i3020.merchant.bean.kt

/**
 * @package com.i3020.merchant.bean.kt
 */
data class IndexMenu(
    var business_form_show : Boolean = true,    //经营报表
    var store_manage_show : Boolean = true,     //门店管理
    var machine_manage_show : Boolean = true,   //设备管理
    var gift_manage_show : Boolean = true,      //礼包管理
    var live_operate_show : Boolean = true,     //直播运营
    var system_account_show : Boolean = true    //系统账户
)
