/*
 * Shows management shortcuts as a four-column grid and turns a tap into an Intent according to the
 * entry's type. Each launched Intent is first saved through FunctionRecords. FunctionItem reads
 * its recent list from that same store, so shortcuts used here can appear there.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.WebActivity
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.ManageAdapter
import com.i3020.merchant.bean.kt.MachineManageResponse
import com.i3020.merchant.binding.ManageBinding
import com.i3020.merchant.store.FunctionRecords
import com.i3020.merchant.store.FunctionRouter
import com.i3020.merchant.util.DensityUtil
import com.welveria.adapter.layout.LayoutViewCreator

class ManageItem(private val manageEntries: List<MachineManageResponse.ManageEntity>?) :
    LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.manage
    }

    override fun onViewCreated(itemView: View) {
        ManageBinding.bind(itemView).itemList.run {
            layoutManager = GridLayoutManager(context,4)
            addItemDecoration(ItemSpaceDecoration(DensityUtil.dp2px(context,5f)))
            adapter = ManageAdapter(manageEntries).apply {
                setOnItemClickListener { _, i ->
                    val entity = data[i] as MachineManageResponse.ManageEntity
                    // Type 1 routes by auth_id through FunctionRouter, and type 2 opens the url in
                    // WebActivity with the entry's title. Any other type, or a missing auth_id or
                    // url, gives null.
                    val intent:Intent? = when ((data[i] as MachineManageResponse.ManageEntity).type){
                        1 -> {
                            entity.auth_id?.let {
                                FunctionRouter.createIntent(context,it)
                            }
                        }
                        2 -> {
                            entity.url?.let { url ->
                                Intent(context, WebActivity::class.java).apply {
                                    putExtra("title", entity.title)
                                    putExtra("url", url)
                                }
                            }
                        }
                        else -> null
                    }
                    // With a null Intent nothing is saved or started. The record is saved before
                    // the launch, and a null title or icon is stored as an empty string.
                    intent?.let {
                        FunctionRecords.saveRecord(entity.title?:"", entity.icon?:"",it)
                        context.startActivity(it)
                    }
                }
            }
        }
    }
}
