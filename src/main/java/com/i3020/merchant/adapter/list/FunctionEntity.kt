/*
 * Immutable entry with a type code, an icon resource id, a title and a colour int.
 */
package com.i3020.merchant.adapter.list

data class FunctionEntity(
    val type: Int,
    val iconResId: Int,
    val title: String,
    val color: Int
)
