/*
 * Shows a recharge income overview list that can be grouped by one of two periods picked from a
 * dialog on the summary text. createLayoutView sets the lateinit binding, the list's layout
 * manager and the pull-to-refresh listener, so it must run before initViews sends the first
 * request. Every request, whether from startup, a dialog pick or a refresh, builds a new
 * ProrateIncomeOverviewAdapter from the response and replaces the list's adapter. periodType is
 * the state shared between the dialog and refresh, so a refresh repeats the last chosen period.
 */
package com.i3020.merchant.fragment.prorate

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.list.ProrateIncomeOverviewAdapter
import com.i3020.merchant.base.BaseFragment
import com.i3020.merchant.bean.kt.ProrateIncomeOverviewResponse
import com.i3020.merchant.binding.ProrateIncomeBinding
import com.i3020.merchant.network.request.RechargeIncomeListRequest
import com.welveria.adapter.layout.LayoutViewCreator
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

class ProrateIncomeFragment : BaseFragment() {
    /**
     * Period sent as the type parameter: 1 for the first dialog item and 2 for the second; it also
     * starts at 1, matching the startup request.
     */
    private var periodType = 1

    private lateinit var binding: ProrateIncomeBinding

    override fun initViews() {
        requestIncome(1)
    }

    override fun createLayoutView(): View {
        binding = ProrateIncomeBinding.inflate(layoutInflater)
        binding.summaryText.setOnClickListener { v -> showPeriodDialog(binding, v) }
        binding.itemList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        return binding.root
    }

    private fun showPeriodDialog(binding: ProrateIncomeBinding, v: View) {
        val items = arrayOf("按天", "按月")
        AlertDialog.Builder(binding.root.context).apply {
            setItems(items) { dialog, which ->
                binding.summaryText.text = items[which]
                // which is 0-based, so it is shifted by one: picking the second item gives
                // periodType 2.
                periodType = which + 1
                requestIncome(periodType)
            }
            show()
        }
    }

    private fun onRefresh() {
        requestIncome(periodType)
    }

    private fun requestIncome(type: Int) {
        RechargeIncomeListRequest(object : ResponseCallback<ProrateIncomeOverviewResponse>() {
            override fun onSuccess(resp: ProrateIncomeOverviewResponse) {
                // A response with null data leaves the current adapter and its rows in place.
                resp.data?.also { data ->
                    ProrateIncomeOverviewAdapter(binding.root, data, type).also { adapter ->
                        adapter.emptyView = ProrateIncomeItemConfig().createView(binding.itemList)
                        binding.itemList.adapter = adapter
                    }
                }
            }

            override fun onFailure() {
                // Only the refresh spinner is stopped here; the list keeps whatever adapter it had
                // before.
                binding.refreshLayout.isRefreshing = false
            }
        }).also { http ->
            http.setLoadingHandler(DefaultLoadingPage(binding.refreshLayout))
            // Always asks for page 1; the period is read from the argument, not from periodType.
            http.addParam("page", 1)
            http.addParam("type", type)
            http.executeWithArgs()
        }
    }

    class ProrateIncomeItemConfig : LayoutViewCreator() {
        override fun getLayoutId(): Int = R.layout.item_refund
    }
}
