/*
 * Shows each store user as a single line of nickname followed by the phone number in parentheses.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.StoreManageResponse
import com.i3020.merchant.binding.StoreUserItemBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class StoreUserAdapter(
    list: List<StoreManageResponse.UserEntity>?
) : HeaderFooterAdapter<StoreManageResponse.UserEntity>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreUserHolder(parent)
    }

    inner class StoreUserHolder(parent: ViewGroup) :
        DataViewHolder<StoreManageResponse.UserEntity>(parent, R.layout.item_store_user) {

        override fun onDataBound() {
            val binding = StoreUserItemBinding.bind(itemView)
            // For example, unick "nick" and phone "123" give "nick(123)", and a null field prints
            // as "null".
            binding.titleText.text = String.format("%s(%s)", data.unick, data.phone)
        }
    }
}
