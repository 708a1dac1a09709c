/*
 * Lists refund orders filtered by a date range picked from a dialog on the header text.
 * createLayoutView sets the lateinit binding, the list's layout manager and the refresh listener,
 * and initViews then loads with date type 0. A dialog pick stores its index in dateType and
 * requests with it, and pull-to-refresh repeats that stored value. Each successful response
 * replaces the list's adapter with a new RefundAdapter built from the data and the type that
 * request was sent with.
 */
package com.i3020.merchant.fragment.prorate

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.adapter.list.RefundAdapter
import com.i3020.merchant.base.BaseFragment
import com.i3020.merchant.bean.kt.ProrateRefundResponse
import com.i3020.merchant.binding.ProrateRefundBinding
import com.i3020.merchant.network.request.RefundOrderListRequest
import com.welveria.adapter.layout.LayoutViewCreator
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

class ProrateRefundFragment : BaseFragment() {
    /**
     * Dialog index sent as date_type: 0 for the first item, which is also the start value used by
     * initViews.
     */
    private var dateType = 0

    private lateinit var binding: ProrateRefundBinding

    private fun showDateDialog(binding: ProrateRefundBinding, v: View) {
        val items = arrayOf("全部", "今日", "昨日", "最近7天", "最近30天")
        AlertDialog.Builder(binding.root.context).apply {
            setTitle("选择日期")
            setItems(items) { dialog, which ->
                binding.headerText.text = items[which]
                // Stored so that a later refresh repeats this choice; choosing the fourth item
                // sends 3.
                dateType = which
                requestRefunds(which)
            }
            show()
        }
    }

    override fun initViews() {
        requestRefunds(0)
    }

    override fun createLayoutView(): View {
        binding = ProrateRefundBinding.inflate(layoutInflater)
        binding.headerText.setOnClickListener { v -> showDateDialog(binding, v) }
        binding.itemList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        return binding.root
    }

    private fun onRefresh() {
        requestRefunds(dateType)
    }

    private fun requestRefunds(type: Int) {
        RefundOrderListRequest(object : ResponseCallback<ProrateRefundResponse>() {
            override fun onSuccess(resp: ProrateRefundResponse) {
                resp.data?.also { data ->
                    RefundAdapter(binding.itemList, data, type).also { adapter ->
                        adapter.emptyView = ProrateRefundItemConfig().createView(binding.itemList)
                        binding.itemList.adapter = adapter
                    }
                }
            }

            override fun onFailure() {
                // Only the refresh spinner is stopped; the previous adapter stays in place.
                binding.refreshLayout.isRefreshing = false
            }
        }).also { http ->
            http.setLoadingHandler(DefaultLoadingPage(binding.refreshLayout))
            http.addParam("page", 1)
            http.addParam("date_type", type)
            http.executeWithArgs()
        }
    }

    class ProrateRefundItemConfig : LayoutViewCreator() {
        override fun getLayoutId(): Int = R.layout.item_refund
    }
}
