/*
 * Shows gift inventory entries as title and value pairs. The value is tinted when the entry
 * supplies a colour string.
 */
package com.i3020.merchant.adapter.list

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.GiftManageResponse
import com.i3020.merchant.binding.TitlePairBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class GiftInventoryAdapter(
    list: List<GiftManageResponse.InventoryEntity>?
) : HeaderFooterAdapter<GiftManageResponse.InventoryEntity>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftInventoryHolder(parent)
    }

    inner class GiftInventoryHolder(parent: ViewGroup) :
        DataViewHolder<GiftManageResponse.InventoryEntity>(
            parent,
            R.layout.item_gift_inventory,
        ) {

        override fun onDataBound() {
            val binding = TitlePairBinding.bind(itemView)
            binding.titleView.text = data.title
            binding.detailView.text = data.value
            // parseColor throws on a string it cannot read. A null colour keeps whatever colour
            // the view already has.
            data.color?.let { binding.detailView.setTextColor(Color.parseColor(it)) }
        }
    }
}
