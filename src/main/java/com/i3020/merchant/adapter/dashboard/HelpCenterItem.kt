/*
 * Dashboard banner that opens the user help center, using a URL supplied later through setUrl.
 */
package com.i3020.merchant.adapter.dashboard

import android.content.Intent
import android.view.View
import com.i3020.merchant.R
import com.i3020.merchant.activity.UserHelpCenterActivity
import com.i3020.merchant.binding.ImageTitleBinding
import com.welveria.adapter.layout.LayoutViewCreator

class HelpCenterItem : LayoutViewCreator() {
    private var url:String? = null
    override fun getLayoutId(): Int {
        return R.layout.image_title
    }

    override fun onViewCreated(itemView: View) {
        ImageTitleBinding.bind(itemView).run {
            imageView.setOnClickListener {
                // The URL is read at tap time, so setUrl may come before or after binding. While
                // it is null, a tap does nothing.
                url?.let {
                    itemView.context.startActivity(Intent(itemView.context,UserHelpCenterActivity::class.java).apply {
                        putExtra("url",it)
                    })
                }
            }
        }
    }

    fun setUrl(url:String?){
        this.url = url
    }
}
