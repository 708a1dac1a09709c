package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.StoreManageResponse
import com.i3020.merchant.binding.StoreManageItemBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class StoreManageAdapter(
    list: List<StoreManageResponse.ManageEntity>?
) : HeaderFooterAdapter<StoreManageResponse.ManageEntity>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreManageHolder(parent)
    }

    /**
     * Binds the store's icon and auth_name into an item_store_manage row.
     */
    inner class StoreManageHolder(parent: ViewGroup) :
        DataViewHolder<StoreManageResponse.ManageEntity>(parent, R.layout.item_store_manage) {

        override fun onDataBound() {
            val binding = StoreManageItemBinding.bind(itemView)
            // The placeholder drawable appears both while the icon loads and when loading fails,
            // so a row never keeps an icon from its previous item.
            Glide.with(binding.root.context).load(data.icon).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into(binding.iconImage)
            binding.titleText.text = data.auth_name
        }
    }
}
