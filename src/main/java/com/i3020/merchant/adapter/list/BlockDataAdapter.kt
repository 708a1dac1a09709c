/*
 * Shows BlockData items as title and value rows. The value text is tinted when an item gives a
 * colour string.
 */
package com.i3020.merchant.adapter.list

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.binding.WithdrawItemBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class BlockDataAdapter(list: List<BlockData>?) : HeaderFooterAdapter<BlockData>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BlockDataHolder(parent)
    }

    inner class BlockDataHolder(parent: ViewGroup) :
        DataViewHolder<BlockData>(parent, R.layout.item_block_data) {

        override fun onDataBound() {
            val binding = WithdrawItemBinding.bind(itemView)
            binding.titleLabel.text = data.title
            binding.valueLabel.text = data.value
            // Color.parseColor throws IllegalArgumentException on a string it cannot read. A null
            // colour leaves the label's current colour as it is.
            data.color?.let { binding.valueLabel.setTextColor(Color.parseColor(it)) }
        }
    }
}
