/*
 * Filter option with an id, a title and a mutable selected flag, false by default.
 */
package com.i3020.merchant.adapter.list

data class DropTypeFilterData(
    var id: Int,
    var title: String,
    var selected: Boolean = false
)
