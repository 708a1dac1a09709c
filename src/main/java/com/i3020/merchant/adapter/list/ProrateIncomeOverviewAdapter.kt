/*
 * Shows income overview rows (date, total and divided amount) and fetches further pages on demand
 * through RechargeIncomeListRequest, filtered by the type given at construction. Each successful
 * page is appended and advances the page counter. Failures and short pages set load-more states.
 */
package com.i3020.merchant.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.ProrateIncomeOverviewResponse
import com.i3020.merchant.binding.ProrateIncomeItemBinding
import com.i3020.merchant.network.request.RechargeIncomeListRequest
import com.welveria.adapter.LoadMoreAdapter
import com.welveria.adapter.layout.DataViewHolder
import com.welveria.network.callback.ResponseCallback

class ProrateIncomeOverviewAdapter(parent: ViewGroup,
                                   list: List<ProrateIncomeOverviewResponse.Entity>,
                                   private val type: Int): LoadMoreAdapter<ProrateIncomeOverviewResponse.Entity>(list, parent) {
    /**
     * Starts at 2, so the first load-more asks for page 2 and the constructor list serves as page
     * 1.
     */
    private var page = 2
    override fun onLoadMore() {
        RechargeIncomeListRequest(object : ResponseCallback<ProrateIncomeOverviewResponse>() {
            // page is left unchanged here, so a retried load asks for the same page again.
            override fun onFailure(code: Int, msg: String?) {
                setLoadMoreState(3)
            }
            override fun onSuccess(resp: ProrateIncomeOverviewResponse) {
                val list = resp.data
                if (list != null) {
                    page++
                    appendData(list)
                    // A full page is 30 rows. With 30 rows the state is left alone and the next
                    // request goes to the following page; with 12 rows they are appended and state
                    // 2 is set. An empty but non-null list still advances page and sets state 2.
                    if (list.size < 30) {
                        setLoadMoreState(2)
                    }
                } else {
                    setLoadMoreState(2)
                }
            }
        }).apply {
            // The params are added when the request is built, so this is the page value before the
            // callback increments it.
            addParam("page", page)
            addParam("type", type)
        }.executeWithArgs()
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProrateIncomeOverviewViewHolder(parent)
    }

    class ProrateIncomeOverviewViewHolder(parent: ViewGroup) : DataViewHolder<ProrateIncomeOverviewResponse.Entity>(parent, R.layout.prorate_income_item) {
        override fun onDataBound() {
            val binding = ProrateIncomeItemBinding.bind(itemView)
            binding.firstText.text = data.date
            binding.secondText.text = data.total
            binding.thirdText.text = data.divided
        }
    }

}
