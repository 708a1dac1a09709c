/*
 * Loads store management data and shows it as a vertical list made only of section header views.
 * initView binds the layout and sets a linear layout manager, initData calls loadData, and a
 * successful response goes to bindStoreData. bindStoreData builds a new PlaceholderAdapter on
 * every call and stacks up to three section views on it.
 */
package com.i3020.merchant.activity.kt

import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.list.PlaceholderAdapter
import com.i3020.merchant.adapter.dashboard.ManageListAdapter
import com.i3020.merchant.adapter.dashboard.StatusGridAdapter
import com.i3020.merchant.adapter.dashboard.UserListAdapter
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.kt.StoreManageResponse
import com.i3020.merchant.binding.ImageListBinding2
import com.i3020.merchant.network.request.StoreManageRequest
import com.welveria.adapter.HeaderFooterAdapter
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

class StoreManageActivity : BaseActivity() {

    /**
     * Set in initView and read by loadData for the loading page and by bindStoreData for the list.
     */
    private lateinit var binding: ImageListBinding2

    private fun loadData() {
        val request = StoreManageRequest(object : ResponseCallback<StoreManageResponse>() {
            override fun onSuccess(resp: StoreManageResponse) {
                // Only the success path is handled. A response whose data is null leaves the list
                // empty.
                resp.data?.let {
                    bindStoreData(it)
                }
            }
        })
        // The loading page is attached to the list view, so progress shows in its place while the
        // request runs.
        request.loadingHandler = DefaultLoadingPage(binding.recyclerView)
        request.executeWithArgs()
    }

    private fun bindStoreData(data: StoreManageResponse.Data) {
        binding.recyclerView.run {
            // The adapter holds no items of its own, so all content comes from headers added in a
            // fixed order: status, user, then manage list. A section is skipped when it is null or
            // show is false, and its data is not checked for emptiness. Example: status shown,
            // user null and manage shown gives two headers.
            val adapter: HeaderFooterAdapter<Any> = PlaceholderAdapter()
            data.status_data?.let {
                if (it.show) {
                    // Each section adapter builds its own view with binding.root as the parent.
                    // That view is then added as one header.
                    adapter.addHeader(StatusGridAdapter(it.data).createView(binding.root))
                }
            }
            data.user_data?.let {
                if (it.show) {
                    adapter.addHeader(UserListAdapter(it.data).createView(binding.root))
                }
            }
            data.manage_list?.let {
                if (it.show) {
                    adapter.addHeader(ManageListAdapter(it.data).createView(binding.root))
                }
            }
            // The adapter is assigned only after all headers are added, so the list is filled in a
            // single step.
            this.adapter = adapter
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.image_list2
    }

    override fun initView() {
        initStatusBar(false, true)
        binding = ImageListBinding2.bind(contentView).also {
            it.imageView.setOnClickListener { finish() }
            it.recyclerView.run {
                // Vertical layout so the section headers stack top to bottom.
                layoutManager = LinearLayoutManager(it.root.context)
            }
        }
    }

    override fun initData() {
        loadData()
    }
}
