/*
 * Binds each channel income item's title and value to the two text views of an item_channel_income
 * row. There is no other state or logic.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import com.i3020.merchant.R
import com.i3020.merchant.bean.ChannelIncomeResponse
import com.i3020.merchant.binding.PairTextBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class ChannelIncomeAdapter(list: List<ChannelIncomeResponse.ChannelItem?>?) :
    HeaderFooterAdapter<ChannelIncomeResponse.ChannelItem>(list) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): ChannelIncomeHolder {
        return ChannelIncomeHolder(parent)
    }

    inner class ChannelIncomeHolder(parent: ViewGroup) :
        DataViewHolder<ChannelIncomeResponse.ChannelItem>(parent, R.layout.item_channel_income) {

        /**
         * Runs on each bind and overwrites both texts, so a reused row shows only the current
         * item.
         */
        override fun onDataBound() {
            val binding = PairTextBinding.bind(itemView)
            binding.titleView.text = data.title
            binding.detailView.text = data.value
        }
    }

}
