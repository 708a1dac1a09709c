/*
 * Lists ManageEntity rows as an icon loaded by Glide next to a title, using the image_title_row
 * layout for each row.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.MachineManageResponse
import com.i3020.merchant.binding.ImageTitleRowBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class ManageAdapter(list: List<MachineManageResponse.ManageEntity>?) : HeaderFooterAdapter<MachineManageResponse.ManageEntity>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ManageViewHolder(parent)
    }

    inner class ManageViewHolder(parent: ViewGroup) : DataViewHolder<MachineManageResponse.ManageEntity>(parent, R.layout.image_title_row) {
        override fun onDataBound() {
            val binding = ImageTitleRowBinding.bind(itemView)
            // The placeholder and the error image share one default drawable, so rows without a
            // loadable icon still show an image.
            Glide.with(binding.root.context)
                .load(data.icon).placeholder(R.drawable.i3020_tubiao)
                .error(R.drawable.i3020_tubiao)
                .into(binding.iconImage)
            binding.titleView.text = data.title
        }
    }
}
