/*
 * Renders each FunctionEntity as a row with a rounded, solid-colour background, an icon and a
 * title. The adapter only creates the holder, and the holder fills the views from its bound item
 * each time the base class binds data.
 */
package com.i3020.merchant.adapter.list

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.binding.IconTitleBinding
import com.i3020.merchant.scan.DensityUtils
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class ColorItemAdapter(list: List<FunctionEntity>?) : HeaderFooterAdapter<FunctionEntity>(list) {
    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorItemViewHolder(parent)
    }

    class ColorItemViewHolder(parent: ViewGroup) : DataViewHolder<FunctionEntity>(parent, R.layout.icon_title) {
        override fun onDataBound() {
            val binding = IconTitleBinding.bind(itemView)
            // A fresh drawable on every bind stops one row's colour from carrying into another
            // when rows are recycled. The 10dp radius is converted to pixels so the corners match
            // the current screen.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(data.color)
            gradientDrawable.cornerRadius = DensityUtils.dpToPx(itemView.context, 10f).toFloat()
            binding.root.background = gradientDrawable
            binding.iconView.setImageResource(data.iconResId)
            binding.titleView.text = data.title
        }
    }
}
