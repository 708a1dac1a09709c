package com.i3020.merchant.adapter.dashboard

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.kt.StoreCallback
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.StoreFilterAdapter
import com.i3020.merchant.bean.kt.StoreData
import com.i3020.merchant.binding.StoreGridBinding
import com.i3020.merchant.scan.DensityUtils
import com.welveria.adapter.layout.a

/**
 * 门店网格适配器，点击门店时回调宿主页面的 [StoreCallback]。
 */
class StoreGridAdapter(
    private val category: String?,
    private val stores: List<StoreData>?
) : a() {

    /**
     * Only a host whose context implements StoreCallback receives the selected store; any other
     * host ignores the click.
     */
    private fun onStoreClick(
        binding: StoreGridBinding,
        adapter: StoreFilterAdapter,
        view: View?,
        position: Int
    ) {
        if (binding.root.context is StoreCallback) {
            (binding.root.context as StoreCallback).onStoreSelected(adapter.n()[position])
        }
    }

    override fun a(): Int {
        return R.layout.recycler_view_grid
    }

    override fun c(itemView: View) {
        val binding = StoreGridBinding.bind(itemView)
        // Three stores per row.
        binding.listView.layoutManager = GridLayoutManager(binding.root.context, 3)
        // 10dp spacing, converted to pixels for the current screen density.
        binding.listView.addItemDecoration(
            ItemSpaceDecoration(
                DensityUtils.dpToPx(
                    binding.root.context,
                    10f
                )
            )
        )
        val storeAdapter = StoreFilterAdapter(stores)
        storeAdapter.v(StoreEmptyHelper().b(binding.root))
        // The category passed in serves as the preselected store id.
        storeAdapter.selectedStoreId = category
        storeAdapter.x { view: View?, position: Int ->
            onStoreClick(binding, storeAdapter, view, position)
        }
        binding.listView.adapter = storeAdapter
    }
}
