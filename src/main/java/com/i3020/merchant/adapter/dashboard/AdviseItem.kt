/*
 * Builds the dashboard's advice card: a header that opens a web page, and a vertical list of
 * advice entries. The entries are read when the view is bound. The URL is read only when the
 * header is tapped.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.WebActivity
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.GiftAdviseAdapter
import com.i3020.merchant.bean.kt.GiftManageResponse
import com.i3020.merchant.binding.AdviseItemBinding
import com.i3020.merchant.util.DensityUtil
import com.welveria.adapter.layout.LayoutViewCreator

class AdviseItem(private val url: String?,private val advises: List<GiftManageResponse.AdviseEntity>?) : LayoutViewCreator() {
    override fun getLayoutId(): Int {
        return R.layout.advise_item
    }

    override fun onViewCreated(itemView: View) {
        AdviseItemBinding.bind(itemView).run {
            // Tapping the header passes the stored url as given, including null, to WebActivity
            // along with a fixed title.
            headerText.setOnClickListener {
                root.context.startActivity(Intent(root.context,WebActivity::class.java)
                    .putExtra("title","更多提升建议")
                    .putExtra("url",this@AdviseItem.url))
            }
            itemList.run {
                layoutManager = LinearLayoutManager(root.context)
                // The spacing is 10dp, converted to pixels for the screen's density.
                addItemDecoration(ItemSpaceDecoration(DensityUtil.dp2px(root.context, 10f)))
                adapter = GiftAdviseAdapter(advises).apply {
                    // view built on the list itself, shown by the adapter as its extra row
                    emptyView = AdviseMoreItem().createView(this@run)
                }
            }
        }
    }

    /**
     * Arrow row with no binding logic of its own; it is used only as the advice adapter's
     * emptyView.
     */
    class AdviseMoreItem:LayoutViewCreator(){
        override fun getLayoutId(): Int {
            return R.layout.arrow_forward
        }
    }
}
