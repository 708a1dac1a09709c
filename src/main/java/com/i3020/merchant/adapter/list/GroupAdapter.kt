/*
 * Renders one flat list that mixes String section titles with GroupDataEntity rows. The view type
 * comes from each item's runtime class, the holder is chosen from that type, and each holder reads
 * data as its own item type. Entity rows show an icon, a title and an optional status label.
 */
package com.i3020.merchant.adapter.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.GroupDataEntity
import com.i3020.merchant.binding.AvatarTextBinding
import com.i3020.merchant.binding.TitleFrameBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class GroupAdapter(list: List<Any?>) : HeaderFooterAdapter<Any?>(list) {
    /**
     * Titles get type 0 and entities get type 1. Any other item falls back to the base class's
     * type.
     */
    override fun getDataItemViewType(position: Int): Int {
        val item = data[position]
        return when {
            item is String -> 0
            item is GroupDataEntity -> 1
            else -> super.getDataItemViewType(position)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 0 gets the title holder; every other type value gets the entity holder.
        return if (viewType == 0) {
            GroupHeaderViewHolder(parent)
        } else {
            GroupItemViewHolder(parent)
        }
    }

    inner class GroupItemViewHolder(parent: ViewGroup) : DataViewHolder<GroupDataEntity>(parent, R.layout.avatar_text) {

        /**
         * Maps the status codes "0" to "3" to fixed labels. Any other non-null value gets the last
         * label.
         */
        private fun statusLabel(value: String): String {
            return when (value) {
                "0" -> "取款中"
                "1" -> "去报账"
                "2" -> "审批中"
                "3" -> "去打款"
                else -> "去取款"
            }
        }

        override fun onDataBound() {
            val binding = AvatarTextBinding.bind(itemView)
            Glide.with(binding.root.context)
                    .load(data.icon)
                    .placeholder(R.drawable.i3020_tubiao)
                    .error(R.drawable.i3020_tubiao)
                    .into(binding.avatarView)
            binding.titleView.text = data.title
            // The label is hidden first because holders are recycled. Without this step, a row
            // with a null status could keep the label set by an earlier row.
            binding.detailView.visibility = View.GONE
            data.status?.let {
                binding.detailView.visibility = View.VISIBLE
                binding.detailView.text = statusLabel(it)
            }
        }

    }

    inner class GroupHeaderViewHolder(parent: ViewGroup) : DataViewHolder<String>(parent, R.layout.title_frame) {
        override fun onDataBound() {
            val binding = TitleFrameBinding.bind(itemView)
            binding.titleView.text = data
        }
    }
}
