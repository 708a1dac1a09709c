/*
 * Lists stores by name and marks the row whose store_id matches the id given to selectStore.
 */
package com.i3020.merchant.adapter.list

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.StoreData
import com.i3020.merchant.binding.StoreFilterItemBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class StoreFilterAdapter(list: List<StoreData>?) : HeaderFooterAdapter<StoreData>(list) {

    /**
     * Compared with each row's store_id during binding. It stays null until selectStore is called.
     */
    private var selectedStoreId: String? = null

    /**
     * Only stores the id, so rows already on screen change their selected state only when they are
     * rebound.
     */
    fun selectStore(storeId: String?) {
        selectedStoreId = storeId
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreFilterHolder(parent)
    }

    inner class StoreFilterHolder(parent: ViewGroup) :
        DataViewHolder<StoreData>(parent, R.layout.item_store_filter) {

        override fun onDataBound() {
            val binding = StoreFilterItemBinding.bind(itemView)
            // TextUtils.equals treats two nulls as equal. A selection of "12" marks the store
            // "12", and with no selection any store with a null id is marked.
            binding.root.isSelected =
                TextUtils.equals(data.store_id, selectedStoreId)
            binding.titleText.text = data.store_name
        }
    }
}
