/*
 * Inflates element_list for every item and binds nothing. The items' values are never read, so
 * each row looks the same whatever it holds.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class PlaceholderAdapter2(list: List<Any?>?) : HeaderFooterAdapter<Any?>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(parent)
    }

    internal class PlaceholderViewHolder(parent: ViewGroup) : DataViewHolder<Any?>(parent, R.layout.element_list) {
        override fun onDataBound() {}
    }
}
