/*
 * Merchant home screen. On view creation it requests the app config and the store list. It picks a
 * current store: the one matching the server's previous store id, otherwise the first. It saves
 * that store and loads its dashboard into four header sections of one RecyclerView. Choosing a
 * store in SwitchStoreActivity repeats the config and dashboard loads and clears sub-messages.
 * Pull-to-refresh reloads only the store list, and a lifecycle observer rebuilds the statistics
 * section on every resume.
 */
package com.i3020.merchant.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.activity.kt.SearchActivity
import com.i3020.merchant.activity.kt.SwitchStoreActivity
import com.i3020.merchant.adapter.dashboard.FunctionItem
import com.i3020.merchant.adapter.dashboard.HelpCenterItem
import com.i3020.merchant.adapter.dashboard.MenuSectionItem
import com.i3020.merchant.adapter.dashboard.TodoItem
import com.i3020.merchant.adapter.list.PlaceholderAdapter2
import com.i3020.merchant.base.BaseFragment
import com.i3020.merchant.base.MyApplication
import com.i3020.merchant.bean.ConfigBean
import com.i3020.merchant.bean.kt.HomeResponse
import com.i3020.merchant.bean.kt.StoreData
import com.i3020.merchant.bean.kt.StoreResponse
import com.i3020.merchant.bean.kt.TodoData
import com.i3020.merchant.binding.SwipeListBinding2
import com.i3020.merchant.callback.KeyCallback
import com.i3020.merchant.config.AppConfig
import com.i3020.merchant.config.AppConfig2
import com.i3020.merchant.viewmodel.MessageViewModel
import com.i3020.merchant.network.request.AuthStoreIndexRequest
import com.i3020.merchant.network.request.AuthStoreListRequest
import com.i3020.merchant.network.request.GetConfigRequest
import com.i3020.merchant.util.AppUtils
import com.i3020.merchant.util.LogUtils
import com.i3020.merchant.util.PrefsUtils
import com.welveria.network.callback.ResponseCallback

/**
 * Also acts as the application's custom message listener once initData has run, so pushed messages
 * arrive in onKeyChanged.
 */
class HomeFragment :BaseFragment(), KeyCallback {

    private lateinit var binding: SwipeListBinding2
    /**
     * Stays null until a store list load or a switch result sets it, so initViews shows an empty
     * subtitle on a fresh view.
     */
    private var currentStore: StoreData?=null
    private val todoAdapter = TodoItem()
    private val statisticsAdapter = FunctionItem()
    private val guideAdapter = HelpCenterItem()
    private val menuAdapter = MenuSectionItem()
    /**
     * Holds the last non-empty list from the server; null or empty responses leave the previous
     * value in place.
     */
    private var storeList: List<StoreData>? = null
    /**
     * Added in onViewCreated and removed in onDestroy; it only forwards the event to
     * onLifecycleEvent.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
        onLifecycleEvent(
            event
        )
    }


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val switchStoreLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onSwitchStoreResult(result) }

    private fun onSwitchStoreClick(view: View) {
        switchStoreLauncher.launch(Intent(context, SwitchStoreActivity::class.java))
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(context, SearchActivity::class.java))
    }

    private fun onRefresh() {
        loadStoreList()
    }

    /**
     * Only a StoreData under the "store" extra changes anything; a result without data, such as
     * backing out, keeps the current store and sections.
     */
    private fun onSwitchStoreResult(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val `object` = data.getSerializableExtra("store")
            if (`object` is StoreData) {
                this.currentStore = `object`
                saveCurrentStore(`object`)
                binding.subtitleView.text = `object`.store_name
                //加载配置信息
                loadConfig()
                loadHomeData(`object`.store_id)
                //清空消息
                activity?.let {
                    // The activity-scoped provider returns the MessageViewModel shared with the
                    // activity's other fragments, so their sub-messages are cleared too.
                    ViewModelProvider(it).get(
                        MessageViewModel::class.java
                    ).clearSubMessage()
                }
            }
        }
    }



    private fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs on every resume, including the first one after creation, so the statistics list
            // is rebuilt each time the screen returns.
            statisticsAdapter.setupList()
        }
    }

    private fun loadConfig() {
        val request = GetConfigRequest(object : ResponseCallback<ConfigBean>(){
            override fun onSuccess(resp: ConfigBean) {

                // Any return_code other than "0" is dropped silently, leaving the previous config
                // values in effect.
                if ("0" == resp?.return_code) {
                    val data = resp.data
                    if (data != null) {
                        val payUrl = data.pay_url
                        // An empty pay_url keeps both the in-memory and the stored URL from the
                        // earlier config.
                        if (!TextUtils.isEmpty(payUrl)) {
                            com.i3020.merchant.config.AppConfig.payUrl = data.pay_url
                            PrefsUtils.setScanDjUrl(mContext, data.pay_url)
                        }
                        // Only the exact string "1" gives true; "0", any other value or null gives
                        // false. Both flags are overwritten on every successful response.
                        PrefsUtils.setStoreAutomatic(
                            mContext,
                            TextUtils.equals("1", data.is_liquidation)
                        )
                        PrefsUtils.setStoreSmartLock(
                            mContext,
                            TextUtils.equals("1", data.is_smart_lock)
                        )
                    }
                }
            }

        })
        request.executeWithArgs()
   }

    private fun loadHomeData(storeId: String?) {
        val request = AuthStoreIndexRequest(object : ResponseCallback<HomeResponse>(){
            // This is where the spinner stops after a successful store list load, whether the
            // dashboard request succeeds or fails.
            override fun onFinish() {
                stopRefresh()
            }
            override fun onSuccess(response: HomeResponse) {
                val data = response.data
                if (data != null) {
                    val message = data.message
                    if (message != null) {
                        // A missing warning object passes a null count into its Item rather than
                        // skipping the entry.
                        val todo = TodoData(
                            TodoData.Item(message.stock_warning?.num),
                            TodoData.Item(message.machine_warning?.num),
                            TodoData.Item(message.store_order?.num)
                        )
                        todoAdapter.showTodo(todo)
                    }
                    val indexMenu = data.index_menu
                    if (indexMenu != null) {
                        menuAdapter.setMenu(indexMenu)
                    }
                    // Set even when the URL is null, so a response without one replaces the
                    // earlier URL.
                    guideAdapter.setUrl(data.newuser_guide_url)
                }
            }


        })
        // storeId comes from StoreData and may be null; it is passed through unchanged.
        request.addParam("store_id",storeId)
        request.executeWithArgs()
    }

    private fun loadStoreList() {
        val storeListRequest = AuthStoreListRequest(object : ResponseCallback<StoreResponse>(){
            // On error the current store and all sections keep their previous content; only the
            // spinner stops.
            override fun onError(code: Int, msg: String?) {
                stopRefresh()
            }

            override fun onSuccess(response: StoreResponse) {
                val data = response.data
                if (data == null) {
                    stopRefresh()
                    return
                }
                val storeList = data.store_list
                if (storeList == null) {
                    stopRefresh()
                    return
                }
                if (storeList.isEmpty()) {
                    stopRefresh()
                    return
                }else
                {
                    this@HomeFragment.storeList = storeList
                    // Example: for ids [A, B, C] with prev_store_id "B", B is chosen; with "Z" or
                    // null, A is chosen.
                    val store = searchStoreById(storeList, data.prev_store_id) ?: storeList[0]
                    currentStore = store
                    saveCurrentStore(store)
                    binding.subtitleView.text = store.store_name
                    loadHomeData(store.store_id)
                }
            }
        })
        storeListRequest?.executeWithArgs()
    }

    /**
     * Linear scan returning the first match. TextUtils.equals treats two nulls as equal, so a
     * store with a null id matches a null storeId.
     */
    private fun searchStoreById(storeList: List<StoreData>, storeId: String?): StoreData? {
        for (store in storeList) {
            if (TextUtils.equals(store.store_id, storeId)) {
                return store
            }
        }
        return null
    }

    /**
     * Writes the store to the in-memory AppConfig2 and to preferences, so both hold the same store
     * id and name.
     */
    private fun saveCurrentStore(store: StoreData) {
        AppConfig2.storeId = store.store_id
        AppConfig2.storeName = store.store_name
        PrefsUtils.setStoreId(context, store.store_id)
        PrefsUtils.setStoreName(context, store.store_name)
    }

    private fun stopRefresh() {
        binding.refreshLayout.isRefreshing = false
    }
    override fun createLayoutView(): View? {
        // Later code such as initViews, stopRefresh and the switch handler reads binding, and
        // lateinit throws if it is used before this assignment.
        binding = SwipeListBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the addObserver call in onViewCreated.
        lifecycle.removeObserver(lifecycleObserver)
    }
    /**
     * Registers this fragment with the application, so later custom messages are delivered to
     * onKeyChanged.
     */
    override fun initData() {
        // 消息通道
        (mContext.applicationContext as MyApplication).setCustomMessageListener(this)
    }

    // 自定义监听消息接收实现
    override fun onKeyChanged(result: String?) {
        // A null result appears as the text "null" in both the toast and the log.
        AppUtils.showToast(mContext, "接收到消息：$result")
        LogUtils.logInfo("接收到消息：$result")
    }

    override fun initViews() {
        binding.subtitleView.text = currentStore?.store_name?:""
        binding.subtitleView.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View) {
                onSwitchStoreClick(v)
            }

        })
        binding.titleView.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View) {
                onSearchClick(v)
            }

        })

        val recyclerView =binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val headerAdapter = PlaceholderAdapter2(null)
        headerAdapter.apply {
            addHeader(todoAdapter.createView(recyclerView))
            addHeader(statisticsAdapter.createView(recyclerView))
            addHeader(menuAdapter.createView(recyclerView))
            addHeader(guideAdapter.createView(recyclerView))
        }
        recyclerView.adapter=headerAdapter
        // Refresh skips loadConfig; config is fetched only on view creation and after a store
        // switch.
        binding.refreshLayout.setOnRefreshListener { this@HomeFragment.onRefresh() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
        // Both requests are sent without waiting for each other, so neither relies on the other's
        // result.
        loadConfig()
        loadStoreList()
    }
}
