/*
 * Loads machine-management data and shows it as up to two header blocks in a vertical list that
 * has no rows of its own. loadData sends the request with a loading page over the list. A
 * successful response with data is passed to bindData, which builds a fresh adapter each time.
 * initView must set binding and the layout manager before loadData runs, since loadData uses both.
 */
package com.i3020.merchant.activity.kt

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.dashboard.MachineBlockItem
import com.i3020.merchant.adapter.dashboard.ManageItem
import com.i3020.merchant.adapter.list.EmptyAdapter
import com.i3020.merchant.network.request.MachineManageRequest
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.kt.MachineManageResponse
import com.i3020.merchant.binding.ImageRecyclerBinding
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

/**
 * 设备管理（機の管理）
 * */
class MachineManageActivity : BaseActivity() {

    private lateinit var binding: ImageRecyclerBinding

    //region ---------- Binding ----------
    private fun bindData(data: MachineManageResponse.Data) {
        val rv = binding.listView
        // The adapter itself holds no items; all visible content comes from the headers added
        // below. When neither block is present or shown, the list is blank.
        val adapter: HeaderFooterAdapter<Any> = EmptyAdapter()
        val manageList = data.manage_list
        // The management block is added before the machine block, so it appears above it when both
        // are shown.
        if (manageList != null && manageList.show) {
            adapter.addHeader(ManageItem(manageList.data).createView(binding.root))
        }

        val machineList = data.machine_list
        if (machineList != null && machineList.show) {
            adapter.addHeader(MachineBlockItem(machineList.data).createView(binding.root))
        }

        rv.adapter = adapter
    }
    //endregion
    //region ---------- Click Event ----------
    private fun onBackClick(a: MachineManageActivity, view: View) {
        a.finish()
    }
    //endregion
    //region ---------- Request ----------
    private fun loadData() {
        val req = MachineManageRequest(object : ResponseCallback<MachineManageResponse>() {
            override fun onSuccess(resp: MachineManageResponse) {
                val data = resp.data
                if (data != null) {
                    bindData(data)
                }
            }
        })
        // The loading page is attached to the list itself, so it covers the list while the request
        // runs.
        req.setLoadingHandler(DefaultLoadingPage(binding.listView))
        req.executeWithArgs()
    }
    //endregion
    //region ---------- Activity Override ----------
    override fun getLayoutId(): Int = R.layout.activity_image_recycler

    override fun initData() {
        loadData()
    }

    override fun initView() {
        initStatusBar(false, true)
        val b = ImageRecyclerBinding.bind(contentView)
        b.iconView.setOnClickListener { v: View -> onBackClick(this, v) }

        b.listView.setLayoutManager(LinearLayoutManager(b.root.context))

        binding = b
    }
    //endregion
}
