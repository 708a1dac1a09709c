/*
 * Builds a horizontal auth list whose items turn into an Intent when tapped; the Intent is
 * recorded in FunctionRecords and then started. onViewCreated binds the layout, configures the
 * RecyclerView and hands the constructor list to updateList. Each updateList call builds a new
 * AuthAdapter and a new empty view, and replaces the RecyclerView's adapter with them. updateList
 * relies on binding, so it must not run before onViewCreated.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.activity.WebActivity
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.AuthAdapter
import com.i3020.merchant.bean.kt.SearchResponse
import com.i3020.merchant.binding.AuthListBinding
import com.i3020.merchant.scan.DensityUtils
import com.i3020.merchant.store.FunctionRecords
import com.i3020.merchant.store.FunctionRouter
import com.welveria.adapter.layout.LayoutViewCreator

// 权限列表适配器（水平列表）
class AuthListAdapter(private val authList: List<SearchResponse.AuthData>?) : LayoutViewCreator() {
    /**
     * Set in onViewCreated; calling updateList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AuthListBinding

    override fun getLayoutId(): Int {
        return R.layout.recycler_view
    }

    override fun onViewCreated(itemView: View) {
        binding = AuthListBinding.bind(itemView)
        // Horizontal and not reversed, so items run from the start edge.
        binding.itemList.layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL, false
        )
        // 水平间距 15dp
        binding.itemList.addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.root.context, 15f)))
        updateList(authList)
    }

    fun updateList(authList: List<SearchResponse.AuthData>?) {
        // Local copy so the click lambda keeps using the binding in place when this adapter was
        // built.
        val binding = binding
        val authAdapter = AuthAdapter(authList)
        // A fresh empty view is inflated against the root on every update rather than reused.
        val emptyView = AuthEmptyHelper().createView(binding.root)
        authAdapter.setEmptyView(emptyView)
        authAdapter.setOnItemClickListener { _: View?, position: Int ->
            handleItemClick(authAdapter, binding, position)
        }
        binding.itemList.adapter = authAdapter
    }

    // ==================== 私有方法 ====================

    /** 权限点击事件处理：type 1 按权限 id 跳转，type 2 打开网页 */
    private fun handleItemClick(
        adapter: AuthAdapter,
        binding: AuthListBinding,
        position: Int
    ) {
        // A null element at the tapped position ends the click with no navigation and no record.
        val item = adapter.getData()[position] ?: return
        // Type 1 needs auth_id and type 2 needs url. Any other type, or a missing id or url,
        // yields null, so nothing is recorded or started.
        val intent: Intent? = when (item.type) {
            1 -> item.auth_id?.let { FunctionRouter.createIntent(binding.root.context, it) }
            2 -> item.url?.let {
                Intent(binding.root.context, WebActivity::class.java).apply {
                    putExtra("title", item.title)
                    putExtra("url", it)
                }
            }
            else -> null
        }
        // The record is saved before the activity starts, with empty strings standing in for a
        // missing title or icon.
        intent?.let {
            FunctionRecords.saveRecord(item.title ?: "", item.icon ?: "", it)
            binding.root.context.startActivity(it)
        }
    }
}
