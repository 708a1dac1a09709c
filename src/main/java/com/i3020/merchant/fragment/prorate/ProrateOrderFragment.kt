/*
 * Lists recharge orders filtered by date range, order category and payment method, each picked
 * from its own dialog opened by tapping the subtitle, title or footer text. Each pick stores its
 * filter field, updates the tapped label and calls requestOrders, which sends all three filters
 * together; initViews and pull-to-refresh call the same method. Because several requests can be in
 * flight at once, requestSeq numbers them and onSuccess ignores any response that is not the
 * newest. binding is lateinit and set in createLayoutView, so that must run before initViews or
 * any request.
 */
package com.i3020.merchant.fragment.prorate

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.list.ProrateOrderAdapter
import com.i3020.merchant.base.BaseFragment
import com.i3020.merchant.bean.kt.ProrateOrderResponse
import com.i3020.merchant.binding.ListPageBinding
import com.i3020.merchant.network.request.RechargeOrderListRequest
import com.welveria.adapter.layout.LayoutViewCreator
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

class ProrateOrderFragment : BaseFragment() {
    /**
     * Keeps the dialog index unshifted: 0 for the first item through 4 for the fifth; 0 is also
     * the start value before any pick.
     */
    private var dateType = 0
    /**
     * orderType and payType become 1-based once picked (which + 1), so their start value 0 lies
     * outside the picked range and is sent as 0 until the user chooses.
     */
    private var orderType = 0
    private var payType = 0
    /**
     * Bumped by each requestOrders call; only the response whose captured seq still equals it is
     * applied.
     */
    private var requestSeq = 0

    private lateinit var binding: ListPageBinding

    private fun showDateDialog(binding: ListPageBinding, v: View) {
        val items = arrayOf("全部", "今日", "昨日", "最近7天", "最近30天")
        AlertDialog.Builder(requireContext()).apply {
            setTitle("选择日期")
            setItems(items) { dialog, which ->
                dateType = which
                binding.subtitleView.text = items[which]
                requestOrders()
            }
            show()
        }
    }

    private fun showOrderTypeDialog(binding: ListPageBinding, v: View) {
        val items = arrayOf("普通购币订单", "小票体验券订单")
        AlertDialog.Builder(requireContext()).apply {
            setTitle("选择分类")
            setItems(items) { dialog, which ->
                orderType = which + 1
                binding.titleView.text = items[which]
                requestOrders()
            }
            show()
        }
    }

    private fun showPayTypeDialog(binding: ListPageBinding, v: View) {
        val items = arrayOf("支付宝", "微信", "现金")
        AlertDialog.Builder(requireContext()).apply {
            setTitle("选择支付方式")
            setItems(items) { dialog, which ->
                payType = which + 1
                binding.footerView.text = items[which]
                requestOrders()
            }
            show()
        }
    }

    override fun initViews() {
        requestOrders()
    }

    override fun createLayoutView(): View {
        binding = ListPageBinding.inflate(layoutInflater)
        binding.subtitleView.setOnClickListener { showDateDialog(binding, it) }
        binding.titleView.setOnClickListener { showOrderTypeDialog(binding, it) }
        binding.footerView.setOnClickListener { showPayTypeDialog(binding, it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        return binding.root
    }

    private fun onRefresh() {
        requestOrders()
    }

    private fun requestOrders() {
        // Pre-increment, so the first request gets seq 1. For example, two quick picks give seqs 4
        // and 5, and a late reply to 4 finds requestSeq at 5 and is dropped.
        val seq = ++requestSeq
        RechargeOrderListRequest(object : ResponseCallback<ProrateOrderResponse>() {
            override fun onSuccess(resp: ProrateOrderResponse) {
                if (seq != requestSeq) return
                resp.data?.also { data ->
                    ProrateOrderAdapter(binding.root, data, dateType, orderType, payType).also { adapter ->
                        adapter.emptyView = ProrateOrderItemConfig().createView(binding.recyclerView)
                        // Only the latest request's response is shown, so the filter fields
                        // still match the ones it was sent with.
                        binding.recyclerView.adapter = adapter
                    }
                }
            }

            override fun onFailure() {
                // Failures are not checked against seq, so a failure from any request, stale or
                // not, stops the spinner; the list is left unchanged.
                binding.refreshLayout.isRefreshing = false
            }
        }).also { http ->
            http.setLoadingHandler(DefaultLoadingPage(binding.refreshLayout))
            // Only page 1 is requested, and the three filter fields are read when the request is
            // sent.
            http.addParam("page", 1)
            http.addParam("date_type", dateType)
            http.addParam("order_type", orderType)
            http.addParam("pay_type", payType)
            http.executeWithArgs()
        }
    }

    class ProrateOrderItemConfig : LayoutViewCreator() {
        override fun getLayoutId(): Int = R.layout.item_refund
    }
}
