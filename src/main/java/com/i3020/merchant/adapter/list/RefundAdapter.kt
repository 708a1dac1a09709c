/*
 * Lists refund records and fetches later pages when LoadMoreAdapter asks for more. The constructor
 * list is the first page, so paging starts at 2. Each onLoadMore sends a RefundOrderListRequest
 * with the current page and date_type. On success it appends the results and advances page. It
 * sets load-more state 3 on error, and 2 when a page is null or shorter than 30 items.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.ProrateRefundResponse
import com.i3020.merchant.binding.ItemRefundBinding
import com.i3020.merchant.network.request.RefundOrderListRequest
import com.welveria.adapter.LoadMoreAdapter
import com.welveria.adapter.layout.DataViewHolder
import com.welveria.network.callback.ResponseCallback

class RefundAdapter(
        parent: ViewGroup,
        list: List<ProrateRefundResponse.Entity>,
        private val dateType: Int
) : LoadMoreAdapter<ProrateRefundResponse.Entity>(list, parent) {
    /**
     * Next page to request; a failed request leaves it unchanged, so a retry asks for the same
     * page.
     */
    private var page = 2
    override fun onLoadMore() {
        val newRequest = RefundOrderListRequest(object : ResponseCallback<ProrateRefundResponse>() {
            override fun onError(code: Int, msg: String?) {
                setLoadMoreState(3)
            }

            override fun onSuccess(resp: ProrateRefundResponse) {
                if (resp.data != null) {
                    page++
                    appendData(resp.data!!)
                    // 不足一页时说明已没有更多数据
                    if (resp.data!!.size < 30) {
                        setLoadMoreState(2)
                    }
                } else {
                    // A missing data field is treated like a short page, so no further loads are
                    // expected.
                    setLoadMoreState(2)
                }
            }
        })
        newRequest.addParam("page", page)
        newRequest.addParam("date_type", dateType)
        newRequest.executeWithArgs()
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RefundViewHolder(parent)
    }

    class RefundViewHolder(parent: ViewGroup) : DataViewHolder<ProrateRefundResponse.Entity>(parent, R.layout.item_refund) {
        override fun onDataBound() {
            val binding = ItemRefundBinding.bind(itemView)
            binding.firstText.text = data.title
            // Money gets a leading minus sign, e.g. 12.50 shows as -12.50.
            binding.secondText.text = java.lang.String.format("-%s", data.money)
            binding.thirdText.text = java.lang.String.format("订单号：%s", data.order_num)
            binding.fourthText.text = data.create_date
        }
    }
}
