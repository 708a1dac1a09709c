/*
 * Starts the base adapter with a null list and gives every data row a bare holder, with no layout
 * inflation or binding.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welveria.adapter.HeaderFooterAdapter

class EmptyAdapter : HeaderFooterAdapter<Any>(null) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmptyViewHolder(parent)
    }

    internal class EmptyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent)
}
