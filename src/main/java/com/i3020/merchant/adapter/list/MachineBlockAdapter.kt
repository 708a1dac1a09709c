/*
 * Shows machine blocks, each with an area/intro footer and a horizontal nested list of its
 * machines built from MachineEntityAdapter. Tapping the title or the trailing footer cell opens
 * the manager screen with the whole block. Tapping a machine opens its detail screen with that
 * machine's id, type, name and number.
 */
package com.i3020.merchant.adapter.list

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.activity.MachineActivity
import com.i3020.merchant.activity.MachineManagerActivity2
import com.i3020.merchant.bean.kt.MachineManageResponse
import com.i3020.merchant.binding.TwoTextListBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.DataViewHolder
import com.welveria.adapter.layout.LayoutViewCreator
import java.io.Serializable

class MachineBlockAdapter(list: List<MachineManageResponse.MachineBlock>?) : HeaderFooterAdapter<MachineManageResponse.MachineBlock>(list) {

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MachineBlockViewHolder(parent)
    }

    inner class MachineBlockViewHolder(parent: ViewGroup) : DataViewHolder<MachineManageResponse.MachineBlock>(parent, R.layout.two_text_list) {

        /**
         * Passes the bound block as a Serializable extra. The cast throws ClassCastException if
         * the block type does not implement Serializable.
         */
        private fun openManager() {
            val context = itemView.context
            val intent = Intent(context, MachineManagerActivity2::class.java)
                    .putExtra("content", data as Serializable)
            context.startActivity(intent)
        }

        override fun onDataBound() {
            val binding = TwoTextListBinding.bind(itemView)
            binding.footerView.text = String.format("%s - %s", data.area_name, data.intro)
            binding.titleView.setOnClickListener {
                openManager()
            }
            // A new layout manager and a new nested adapter are set on every bind, so a recycled
            // row never keeps the previous block's machines.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            val recyclerView = binding.recyclerView
            recyclerView.adapter = MachineEntityAdapter(data.items).apply {
                // The footer cell is built from avatar_icon and sits after the machines. It opens
                // the same manager screen as the title.
                addFooter(object : LayoutViewCreator() {
                    override fun getLayoutId(): Int {
                        return R.layout.avatar_icon
                    }

                    override fun onViewCreated(itemView: View) {
                        itemView.setOnClickListener { openManager() }
                    }

                }.createView(recyclerView))
                setOnItemClickListener { _, position ->
                    val entity = data[position]
                    val context = binding.root.context
                    context.startActivity(Intent(context, MachineActivity::class.java).apply {
                        putExtra("machine_id", entity.machine_id)
                        putExtra("machine_type", entity.machine_type)
                        putExtra("name", entity.name)
                        putExtra("no", entity.no)
                    })
                }
            }
        }

    }
}
