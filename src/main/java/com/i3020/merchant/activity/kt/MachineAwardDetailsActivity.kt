/*
 * Lists award-payout details for machines in a pull-to-refresh list with a filter screen. loadData
 * clears the current rows and sends a request built from the stored filter fields. On success it
 * rebuilds the machine list for the filter and binds a new adapter carrying the same filter
 * values. The filter button launches FilterActivity with the current selection; its result
 * overwrites the filter fields and calls loadData again. Pull-to-refresh also calls loadData, and
 * each request's completion stops the refresh spinner.
 */
package com.i3020.merchant.activity.kt

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.FilterActivity
import com.i3020.merchant.adapter.list.AwardDetailsAdapter
import com.i3020.merchant.network.request.OutletDetailsRequest
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.MachineBean
import com.i3020.merchant.bean.kt.AwardDetailsResponse
import com.i3020.merchant.binding.SwipeListBinding
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.request2.BaseRequest

class MachineAwardDetailsActivity : BaseActivity() {

    private lateinit var binding: SwipeListBinding

    /**
     * Filter state is shared by the request, the adapter and the filter screen. 0 and empty
     * strings mean no value was chosen. giftName is only passed to and from the filter screen.
     */
    private var dropType = 0
    private var adapter: AwardDetailsAdapter? = null
    private val machineList: ArrayList<MachineBean> = ArrayList()
    private var period: String = ""
    private var machineId: String = ""
    private var giftId: String = ""
    private var giftName: String = ""
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * androidx requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onFilterResult(this, result) }

    //region ---------- Binding ----------
    private fun bindDetails(data: AwardDetailsResponse.Data) {
        binding.titleView.text = (data.out_total)

        val rv = binding.listView
        // A new adapter replaces the old one on every successful load and receives the filter
        // values used for that load.
        val adapter = AwardDetailsAdapter(rv, data.list)
        adapter.type = dropType
        adapter.machineId = machineId
        adapter.period = period
        adapter.giftId = giftId
        this.adapter = adapter
        rv.adapter = adapter
    }

    private fun parseMachines(list: List<AwardDetailsResponse.AreaMachine>) {
        // Rebuilt from scratch on every successful response, with one MachineBean per machine
        // carrying its area id and name. For example, areas with 2 and 3 machines give 5 entries,
        // and an area whose machine list is null contributes none.
        machineList.clear()
        for (area in list) {
            val machines = area.machine
            if (machines != null) {
                for (m in machines) {
                    val bean = MachineBean(area.area_id, area.area_name, m.machine_id, m.machine_no)
                    machineList.add(bean)
                }
            }
        }
    }
    //endregion
    //region ---------- Result ----------
    private fun onFilterResult(a: MachineAwardDetailsActivity, result: ActivityResult) {
        val data = result.data
        // Any returned intent is applied, whatever the result code. Extras missing from it reset
        // the matching filter field to 0 or an empty string before reloading.
        if (data != null) {
            a.dropType = data.getIntExtra("drop-type", 0)
            a.period = data.getStringExtra("selPeriod") ?: ""
            a.machineId = data.getStringExtra("selMid") ?: ""
            a.giftId = data.getStringExtra("selGiftId") ?: ""
            a.giftName = data.getStringExtra("selGiftName") ?: ""
            a.loadData()
        }
    }
    //endregion
    //region ---------- Click Event ----------
    private fun onBackClick(a: MachineAwardDetailsActivity, view: View) {
        a.finish()
    }

    private fun onFilterClick(a: MachineAwardDetailsActivity, view: View) {
        // Sends the whole current selection plus the parsed machine list so the filter screen can
        // preselect values. The list stays empty until a response with area_machine has arrived.
        val launcher = a.resultLauncher
        val intent = Intent(view.context, FilterActivity::class.java)
        intent.putExtra("tag", 12)
        intent.putExtra("drop-type", a.dropType)
        intent.putExtra("machineInfoList", a.machineList)
        intent.putExtra("selPeriod", a.period)
        intent.putExtra("selMid", a.machineId)
        intent.putExtra("selGiftId", a.giftId)
        intent.putExtra("selGiftName", a.giftName)
        launcher.launch(intent)
    }

    private fun onRefresh(a: MachineAwardDetailsActivity) {
        a.loadData()
    }
    //endregion
    //region ---------- Request ----------
    private fun loadData() {
        // Old rows are cleared at once so stale results do not show while the new request runs.
        // Before the first load the adapter is null, and this does nothing.
        adapter?.setData(null)
        val req: BaseRequest = OutletDetailsRequest(object : ResponseCallback<AwardDetailsResponse>() {
                override fun onComplete() {
                    val b = binding
                    // Runs for every finished request, so the spinner stops even when the request
                    // fails.
                    b.listRefresh.isRefreshing = false
                }

                override fun onSuccess(resp: AwardDetailsResponse) {
                    val machine = resp.area_machine
                    if (machine != null) {
                        parseMachines(machine)
                    }

                    val data = resp.data
                    if (data != null) {
                        bindDetails(data)
                    }
                }
            }
        )
        // type is always sent, including 0. period, machine id and gift id are sent only when
        // non-empty.
        req.addParam("type", dropType)
        if (!TextUtils.isEmpty(period)) {
            req.addParam("period", period)
        }
        if (!TextUtils.isEmpty(machineId)) {
            req.addParam("machine_id", machineId)
        }
        if (!TextUtils.isEmpty(giftId)) {
            req.addParam("gift_id", giftId)
        }
        req.executeWithArgs()
    }
    //endregion
    //region ---------- Activity Override ----------
    override fun getLayoutId(): Int = R.layout.activity_swipe_list

    override fun initData() {
        loadData()
    }

    override fun initView() {
        initStatusBar(false, true)
        val b = SwipeListBinding.bind(contentView)
        // In this screen actionIcon is the back button and iconView opens the filter.
        b.actionIcon.setOnClickListener { v: View -> onBackClick(this, v) }

        b.iconView.setOnClickListener { v: View -> onFilterClick(this, v) }

        b.listRefresh.setOnRefreshListener { onRefresh(this) }

        val rv = b.listView
        rv.layoutManager = LinearLayoutManager(b.root.context)

        binding = b
    }
    //endregion
}
