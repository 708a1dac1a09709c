/*
 * Lets the user set stock filter criteria (a low and high stock bound plus an area) and returns
 * them to the calling screen. The spinner's first entry is a placeholder, so spinner position n
 * maps to areaInfoList[n - 1]. The area list loads asynchronously. Once it arrives, the area id
 * passed in through the intent is matched against it to restore the selection, while the two
 * bounds are restored straight from the intent in onInitView.
 */
package com.i3020.merchant.activity.kt

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.i3020.merchant.R
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.AllMachineListBean
import com.i3020.merchant.binding.FormBinding
import com.i3020.merchant.network.request.MachineListRequest
import com.welveria.network.callback.ResponseCallback
import common.ui.toast.helper.ToastHelper

/**
 * 库存筛选页
 */
class DepotFilterActivity : BaseActivity() {

    private lateinit var binding: FormBinding

    // 区域列表
    private var areaInfoList: List<AllMachineListBean.DataBean.AreaInfoBean>? = null

    /**
     * Index 0 is a placeholder that means no area. Area names are appended after it, so they line
     * up with areaInfoList shifted by one.
     */
    private val areaNames = mutableListOf("请选择机台所在的区域")

    private var areaAdapter: ArrayAdapter<String>? = null

    /**
     * An empty string means no area filter. It is reset whenever the placeholder is selected.
     */
    private var selectedAreaId: String = ""

    override fun onInitData() {
        loadAreaList()
    }

    override fun onInitView() {
        configureTitleBar(false, true)
        setTitleText("筛选条件")
        binding = FormBinding.bind(contentView)
        bindDepotActions()
        areaAdapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_spinner_dropdown_item,
            areaNames
        ).also { adapter ->
            binding.spinner.adapter = adapter
            binding.spinner.onItemSelectedListener = areaItemSelectedListener
        }
        restoreFilter()
    }

    override fun getLayoutId(): Int = R.layout.activity_depot_filter

    private fun bindDepotActions() {
        binding.backIcon.setOnClickListener { finish() }

        binding.secondaryButton.setOnClickListener {
            binding.valueInput.setText("")
            binding.nameInput.setText("")
            // Selecting the placeholder also clears selectedAreaId through the item listener.
            binding.spinner.setSelection(0)
        }

        binding.primaryButton.setOnClickListener {
            submitFilter()
        }
    }

    private fun submitFilter() {
        val low = binding.valueInput.text.toString()
        val high = binding.nameInput.text.toString()

        // The order check runs only when both fields are filled. For example, low "20" and high
        // "5" shows a toast and keeps the screen open.
        if (low.isNotEmpty() && high.isNotEmpty()) {
            try {
                if (low.toInt() > high.toInt()) {
                    ToastHelper.show("库存区间不正确")
                    return
                }
            } catch (_: Exception) {
                // 非数字输入直接放行
            }
        }

        // The extras are put into the launching intent itself, which replaces the incoming low,
        // high and areaId values. The caller must check for the result code 10026.
        setResult(
            10026,
            intent.putExtra("low", low)
                .putExtra("high", high)
                .putExtra("areaId", selectedAreaId)
        )
        finish()
    }

    private fun restoreFilter() {
        binding.valueInput.setText(intent.getStringExtra("low"))
        binding.nameInput.setText(intent.getStringExtra("high"))
    }

    private val areaItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Shifts past the placeholder. For example, position 3 gives index 2, the third area,
            // while position 0 gives -1, which means no area.
            val index = position - 1
            selectedAreaId = if (index >= 0) {
                areaInfoList?.get(index)?.area_id ?: ""
            } else {
                ""
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private fun loadAreaList() {
        val request = MachineListRequest(object : ResponseCallback<AllMachineListBean>() {
            override fun onSuccess(data: AllMachineListBean) {
                if (!data.isSuccessful) return

                // The placeholder is added back after clearing so the position offset of one still
                // holds.
                areaNames.clear()
                areaNames.add("请选择机台所在的区域")
                areaInfoList = data.data.area_info
                areaInfoList?.forEach { areaNames.add(it.name) }

                areaAdapter?.notifyDataSetChanged()

                selectedAreaId = intent.getStringExtra("areaId").orEmpty()
                if (selectedAreaId.isEmpty() || areaInfoList == null) return

                // The return inside this inline loop exits onSuccess, so the first area whose id
                // matches wins.
                areaInfoList?.forEachIndexed { index, areaInfo ->
                    if (selectedAreaId == areaInfo.area_id) {
                        binding.spinner.setSelection(index + 1)
                        return
                    }
                }
            }
        })

        request.tag(this)
        request.executeWithArgs()
    }
}
