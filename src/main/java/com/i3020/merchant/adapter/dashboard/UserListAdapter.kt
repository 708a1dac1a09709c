/*
 * Shows users in a vertical list with 10dp spacing and an empty-state view. A separate notice view
 * opens StoreBusinessActivity. The list items get no click handler here; only the notice view
 * navigates. Each onViewCreated call builds a new StoreUserAdapter from the constructor list.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.StoreBusinessActivity
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.StoreUserAdapter
import com.i3020.merchant.bean.kt.StoreManageResponse
import com.i3020.merchant.binding.TextListTextBinding
import com.i3020.merchant.scan.DensityUtils
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.adapter.layout.LayoutViewCreator

// 用户列表适配器
class UserListAdapter(private val users: List<StoreManageResponse.UserEntity>?) : LayoutViewCreator() {

    // ==================== 私有方法 ====================

    /** 打开门店经营页面 */
    private fun openStoreBusiness(view: View) {
        val context = view.context
        // Both limit extras are always true, whatever the users in the list.
        val intent = Intent(context, StoreBusinessActivity::class.java)
            .putExtra("store_operate_limit", true)
            .putExtra("store_person_limit", true)
        // Started from the tapped view's context.
        context.startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.text_list_text
    }

    override fun onViewCreated(itemView: View) {
        val binding = TextListTextBinding.bind(itemView)
        binding.noticeView.setOnClickListener { view -> openStoreBusiness(view) }

        val listView = binding.listView
        // With no orientation given, the list is vertical.
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.root.context, 10f)))

        // Typed as HeaderFooterAdapter, the base class that supplies setEmptyView.
        val adapter: HeaderFooterAdapter<StoreManageResponse.UserEntity> = StoreUserAdapter(users)
        // The empty view is inflated against the list view itself, not the binding root as in the
        // other lists.
        adapter.setEmptyView(UserEmptyHelper().createView(binding.listView))
        listView.adapter = adapter
    }
}
