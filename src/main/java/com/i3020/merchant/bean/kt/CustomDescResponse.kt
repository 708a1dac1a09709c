/*
 * Response holders whose optional data carries a name, a from value and a list of title-content
 * entries; every field defaults to null.
 */
package com.i3020.merchant.bean.kt

data class CustomDescResponse(
    val data: Data? = null
) {
    /**
     * Unlike the other classes, these fields are var, so they can be reassigned after
     * construction.
     */
    data class Data(
        var name: String? = null,
        var from: String? = null,
        var list: List<Entity>? = null
    )
    data class Entity(
        val title: String? = null, // 标题
        val content: String? = null)

}
