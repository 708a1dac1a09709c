/*
 * Lists the machine blocks vertically. When the title is tapped, it requests the description with
 * from value 10 and shows it in an HTML dialog, or toasts the error message. The flow matches
 * InventoryItem except for the layout, the list adapter and the from value.
 */
package com.i3020.merchant.adapter.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.toast.ToastUtil
import com.i3020.merchant.R
import com.i3020.merchant.adapter.list.MachineBlockAdapter
import com.i3020.merchant.bean.kt.CustomDescResponse
import com.i3020.merchant.bean.kt.MachineManageResponse
import com.i3020.merchant.binding.MachineBinding
import com.i3020.merchant.network.request.CustomDescriptionRequest
import com.i3020.merchant.util.MerchantUtils
import com.i3020.merchant.widget.dialog.HtmlDialog
import com.welveria.adapter.layout.LayoutViewCreator
import com.welveria.network.callback.ResponseCallback

class MachineBlockItem(private val machines: List<MachineManageResponse.MachineBlock>?) : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.machine
    }

    override fun onViewCreated(itemView: View) {
        MachineBinding.bind(itemView).run {
            titleText.setOnClickListener {
                showDesc(root)
            }
            itemList.run {
                // Here context is the RecyclerView's own, taken from its View property.
                layoutManager = LinearLayoutManager(context)
                adapter = MachineBlockAdapter(machines)
            }
        }
    }

    private fun showDesc(viewGroup: ViewGroup) {
        CustomDescriptionRequest(MachineDescCallback(viewGroup)).apply {
            addParam("from",10)
            attach(viewGroup)
            execute()
        }
    }

    class MachineDescCallback(private val viewGroup: ViewGroup):ResponseCallback<CustomDescResponse>(){

        /**
         * Only the message is shown and the code is ignored; a null message is handed to ToastUtil
         * as it is.
         */
        override fun onError(code: Int , msg: String?) {
            ToastUtil.showToast(msg)
        }

        override fun onSuccess(resp: CustomDescResponse) {
            HtmlDialog(viewGroup.context).apply {
                setHtml(MerchantUtils.buildDescriptionHtml(resp.data?.list))
            }.show()
        }
    }
}
