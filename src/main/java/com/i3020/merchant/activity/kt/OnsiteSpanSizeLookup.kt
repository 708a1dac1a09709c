/*
 * Gives grid positions whose adapter view type is 0 all spanCount columns and every other position
 * one column. With no adapter set, each position takes one column.
 */
package com.i3020.merchant.activity.kt

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OnsiteSpanSizeLookup(
    private val recyclerView: RecyclerView,
    private val manager: GridLayoutManager
) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (recyclerView.adapter?.getItemViewType(position) == 0)
            manager.spanCount
        else
            1
    }
}
