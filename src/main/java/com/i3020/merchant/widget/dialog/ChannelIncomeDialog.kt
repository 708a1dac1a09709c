/*
 * Dialog at 90% of screen width showing channel income, with a grid of data.total on top, a grid
 * of data.list below, an optional footer title and a close button. Views are bound in initViews
 * and filled in initData. initData reads the lateinit binding, so it must run after initViews.
 */
package com.i3020.merchant.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.list.ChannelIncomeAdapter
import com.i3020.merchant.adapter.list.ChannelIncomeDetailAdapter
import com.i3020.merchant.base.BaseDialog
import com.i3020.merchant.bean.ChannelIncomeResponse
import com.i3020.merchant.binding.ButtonListBinding
import com.i3020.merchant.util.DensityUtil

/**
 * 渠道收益
 */
class ChannelIncomeDialog(ctx: Context, private val data: ChannelIncomeResponse.Data) :
    BaseDialog(ctx, R.style.LightCustomDialog) {
    private var title: String? = null
    private lateinit var binding: ButtonListBinding

    override fun getLayoutId() = R.layout.button_list

    /**
     * For example, a 1080 px wide screen gives 972 px.
     */
    override fun getDialogWidth() = DensityUtil.getScreenWidth(context) * 9 / 10

    override fun initViews() {
        binding = ButtonListBinding.bind(contentView)
    }

    override fun initData() {
        // title is read only here, so setTitleText must be called before initData runs. A null or
        // empty title hides the footer.
        binding.footerView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.footerView.text = title
        binding.actionButton.setOnClickListener { this.dismissOnClick(it) }

        val ctx = contentView.context
        // Both grids use two columns and never scroll vertically on their own.
        binding.recyclerView2.layoutManager =
            object : GridLayoutManager(ctx, 2) {
                override fun canScrollVertically() = false
            }
        binding.recyclerView2.adapter =
            ChannelIncomeDetailAdapter(data.total)
        binding.recyclerView.layoutManager =
            object : GridLayoutManager(ctx, 2) {
                override fun canScrollVertically() = false
            }
        binding.recyclerView.adapter =
            ChannelIncomeAdapter(data.list)
    }

    /**
     * 关闭弹窗
     */
    private fun dismissOnClick(v: View) {
        dismiss()
    }

    fun setTitleText(text: String): ChannelIncomeDialog {
        this.title = text
        return this
    }
}
