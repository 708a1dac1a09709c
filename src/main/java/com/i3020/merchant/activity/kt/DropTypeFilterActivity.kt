/*
 * Shows a three-column grid of drop-type choices and reports the tapped choice's id back to the
 * launching screen as the "drop-type" extra. initView builds the binding and the grid layout, and
 * initData reads that binding, so initView must run first. Picking an option sets the result but
 * does not close the screen; back and cancel both just finish.
 */
package com.i3020.merchant.activity.kt

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.DropTypeFilterAdapter
import com.i3020.merchant.adapter.list.DropTypeFilterData
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.binding.ImageButtonListBinding
import com.i3020.merchant.scan.DensityUtils

class DropTypeFilterActivity : BaseActivity() {

    private lateinit var binding: ImageButtonListBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        val rv = binding.listView
        // The first entry, id 0, starts selected. The ids are listed in display order, not numeric
        // order (0, 3, 4, 2, 1), so a list position must never be used as an id.
        val adapter = DropTypeFilterAdapter(listOf(
            DropTypeFilterData(0, "不限", true),
            DropTypeFilterData(3, "正常掉落出奖"),
            DropTypeFilterData(4, "非游玩局内掉落"),
            DropTypeFilterData(2, "天车归位前掉落"),
            DropTypeFilterData(1, "拍爪前的掉落")
        ))
        // Selection is single-choice: every item is cleared before the tapped one is marked, then
        // the whole list is redrawn. Each tap overwrites the result, so the last tap wins; with no
        // tap the result stays Android's default RESULT_CANCELED.
        adapter.setOnItemClickListener { _, pos ->
            for (item in adapter.data) {
                item.selected = false
            }
            adapter.data[pos].selected = true
            adapter.notifyDataSetChanged()
            // The extra is added to this activity's own launch intent, and that intent is returned
            // as the result data.
            setResult(RESULT_OK, intent.putExtra("drop-type", adapter.data[pos].id))
        }
        rv.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.activity_image_button_list
    override fun initView() {
        initStatusBar(false, true)
        val b = ImageButtonListBinding.bind(contentView)
        b.iconView.setOnClickListener { v: View -> onBackClick(this, v) }
        b.actionButton.setOnClickListener { v: View -> onCancelClick(this, v) }

        b.listView.run {
            layoutManager = GridLayoutManager(b.root.context, 3)
            addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(b.root.context, 10f)))
        }

        binding = b
    }
    //region ---------- Click Event ----------
    private fun onBackClick(a: DropTypeFilterActivity, view: View) {
        a.finish()
    }

    private fun onCancelClick(a: DropTypeFilterActivity, view: View) {
        a.finish()
    }
    //endregion
}
