/*
 * Loads the on-site operation menu from the server and shows it as a four-column grid in which
 * section titles sit between their entries. initView binds the layout and sets up the grid,
 * initData calls loadData, and a successful response goes to bindManageList. bindManageList
 * flattens the sections into one list and sets a click handler that opens a web page, a camera
 * scan or a routed function screen. The binding is lateinit and loadData reads it for its loading
 * page, so initView has to have run before initData.
 */
package com.i3020.merchant.activity.kt

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.WebActivity
import com.i3020.merchant.adapter.list.GroupAdapter
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.kt.GroupDataEntity
import com.i3020.merchant.bean.kt.OnsiteOperationResponse
import com.i3020.merchant.binding.ImageRecyclerListBinding
import com.i3020.merchant.network.request.SceneManageRequest
import com.i3020.merchant.scan.activity.CaptureActivity
import com.i3020.merchant.store.FunctionRecords
import com.i3020.merchant.store.FunctionRouter
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage
import com.welveria.permission.QPermission
import com.welveria.permission.listener.OnPermissionListener
import common.ui.widget.toast.ToastUtil

class OnsiteOperationActivity : BaseActivity() {
    /**
     * Set in initView. Read by loadData for the loading page and by bindManageList for the
     * adapter, the click handler and each intent's context.
     */
    private lateinit var binding: ImageRecyclerListBinding

    private fun loadData() {
        // Only the success path is handled here. A response whose data is null leaves the list
        // empty.
        val request = SceneManageRequest(object : ResponseCallback<OnsiteOperationResponse>() {
            override fun onSuccess(resp: OnsiteOperationResponse) {
                resp.data?.let {
                    bindManageList(it)
                }
            }

        })
        // The loading page is attached to the list view, so loading state is shown in place of the
        // grid.
        request.loadingHandler = DefaultLoadingPage(binding.listView)
        request.executeWithArgs()
    }

    private fun bindManageList(data: OnsiteOperationResponse.Data) {
        // The list mixes String section titles with their entries, in a fixed order: common, dh,
        // order, then operate. A section is skipped when it is null, when show is false or when
        // its data is null or empty. A null title becomes "无". Example: common shown with 3
        // entries, dh hidden and order shown with 2 entries gives 7 elements: a title, 3 entries,
        // a title and 2 entries.
        val dataList = arrayListOf<Any>()

        data.common_manage_list?.let {
            if (it.show && !it.data.isNullOrEmpty()) {
                dataList.add(it.title ?: "无")
                dataList.addAll(it.data)
            }
        }
        data.dh_manage_list?.let {
            if (it.show && !it.data.isNullOrEmpty()) {
                dataList.add(it.title ?: "无")
                dataList.addAll(it.data)
            }
        }
        data.order_manage_list?.let {
            if (it.show && !it.data.isNullOrEmpty()) {
                dataList.add(it.title ?: "无")
                dataList.addAll(it.data)
            }
        }
        data.operate_manage_list?.let {
            if (it.show && !it.data.isNullOrEmpty()) {
                dataList.add(it.title ?: "无")
                dataList.addAll(it.data)
            }
        }
        binding.listView.adapter = GroupAdapter(dataList).apply {
            // Taps on title strings do nothing. Only GroupDataEntity positions build an intent.
            setOnItemClickListener { _, i ->
                if (this.data[i] is GroupDataEntity) {
                    val data = this.data[i] as GroupDataEntity
                    var intent: Intent? = null
                    // Type "2" opens the entry's url in WebActivity with its title. Every other
                    // type is handled by auth_id.
                    if (TextUtils.equals("2", data.type)) {
                        intent = Intent(binding.root.context, WebActivity::class.java)
                        intent.putExtra("title", data.title)
                        intent.putExtra("url", data.url)
                    } else {
                        val authId = data.auth_id
                        // auth id 782 unlocks the smart lock by scanning, so it needs the camera
                        if (authId == "782") {
                            // This branch starts CaptureActivity itself inside the permission
                            // callback. The outer intent stays null, so no record is saved for
                            // this entry.
                            QPermission.applyForPermission(
                                binding.root.context,
                                object : OnPermissionListener {
                                    override fun isPermissonGranted(permissions: Array<out String>) {
                                        val intent = Intent(
                                            binding.root.context,
                                            CaptureActivity::class.java
                                        )
                                        intent.putExtra("tag", "open")
                                        intent.putExtra("type", "20")
                                        this@OnsiteOperationActivity.startActivity(intent)
                                    }

                                    override fun isRequestDenghtPermissions(
                                        deniedPermissions: Array<out String>,
                                        neverAskPermissions: Array<out String>
                                    ) {
                                        ToastUtil.show("智能锁开锁需要相机权限")
                                    }

                                },
                                Manifest.permission.CAMERA
                            )
                        } else if (authId != null) {
                            // Any other non-null auth_id is resolved through FunctionRouter with
                            // the entry's status. A null auth_id leaves the intent null, so the
                            // tap does nothing.
                            intent = FunctionRouter.createIntent(
                                binding.root.context,
                                authId,
                                data.status
                            )
                        }
                    }
                    // The record is saved before the screen starts, with empty strings in place of
                    // a null title or icon.
                    if (intent != null) {
                        FunctionRecords.saveRecord(
                            data.title ?: "",
                            data.icon ?: "",
                            intent
                        )
                        this@OnsiteOperationActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        initStatusBar(false, true)
        binding = ImageRecyclerListBinding.bind(contentView).also {
            it.iconView.setOnClickListener { finish() }
            it.listView.run {
                // Four columns. OnsiteSpanSizeLookup gives positions with view type 0 the whole
                // row and gives every other position one column.
                layoutManager = GridLayoutManager(it.root.context, 4).apply {
                    this.spanSizeLookup = OnsiteSpanSizeLookup(this@run, this)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.image_recycler_list
    }
}
