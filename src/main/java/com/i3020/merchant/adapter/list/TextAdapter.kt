/*
 * Shows a list of plain strings, one per item_text row, by setting each row's rootText to its
 * bound string. Header and footer handling comes from HeaderFooterAdapter.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.binding.ItemTextBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class TextAdapter(list: List<String>) : HeaderFooterAdapter<String>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextViewHolder(parent)
    }

    inner class TextViewHolder(parent: ViewGroup) : DataViewHolder<String>(parent, R.layout.item_text) {
        override fun onDataBound() {
            ItemTextBinding.bind(itemView).rootText.text = data
        }
    }
}
