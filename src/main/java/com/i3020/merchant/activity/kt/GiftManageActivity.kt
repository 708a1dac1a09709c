/*
 * Loads the gift-management dashboard and shows it as a four-column grid of grouped shortcuts
 * under optional advice and inventory header blocks. loadGiftData sends the request with a loading
 * page over the list. A successful response with data goes to bindGiftData, which flattens up to
 * three sections into one list, adds the headers and attaches a fresh adapter. Taps on shortcut
 * entries open either a web page or a local screen, and the launch is recorded first. initView
 * must set binding and the span lookup before any data is bound.
 */
package com.i3020.merchant.activity.kt

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.activity.WebActivity
import com.i3020.merchant.adapter.dashboard.AdviseItem
import com.i3020.merchant.adapter.dashboard.InventoryItem
import com.i3020.merchant.adapter.list.GroupAdapter
import com.i3020.merchant.network.request.GiftManageRequest
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.kt.GiftManageResponse
import com.i3020.merchant.bean.kt.GroupDataEntity
import com.i3020.merchant.binding.ImageListBinding
import com.i3020.merchant.store.FunctionRecords
import com.i3020.merchant.store.FunctionRouter
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

class GiftManageActivity : BaseActivity() {

    private lateinit var binding: ImageListBinding
    //region ---------- Binding ----------
    private fun bindGiftData(data: GiftManageResponse.Data) {
        // A flat list mixes section titles (strings) with their GroupDataEntity rows, in the fixed
        // order logistics, stock, other. For example, a visible logistics section with 3 rows adds
        // 4 entries: its title, then the 3 rows.
        val infoList = ArrayList<Any>()
        val manageList = data.manage_list
        if (manageList != null) {
            // 物流管理
            val logistics_list = manageList.logistics_manage_list
            // A section is skipped entirely when it is null, marked not shown, or has no rows, so
            // a title never appears without rows. A missing title falls back to "无".
            if (logistics_list != null && logistics_list.show) {
                val list = logistics_list.data
                if (!list.isNullOrEmpty()) {
                    infoList += logistics_list.title ?: "无"
                    infoList.addAll(list)
                }
            }

            // 库存管理
            val stock_list = manageList.stock_manage_list
            if (stock_list != null && stock_list.show) {
                val list = stock_list.data
                if (!list.isNullOrEmpty()) {
                    infoList += stock_list.title ?: "无"
                    infoList.addAll(list)
                }
            }

            // 其他礼物管理
            val other_list = manageList.other_gift_manage_list
            if (other_list != null && other_list.show) {
                val list = other_list.data
                if (!list.isNullOrEmpty()) {
                    infoList += other_list.title ?: "无"
                    infoList.addAll(list)
                }
            }
        }

        val rv = binding.listView
        val adapter = GroupAdapter(infoList)
        val adviseData = data.advise_list
        // Headers are added advice first, then inventory, and only when their blocks are present
        // and marked shown.
        if (adviseData != null && adviseData.show) {
            adapter.addHeader(AdviseItem(adviseData.url, adviseData.data).createView(binding.root))
        }

        val inventoryData = data.inventory_data
        if (inventoryData != null && inventoryData.show) {
            adapter.addHeader(InventoryItem(inventoryData.data).createView(binding.root))
        }

        adapter.setOnItemClickListener { _, pos ->
            if (adapter.data[pos] is GroupDataEntity) {
                val item = adapter.data[pos] as GroupDataEntity
                var intent: Intent? = null
                val type_str = item.type
                // Type "2" opens WebActivity with the entry's title and url. Any other type,
                // including null, is routed by auth_id. A null auth_id, or a null intent from the
                // router, leaves the tap with no effect.
                if (TextUtils.equals("2", type_str)) {
                    // 跳转到web页面
                    intent = Intent(binding.root.context, WebActivity::class.java)
                    intent.putExtra("title", item.title)
                    intent.putExtra("url", item.url)
                } else {
                    // 路由，跳转到本地页面
                    val auth_id = item.auth_id
                    if (auth_id != null) {
                        intent = FunctionRouter.createIntent(binding.root.context, auth_id)
                    }
                }
                if (intent != null) {
                    // The record is saved before the activity starts, with a null title or icon
                    // stored as an empty string.
                    FunctionRecords.saveRecord(item.title ?: "", item.icon ?: "", intent)
                    startActivity(intent)
                }
            }
        }
        rv.adapter = adapter
    }
    //endregion
    //region ---------- Request ----------
    private fun loadGiftData() {
        val req = GiftManageRequest(object : ResponseCallback<GiftManageResponse>() {
            override fun onSuccess(resp: GiftManageResponse) {
                val data = resp.data
                if (data != null) {
                    bindGiftData(data)
                }
            }
        })
        req.setLoadingHandler(DefaultLoadingPage(binding.listView))
        req.executeWithArgs()
    }
    //endregion
    //region ---------- Activity Override ----------
    override fun getLayoutId(): Int = R.layout.activity_image_list

    override fun initData() {
        loadGiftData()
    }

    override fun initView() {
        initStatusBar(false, true)
        val b = ImageListBinding.bind(contentView)
        b.iconView.setOnClickListener { v: View -> onBackClick(this, v) }

        b.listView.run {
            val layoutManager = GridLayoutManager(b.root.context, 4)
            // The lookup reads the RecyclerView's adapter at layout time, so it keeps working
            // after bindGiftData replaces the adapter.
            layoutManager.setSpanSizeLookup(GiftSpanSizeLookup(this, layoutManager))
            setLayoutManager(layoutManager)
        }

        binding = b
    }
    //endregion
    //region ---------- Click Event ----------
    private fun onBackClick(a: GiftManageActivity, view: View) {
        a.finish()
    }
    //endregion

    // Items of view type 0 take the whole row, all others one span
    class GiftSpanSizeLookup(
        private val recyclerView: RecyclerView,
        private val gridManager: GridLayoutManager
    ) : GridLayoutManager.SpanSizeLookup() {

        /**
         * For example, with 4 columns a view-type-0 item returns 4 and fills the row. Before any
         * adapter is attached, every position gets one span.
         */
        override fun getSpanSize(i: Int): Int {
            val adapter = recyclerView.adapter
            if (adapter != null) {
                val vt = adapter.getItemViewType(i)
                return if (vt == 0) gridManager.spanCount else 1
            }
            return 1
        }

    }
}
