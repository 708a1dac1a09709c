/*
 * Lists search-result auth entries. Each row shows the entry's title as the caption and its icon,
 * loaded by Glide with the same drawable as placeholder and error image. These rows define no
 * click handling.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.SearchResponse
import com.i3020.merchant.binding.ItemAuthBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class AuthAdapter(list: List<SearchResponse.AuthData>?) : HeaderFooterAdapter<SearchResponse.AuthData>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AuthViewHolder(parent)
    }

    inner class AuthViewHolder(parent: ViewGroup) : DataViewHolder<SearchResponse.AuthData>(parent, R.layout.item_auth) {
        override fun onDataBound() {
            val binding: ItemAuthBinding = ItemAuthBinding.bind(itemView)
            val xRequest = Glide.with(itemView.context).load(data.icon)
            xRequest.placeholder(R.drawable.ic_avatar_error)
            xRequest.error(R.drawable.ic_avatar_error)
            // into() starts the request, so the placeholder and error set just above apply to this
            // load.
            xRequest.into(binding.iconImage)
            binding.captionText.text = data.title
        }
    }
}
