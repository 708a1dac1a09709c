/*
 * Shows the gift inventory as a three-column grid. When the footer text is tapped, it fetches a
 * description from the server and shows it as HTML in a dialog. The request runs through its
 * callback, which either toasts the error message or builds the dialog from the response list.
 */
package com.i3020.merchant.adapter.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.common.ui.toast.ToastUtil
import com.i3020.merchant.R
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.GiftInventoryAdapter
import com.i3020.merchant.bean.kt.CustomDescResponse
import com.i3020.merchant.bean.kt.GiftManageResponse
import com.i3020.merchant.binding.InventoryItemBinding
import com.i3020.merchant.network.request.CustomDescriptionRequest
import com.i3020.merchant.scan.DensityUtils
import com.i3020.merchant.util.MerchantUtils
import com.i3020.merchant.widget.dialog.HtmlDialog
import com.welveria.adapter.layout.LayoutViewCreator
import com.welveria.network.callback.ResponseCallback

class InventoryItem(private val inventory: List<GiftManageResponse.InventoryEntity>?) : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.inventory_item
    }

    override fun onViewCreated(itemView: View) {
        InventoryItemBinding.bind(itemView).run {
            footerText.setOnClickListener {
                showDesc(root)
            }
            itemList.run {
                // Three columns, with 10dp of spacing between cells.
                layoutManager = GridLayoutManager(root.context,3)
                addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(root.context, 10f)))
                adapter = GiftInventoryAdapter(inventory)
            }
        }
    }

    private fun showDesc(viewGroup: ViewGroup) {
        CustomDescriptionRequest(InventoryDescCallback(viewGroup)).apply {
            // The from value selects which description is fetched; MachineBlockItem asks with 10
            // for its own text.
            addParam("from",11)
            attach(viewGroup)
            execute()
        }
    }

    /**
     * Keeps the view group only to get a Context for the dialog.
     */
    class InventoryDescCallback(private val viewGroup: ViewGroup):ResponseCallback<CustomDescResponse>(){

        override fun onError(code: Int , msg: String?) {
            ToastUtil.showToast(msg)
        }

        override fun onSuccess(resp: CustomDescResponse) {
            HtmlDialog(viewGroup.context).apply {
                // If data is missing, the null list is passed straight to buildDescriptionHtml.
                setHtml(MerchantUtils.buildDescriptionHtml(resp.data?.list))
            }.show()
        }
    }
}
