/*
 * Lists DropTypeFilterData options as titled cards. Each card's selected state mirrors the
 * option's selected flag.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.binding.TitleCardBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class DropTypeFilterAdapter(list: List<DropTypeFilterData>) :
    HeaderFooterAdapter<DropTypeFilterData>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DropTypeFilterHolder(parent)
    }

    inner class DropTypeFilterHolder(parent: ViewGroup) :
        DataViewHolder<DropTypeFilterData>(parent, R.layout.item_drop_filter) {

        override fun onDataBound() {
            val binding = TitleCardBinding.bind(itemView)
            binding.titleView.text = data.title
            // The flag is read only here, so after changing selected the row has to be rebound
            // before the card shows it.
            binding.root.isSelected = data.selected
        }
    }
}
