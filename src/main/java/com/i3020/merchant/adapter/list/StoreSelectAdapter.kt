/*
 * Lists stores in item_title_constraint rows and marks the one whose store_id equals the id set
 * through selectStore.
 */
package com.i3020.merchant.adapter.list

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.StoreData
import com.i3020.merchant.binding.TitleConstraintBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class StoreSelectAdapter(list: MutableList<StoreData>?) : HeaderFooterAdapter<StoreData>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreSelectHolder(parent)
    }

    /**
     * Null until selectStore is called. The value is read only when rows are bound.
     */
    private var selectedStoreId: String? = null

    fun selectStore(storeId: String?) {
        selectedStoreId = storeId
    }

    inner class StoreSelectHolder(parent: ViewGroup) :
        DataViewHolder<StoreData>(parent, R.layout.item_title_constraint) {

        override fun onDataBound() {
            val binding = TitleConstraintBinding.bind(itemView)
            // Null-safe comparison: a null selection matches a store whose store_id is null. The
            // value "7" matches only the store "7".
            binding.root.isSelected =
                TextUtils.equals(data.store_id, selectedStoreId)
            binding.titleView.text = data.store_name
        }
    }
}
