/*
 * Shows stores in a three-column grid with 10dp spacing and an empty-state view. The entry
 * matching the constructor's category is marked before the adapter is attached. A tap passes the
 * store at that position to the host context only when that context implements
 * StoreSelectListener. A new StoreFilterAdapter is built on each onViewCreated call, so the
 * selection starts again from category each time.
 */
package com.i3020.merchant.adapter.dashboard

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.kt.StoreSelectListener
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.StoreFilterAdapter
import com.i3020.merchant.bean.kt.StoreData
import com.i3020.merchant.binding.StoreGridBinding
import com.i3020.merchant.scan.DensityUtils
import com.welveria.adapter.layout.LayoutViewCreator

/**
 * 门店网格适配器，点击门店时回调宿主页面的 [StoreSelectListener]。
 */
class StoreGridAdapter(
    private val category: String?,
    private val stores: List<StoreData>?
) : LayoutViewCreator() {

    /**
     * Only a host whose context implements StoreSelectListener receives the selected store; any other
     * host ignores the click.
     */
    private fun onStoreClick(
        binding: StoreGridBinding,
        adapter: StoreFilterAdapter,
        view: View?,
        position: Int
    ) {
        // Only the context of the binding's root is checked; no other object receives the
        // selection.
        if (binding.root.context is StoreSelectListener) {
            (binding.root.context as StoreSelectListener).onStoreSelected(adapter.getData()[position])
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.recycler_view_grid
    }

    override fun onViewCreated(itemView: View) {
        val binding = StoreGridBinding.bind(itemView)
        binding.itemList.layoutManager = GridLayoutManager(binding.root.context, 3)
        binding.itemList.addItemDecoration(
            ItemSpaceDecoration(
                DensityUtils.dpToPx(
                    binding.root.context,
                    10f
                )
            )
        )
        val storeAdapter = StoreFilterAdapter(stores)
        // The empty view is inflated against the root before the data is shown, so an empty or
        // null store list displays it.
        storeAdapter.setEmptyView(StoreEmptyHelper().createView(binding.root))
        // category may be null; the selection is applied before the adapter reaches the
        // RecyclerView.
        storeAdapter.selectStore(category)
        storeAdapter.setOnItemClickListener { view: View?, position: Int ->
            onStoreClick(binding, storeAdapter, view, position)
        }
        binding.itemList.adapter = storeAdapter
    }
}
