/*
 * Lets the user pick one store and returns it to the calling screen. initViews binds the layout
 * and creates the list adapter. initData then requests the authorized store list, and
 * bindStoreResponse fills the adapter, adds a header built from the previous store and the cached
 * stores, and marks the previous store as selected. Text typed in the search box narrows the list.
 * Tapping a row selects it and finishes the screen through onStoreSelected.
 */
package com.i3020.merchant.activity.kt

import android.annotation.SuppressLint
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.adapter.dashboard.StoreGridAdapter
import com.i3020.merchant.adapter.list.StoreSelectAdapter
import com.i3020.merchant.network.request.AuthStoreListRequest
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.kt.StoreData
import com.i3020.merchant.bean.kt.StoreResponse
import com.i3020.merchant.binding.TextEditListBinding
import com.i3020.merchant.callback.SimpleTextWatcher
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

class SwitchStoreActivity : BaseActivity(), StoreSelectListener {

    private lateinit var binding: TextEditListBinding

    /**
     * Full list from the server; filtering always starts from it, and only bindStoreResponse
     * assigns it, so a filtered result never replaces it.
     */
    private var storeList: List<StoreData>? = null
    private var prevStoreId: String? = null
    private var storeCache: List<StoreData>? = null

    private var adapter: StoreSelectAdapter? = null

    /**
     * If the response has no data, all three fields become null.
     */
    private fun bindStoreResponse(resp: StoreResponse) {
        prevStoreId = resp.data?.prev_store_id
        storeList = resp.data?.store_list
        storeCache = resp.data?.store_cache

        adapter?.run {
            setData(storeList)
            addHeader(StoreGridAdapter(prevStoreId, storeCache).createView(binding.root))
            selectStore(prevStoreId)
        }
    }

    /**
     * Keeps list order and matches substrings without regard to case; for example "shop" keeps
     * "Coffee Shop". No match, or no list yet, yields an empty list rather than null.
     */
    private fun filterStoreList(storeName: String): List<StoreData> {
        val filteredList = arrayListOf<StoreData>()
        storeList?.forEach { data ->
            if (data.store_name.contains(storeName, ignoreCase = true)) {
                filteredList += data
            }
        }
        return filteredList
    }

    /**
     * The loading page is built on binding.recyclerView, so binding must already be set by
     * initViews.
     */
    private fun requestStores() {
        object : ResponseCallback<StoreResponse>() {
            override fun onSuccess(resp: StoreResponse) = bindStoreResponse(resp)
        }.run {
            AuthStoreListRequest(this).apply {
                setLoadingPage(DefaultLoadingPage(binding.recyclerView))
                attach(this@SwitchStoreActivity)
            }.execute()
        }
    }

    override fun getLayoutId(): Int = 2131427470

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        requestStores()
    }

    override fun initViews() {
        configureWindow(false, true)

        binding = TextEditListBinding.bind(contentView)
        binding.run {
            editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    val storeName = editable.toString()
                    // An empty query shows storeList itself rather than a filtered copy.
                    adapter?.setData(if (storeName.isEmpty()) storeList else filterStoreList(storeName))
                }
            })

            titleView.setOnClickListener { finish() }
            recyclerView.run {
                layoutManager = LinearLayoutManager(root.context)
                val storeAdapter = StoreSelectAdapter(null)
                this@SwitchStoreActivity.adapter = storeAdapter
                adapter = storeAdapter.apply {
                    // position is looked up in the adapter's current data. The row is marked and
                    // redrawn before the result is returned.
                    setOnItemClickListener { _, position ->
                        val store = data[position]
                        selectStore(store.store_id)
                        notifyDataSetChanged()
                        onStoreSelected(store)
                    }
                }
            }
        }
    }

    /**
     * Sends the chosen store back under the "store" extra with RESULT_OK, then closes.
     */
    override fun onStoreSelected(store: StoreData) {
        setResult(RESULT_OK, intent.putExtra("store", store))
        finish()
    }
}
