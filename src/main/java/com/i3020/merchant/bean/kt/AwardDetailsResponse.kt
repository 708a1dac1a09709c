/*
 * Models a response with a return code, a message, optional shipment data and a per-area list of
 * machines. Data wraps Entity records, while AreaMachine wraps Machine entries. Every nested field
 * defaults to null except order_type and create_time, which default to 0.
 */
package com.i3020.merchant.bean.kt

data class AwardDetailsResponse(
    val return_code: String,
    val msg: String,
    val data: Data? = null,
    val area_machine: List<AreaMachine>? = null

) {

    data class Data(
        var out_total: String? = null,//出货数量
        var list: List<Entity>? = null

    )

    /**
     * Stores each field as returned, so numeric-looking values such as change_stock remain
     * strings.
     */
    data class Entity(
        var stock_id: String? = null,
        var gift_id: String? = null,
        var order_id: String? = null,
        var order_sn: String? = null,
        var change_stock: String? = null,
        var order_type: Int = 0,
        var create_time: Long = 0,
        var gift_name: String? = null,
        var machine_id: String? = null,
        var machine_no: String? = null,//机器代号
        var area_name: String? = null,
        var area_id: String? = null,
        var drop_section: String? = null,//机器坐标
        var img: String? = null,
        var drop_section_intro: String? = null

    )

    /**
     * Groups Machine entries under one area.
     */
    data class AreaMachine(
        val area_id: String? = null,
        val area_name: String? = null,
        val machine: List<Machine>? = null


    )

    data class Machine(
        val machine_id: String? = null,
        val machine_no: String? = null


    )
}
