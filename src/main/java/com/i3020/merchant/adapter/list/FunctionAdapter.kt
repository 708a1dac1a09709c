/*
 * Lists FunctionRecord rows, each as an icon loaded with Glide beside its title text. The holder
 * binds the layout's views afresh on every bind.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.binding.ImageTextBinding
import com.i3020.merchant.db.FunctionRecord
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class FunctionAdapter(list: List<FunctionRecord>?) : HeaderFooterAdapter<FunctionRecord>(list) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FunctionViewHolder(parent)
    }

    inner class FunctionViewHolder(parent: ViewGroup) : DataViewHolder<FunctionRecord>(parent, R.layout.image_text) {

        override fun onDataBound() {
            val binding = ImageTextBinding.bind(itemView)
            // The same drawable is the placeholder and the error image, so a slow or failed icon
            // load still shows a default icon rather than an empty slot.
            Glide.with(itemView.context)
                .load(data.icon)
                .placeholder(R.drawable.i3020_tubiao)
                .error(R.drawable.i3020_tubiao)
                .into(binding.iconImage)
            binding.textView.text = data.title
        }
    }
}
