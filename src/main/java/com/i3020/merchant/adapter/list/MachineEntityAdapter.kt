/*
 * Renders one machine cell. Glide loads its image, and the name and number are joined with a
 * hyphen. Two optional badges are filled from string codes: a status badge whose text and
 * background come from StatusUtils, and a lack badge driven by code "1" or "2".
 */
package com.i3020.merchant.adapter.list

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.MachineManageResponse
import com.i3020.merchant.binding.AvatarBinding
import com.i3020.merchant.util.StatusUtils
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder

class MachineEntityAdapter(list: List<MachineManageResponse.MachineEntity>?) : HeaderFooterAdapter<MachineManageResponse.MachineEntity>(list) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MachineEntityViewHolder(parent)
    }

    inner class MachineEntityViewHolder(parent: ViewGroup) : DataViewHolder<MachineManageResponse.MachineEntity>(parent, R.layout.avatar) {

        override fun onDataBound() {
            val binding = AvatarBinding.bind(itemView)
            Glide.with(binding.root.context)
                .load(data.img)
                .placeholder(R.drawable.i3020_tubiao)
                .error(R.drawable.i3020_tubiao)
                .into(binding.avatarImage)
            binding.nameView.text = String.format("%s-%s", data.name, data.no)
            val statusType = data.status_type
            // The status badge is written only when status_type is non-empty. An empty or null
            // code leaves the view as it was.
            if (!TextUtils.isEmpty(statusType))  {
                binding.contentView.text = StatusUtils.getStatusText(statusType)
                binding.contentView.setBackgroundResource(StatusUtils.getStatusIconRes(statusType))
            }
            val lackType = data.lack_type
            if (lackType != null) {
                // Any code other than "1" or "2" hides the badge. Code "1" gets 换 with the _r
                // background, and "2" gets 补 with the _b background. A null lack_type skips this
                // block, leaving the badge untouched.
                binding.timeView.visibility = if (lackType == "1" || lackType == "2") View.VISIBLE else View.GONE
                if (lackType == "1") {
                    binding.timeView.text = "换"
                    binding.timeView.setBackgroundResource(R.drawable.bg_lack_type_r)
                }
                if (lackType == "2") {
                    binding.timeView.text = "补"
                    binding.timeView.setBackgroundResource(R.drawable.bg_lack_type_b)
                }
            }
        }

    }
}
