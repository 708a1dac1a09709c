/*
 * Shows status entries in a three-column grid with a footer view below them. Tapping the footer
 * sends a CustomDescriptionRequest with a fixed "from" parameter. Its CustomDescCallback then
 * shows either an error toast or the description in an HTML dialog. The binding's root serves as
 * both the request tag and the dialog's parent.
 */
package com.i3020.merchant.adapter.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.StoreStatusAdapter
import com.i3020.merchant.bean.kt.StoreManageResponse
import com.i3020.merchant.binding.RecyclerFooterBinding
import com.i3020.merchant.network.request.CustomDescriptionRequest
import com.i3020.merchant.scan.DensityUtils
import com.welveria.adapter.layout.LayoutViewCreator

// 状态网格适配器
class StatusGridAdapter(private val statuses: List<StoreManageResponse.StatusEntity>?) : LayoutViewCreator() {

    // ==================== 私有方法 ====================

    /** 说明按钮点击事件处理 */
    private fun onInfoClick(binding: RecyclerFooterBinding, view: View) {
        // The root view, not the tapped footer, becomes the parent for the popup.
        showPopup(binding.root)
    }

    /** 请求自定义说明，成功后弹窗显示 */
    private fun showPopup(parent: ViewGroup) {
        // The callback keeps the parent so that the dialog opens on that view's context.
        val callback = CustomDescCallback(parent)
        val request = CustomDescriptionRequest(callback)
        request.addParam("from", 9)
        // The tag and the callback share the same parent view.
        request.tag(parent)
        request.execute()
    }

    override fun getLayoutId(): Int {
        return R.layout.recycler_footer
    }

    override fun onViewCreated(itemView: View) {
        val binding = RecyclerFooterBinding.bind(itemView)
        binding.footerView.setOnClickListener { view -> onInfoClick(binding, view) }

        val listView = binding.listView
        // Three columns, with 10dp spacing set by the decoration below.
        listView.layoutManager = GridLayoutManager(binding.root.context, 3)
        listView.addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.root.context, 10f)))

        binding.listView.adapter = StoreStatusAdapter(statuses)
    }
}
