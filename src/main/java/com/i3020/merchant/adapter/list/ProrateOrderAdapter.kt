/*
 * Lists order rows (title, amount, order number and creation date) and pages more in through
 * RechargeOrderListRequest, filtered by date type, order type and pay type. Paging uses the same
 * counter and 30-row rule as ProrateIncomeOverviewAdapter.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.ProrateOrderResponse
import com.i3020.merchant.binding.ProrateOrderItemBinding
import com.i3020.merchant.network.request.RechargeOrderListRequest
import com.welveria.adapter.LoadMoreAdapter
import com.welveria.adapter.layout.DataViewHolder
import com.welveria.network.callback.ResponseCallback

class ProrateOrderAdapter(
    parent: ViewGroup, list: List<ProrateOrderResponse.Entity>,
    private var dateType: Int, private val orderType: Int, private val payType: Int
) : LoadMoreAdapter<ProrateOrderResponse.Entity>(list, parent) {

    /**
     * Begins at 2 because the constructor list serves as page 1. It grows only on a success with a
     * non-null list.
     */
    private var page = 2

    override fun onLoadMore() {
        RechargeOrderListRequest(object : ResponseCallback<ProrateOrderResponse>(){
            override fun onFailure(code: Int, msg: String?) {
                // A failure sets state 3 without touching page, so the next attempt repeats the
                // same page.
                setLoadMoreState(3)
            }
            override fun onSuccess(resp: ProrateOrderResponse) {
                val list = resp.data
                if (list != null) {
                    page++
                    appendData(list)
                    // A short page, such as 7 rows, is still appended before state 2 is set.
                    // Exactly 30 rows leave the state as it is.
                    if (list.size < 30) {
                        setLoadMoreState(2)
                    }
                } else {
                    setLoadMoreState(2)
                }
            }
        }).apply {
            // All four filters are sent with every page request. page is read here, before the
            // success callback increments it.
            addParam("page", page)
            addParam("date_type", dateType)
            addParam("order_type", orderType)
            addParam("pay_type", payType)
        }.executeWithArgs()
    }


    public override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProrateOrderViewHolder(parent)
    }

    internal class ProrateOrderViewHolder(parent: ViewGroup) : DataViewHolder<ProrateOrderResponse.Entity>(parent, R.layout.prorate_order_item) {
        override fun onDataBound() {
            val binding = ProrateOrderItemBinding.bind(itemView)
            binding.firstText.text = data.title
            binding.secondText.text = data.money
            // Prefixes the order number with the label 订单号：, so order_num "A1" shows as 订单号：A1.
            binding.thirdText.text = String.format("订单号：%s", data.order_num)
            binding.fourthText.text = data.create_date
        }

    }
}
