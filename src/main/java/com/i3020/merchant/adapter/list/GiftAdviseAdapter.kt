/*
 * Lists gift suggestion entries. Glide loads each thumbnail into the avatar view, then the name, a
 * combined area and number label, and the suggestion message fill the text views.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.GiftManageResponse
import com.i3020.merchant.binding.AvatarDetailBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class GiftAdviseAdapter(list: List<GiftManageResponse.AdviseEntity>?) : HeaderFooterAdapter<GiftManageResponse.AdviseEntity>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdviseViewHolder(parent)
    }

    inner class AdviseViewHolder(parent: ViewGroup) : DataViewHolder<GiftManageResponse.AdviseEntity>(parent, R.layout.avatar_detail) {
        override fun onDataBound() {
            val binding = AvatarDetailBinding.bind(itemView)
            Glide.with(binding.root.context)
                .load(data.thumb)
                .placeholder(R.drawable.i3020_tubiao)
                .error(R.drawable.i3020_tubiao)
                .into(binding.avatarView)
            binding.nameView.text = data.gift_name
            // Joins area and number with a hyphen, so area_name "B" and no "12" give "B-12".
            // String.format prints a null value as the text "null".
            binding.statusView.text = String.format("%s-%s", data.area_name, data.no)
            binding.detailView.text = data.suggestion_msg
        }
    }
}
