/*
 * Shows the main menu as a two-column grid of colored tiles, one for each section that the
 * IndexMenu flags enable. onViewCreated prepares the grid and setMenu fills it, so setMenu must
 * come after binding or the lateinit binding throws. Each tile carries a fixed type number from 0
 * to 5, and a tap opens the activity matching that number.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.kt.BusinessReportActivity
import com.i3020.merchant.activity.kt.GiftManageActivity
import com.i3020.merchant.activity.kt.MachineManageActivity
import com.i3020.merchant.activity.kt.OnsiteOperationActivity
import com.i3020.merchant.activity.kt.StoreManageActivity
import com.i3020.merchant.activity.kt.SystemProrateActivity
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.ColorItemAdapter
import com.i3020.merchant.adapter.list.FunctionEntity
import com.i3020.merchant.bean.kt.IndexMenu
import com.i3020.merchant.binding.RecyclerTitleBinding
import com.i3020.merchant.scan.DensityUtils
import com.welveria.adapter.layout.LayoutViewCreator

class MenuSectionItem: LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.recycler_title
    }

    private lateinit var binding: RecyclerTitleBinding

    override fun onViewCreated(itemView: View) {
        binding = RecyclerTitleBinding.bind(itemView).apply {
            recyclerView.run {
                layoutManager = GridLayoutManager(context,2)
                // The decoration is added once here, so repeated setMenu calls do not stack extra
                // spacing.
                addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(context, 15f)))
            }
        }
    }

    fun setMenu(menu:IndexMenu){
        // Tiles are added in a fixed order, and only when their flag is true. With every flag
        // false, the grid is empty.
        val functions = ArrayList<FunctionEntity>()
        if (menu.business_form_show){
            functions.add(FunctionEntity(0,R.mipmap.jingyingbaobiao_s,"经营报表",Color.parseColor("#EEEEFF")))
        }
        if (menu.store_manage_show){
            functions.add(FunctionEntity(1,R.mipmap.mendianguanli_s,"门店管理",Color.parseColor("#F0ECF1")))
        }
        if (menu.machine_manage_show){
            functions.add(FunctionEntity(2,R.mipmap.jitaiguanli_s,"机台管理",Color.parseColor("#F2F0EE")))
        }
        if (menu.gift_manage_show){
            functions.add(FunctionEntity(3,R.mipmap.liping_s,"礼品管理",Color.parseColor("#E3ECFA")))
        }
        if (menu.live_operate_show){
            functions.add(FunctionEntity(4,R.mipmap.xianchang_s,"现场操作",Color.parseColor("#DFEEFF")))
        }
        if (menu.system_account_show){
            functions.add(FunctionEntity(5,R.mipmap.fenzhang_s,"系统分账",Color.parseColor("#F3EDED")))
        }
        binding.recyclerView.run {
            // Each call installs a new adapter in place of the old one.
            adapter = ColorItemAdapter(functions).apply {
                setOnItemClickListener { _, i ->
                    when (data[i].type){
                        0 -> {
                            binding.root.context.startActivity(Intent(binding.root.context,BusinessReportActivity::class.java))
                        }
                        1 -> {
                            binding.root.context.startActivity(Intent(binding.root.context,StoreManageActivity::class.java))
                        }
                        2 -> {
                            binding.root.context.startActivity(Intent(binding.root.context,MachineManageActivity::class.java))
                        }
                        3 -> {
                            binding.root.context.startActivity(Intent(binding.root.context,GiftManageActivity::class.java))
                        }
                        4 -> {
                            binding.root.context.startActivity(Intent(binding.root.context,OnsiteOperationActivity::class.java))
                        }
                        5 -> {
                            binding.root.context.startActivity(Intent(binding.root.context,SystemProrateActivity::class.java))
                        }
                    }
                }
            }
        }
    }
}
