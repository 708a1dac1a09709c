/*
 * Shows manage entries in a horizontal list with 15dp spacing between items. Tapping an entry
 * opens WebActivity with the entry's name and url, then saves the same Intent to FunctionRecords.
 * Here the activity starts before the record is saved, which is the reverse of the order in the
 * auth list. Each onViewCreated call builds a new StoreManageAdapter from the constructor list.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.activity.WebActivity
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.StoreManageAdapter
import com.i3020.merchant.bean.kt.StoreManageResponse
import com.i3020.merchant.binding.RecyclerTextBinding
import com.i3020.merchant.scan.DensityUtils
import com.i3020.merchant.store.FunctionRecords
import com.welveria.adapter.layout.LayoutViewCreator

// 管理列表适配器（水平列表）
class ManageListAdapter(private val entities: List<StoreManageResponse.ManageEntity>?) : LayoutViewCreator() {

    // ==================== 私有方法 ====================

    /** 管理项点击事件处理：打开 WebActivity 并记录 */
    private fun onManageClick(
        adapter: StoreManageAdapter,
        listView: RecyclerView,
        view: View?,
        position: Int
    ) {
        // A null element at the tapped position is skipped, so nothing opens and nothing is
        // recorded.
        val item = adapter.getData()[position]
        if (item != null) {
            val intent = Intent(listView.context, WebActivity::class.java).apply {
                // A missing name becomes an empty title; the url is passed on as is, even when
                // null.
                putExtra("title", item.auth_name ?: "")
                putExtra("url", item.url)
            }
            listView.context.startActivity(intent)
            // Saved after startActivity, using the same Intent instance that was launched.
            FunctionRecords.saveRecord(
                item.auth_name ?: "",
                item.icon ?: "",
                intent
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.recycler_text
    }

    override fun onViewCreated(itemView: View) {
        val binding = RecyclerTextBinding.bind(itemView)

        val listView = binding.listView
        // Horizontal and not reversed, matching the auth list's orientation.
        listView.layoutManager = LinearLayoutManager(listView.context, RecyclerView.HORIZONTAL, false)
        // 15dp is converted to pixels using the root view's context before it is given to the
        // decoration.
        listView.addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.root.context, 15f)))

        val adapter = StoreManageAdapter(entities)
        adapter.setOnItemClickListener { view, position ->
            onManageClick(adapter, listView, view, position)
        }
        listView.adapter = adapter
    }
}
