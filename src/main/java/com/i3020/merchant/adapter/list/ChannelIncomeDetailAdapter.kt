/*
 * Shows channel income items in item_channel_income_detail rows. It uses the same title and value
 * pair as ChannelIncomeAdapter but a different layout and binding.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import com.i3020.merchant.R
import com.i3020.merchant.bean.ChannelIncomeResponse
import com.i3020.merchant.binding.PairTextRowBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class ChannelIncomeDetailAdapter(list: List<ChannelIncomeResponse.ChannelItem?>?) :
    HeaderFooterAdapter<ChannelIncomeResponse.ChannelItem>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): ChannelIncomeDetailHolder {
        return ChannelIncomeDetailHolder(parent)
    }

    inner class ChannelIncomeDetailHolder(parent: ViewGroup) :
        DataViewHolder<ChannelIncomeResponse.ChannelItem>(
            parent,
            R.layout.item_channel_income_detail
        ) {

        /**
         * Each bind replaces both texts with the current item's title and value.
         */
        override fun onDataBound() {
            val binding = PairTextRowBinding.bind(itemView)
            binding.titleView.text = data.title
            binding.detailView.text = data.value
        }

    }
}
