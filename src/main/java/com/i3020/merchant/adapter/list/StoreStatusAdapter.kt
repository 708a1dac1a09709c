/*
 * Shows store status entries as title and value pairs. When an entry has a colour string the value
 * is tinted, and otherwise the layout's own colour is put back.
 */
package com.i3020.merchant.adapter.list

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.StoreManageResponse
import com.i3020.merchant.binding.LinearTitlePairBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class StoreStatusAdapter(
    list: List<StoreManageResponse.StatusEntity>?
) : HeaderFooterAdapter<StoreManageResponse.StatusEntity>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreStatusHolder(parent)
    }

    inner class StoreStatusHolder(parent: ViewGroup) :
        DataViewHolder<StoreManageResponse.StatusEntity>(parent, R.layout.item_store_status) {
        /**
         * Reads the layout's colour list once, when the holder is created and before any data has
         * tinted it. That keeps a clean default to restore.
         */
        private val defaultDetailColors = LinearTitlePairBinding.bind(itemView).detailView.textColors

        override fun onDataBound() {
            // Each bind overwrites both texts and the colour, so nothing carries over between
            // items.
            val binding = LinearTitlePairBinding.bind(itemView)
            binding.titleView.text = data.title
            binding.detailView.text = data.value
            // A null color restores the layout's colour, so a reused row does not keep its previous one;
            // parseColor throws IllegalArgumentException on a string it cannot read.
            data.color?.let { binding.detailView.setTextColor(Color.parseColor(it)) }
                ?: binding.detailView.setTextColor(defaultDetailColors)
        }
    }
}
