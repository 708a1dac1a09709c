/*
 * Adapter of Any that passes a null list to HeaderFooterAdapter. It creates data holders that bind
 * nothing.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welveria.adapter.HeaderFooterAdapter

class PlaceholderAdapter : HeaderFooterAdapter<Any>(null) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaceholderHolder(parent)
    }

    class PlaceholderHolder(group: ViewGroup) :
        RecyclerView.ViewHolder(group) {

    }
}
