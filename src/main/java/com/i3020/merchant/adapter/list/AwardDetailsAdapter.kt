/*
 * Pages award detail entries into a load-more list and binds each one to an item_award_details
 * row. onLoadMore builds a request from the page counter and the filter fields, appends what comes
 * back and moves the page on. AwardDetailsHolder fills one row per entry. The filters are read on
 * each call, so set them before the next page is asked for.
 */
package com.i3020.merchant.adapter.list

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.i3020.merchant.R
import com.i3020.merchant.bean.kt.AwardDetailsResponse
import com.i3020.merchant.binding.AwardDetailsItemBinding
import com.i3020.merchant.network.request.OutletDetailsRequest
import com.i3020.merchant.util.DateUtils
import com.welveria.adapter.LoadMoreAdapter
import com.welveria.adapter.layout.DataViewHolder
import com.welveria.network.callback.ResponseCallback

class AwardDetailsAdapter(parent: ViewGroup, list: List<AwardDetailsResponse.Entity>?) :
    LoadMoreAdapter<AwardDetailsResponse.Entity>(list, parent) {

    var type: Int = 0

    var machineId: String? = null
    var period: String? = null
    var giftId: String? = null

    /**
     * Next page to request. It starts at 2 and advances only when a response carries data, so
     * after an error the same page is asked for again.
     */
    private var page: Int = 2

    override fun onLoadMore() {
        val request = OutletDetailsRequest(object : ResponseCallback<AwardDetailsResponse>() {
            override fun onError(code: Int, message: String?) {
                setLoadMoreState(3)
            }

            override fun onSuccess(resp: AwardDetailsResponse) {
                val listData = resp.data
                if (listData != null) {
                    val mList = listData.list
                    appendData(mList)
                    // A short page ends paging. For example, 13 entries (fewer than 20) or a null
                    // list sets state 2, and the page counter still advances.
                    if (mList == null || mList.size < 20) {
                        setLoadMoreState(2)
                    }
                    page++
                } else {
                    // A response without data sets state 2 and leaves the page where it was.
                    setLoadMoreState(2)
                }
            }
        })
        request.addParam("p", page)
        request.addParam("type", type)
        // TextUtils.isEmpty is true for both null and empty strings, so an unset filter is left
        // out of the request.
        if (!TextUtils.isEmpty(period)) {
            request.addParam("period", period)
        }
        if (!TextUtils.isEmpty(machineId)) {
            request.addParam("machine_id", machineId)
        }
        if (!TextUtils.isEmpty(giftId)) {
            request.addParam("gift_id", giftId)
        }
        request.executeWithArgs()
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AwardDetailsHolder(parent)
    }

    inner class AwardDetailsHolder(parent: ViewGroup) :
        DataViewHolder<AwardDetailsResponse.Entity>(parent, R.layout.item_award_details) {
        override fun onDataBound() {
            val binding = AwardDetailsItemBinding.bind(itemView)
            val context = binding.root.context
            Glide.with(context).load(data.img).placeholder(R.drawable.ic_placeholder)
                .into(binding.iconImage)
            binding.titleText.text = data.gift_name
            // Time as "MM-dd HH:mm", then area_name and machine_no, separated by spaces; a null
            // field prints as the text "null".
            binding.firstText.text = String.format(
                "%s %s %s",
                DateUtils.formatTimestamp(data.create_time.toString(), "MM-dd HH:mm"),
                data.area_name,
                data.machine_no
            )
            // A null intro becomes an empty string, and change_stock follows it with no separator:
            // intro null and change_stock 5 give "5".
            binding.secondText.text = String.format(
                "%s%s", if (data.drop_section_intro == null) "" else data.drop_section_intro,
                data.change_stock
            )
            // Every order_type maps to some colour, so each bind repaints the text and a reused
            // row never keeps its old colour.
            binding.secondText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    colorForOrderType(data.order_type)
                )
            )
        }

        /**
         * 1 and 4 map to colorAccent, 2 to colorGreen, and 3 or any other value to colorGray.
         */
        private fun colorForOrderType(type: Int): Int {
            return when (type) {
                1, 4 -> R.color.colorAccent
                2 -> R.color.colorGreen
                3 -> R.color.colorGray
                else -> R.color.colorGray
            }
        }
    }
}
