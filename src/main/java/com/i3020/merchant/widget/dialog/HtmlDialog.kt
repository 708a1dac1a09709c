/*
 * Scrollable dialog rendering an HTML string over a dimmed background, with an optional header and
 * a close button. initViews caps the scroll area at two thirds of screen height, for example 1600
 * px on a 2400 px screen. initData parses the stored HTML in legacy mode, where simple tags such
 * as <b> and <br/> render as bold and line breaks.
 */
package com.i3020.merchant.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.text.HtmlCompat
import com.i3020.merchant.R
import com.i3020.merchant.base.BaseDialog
import com.i3020.merchant.binding.ButtonScrollBinding
import common.app.base.core.MerchantApplication

/**
 * HTML弹窗
 */
class HtmlDialog(ctx: Context) : BaseDialog(ctx, R.style.LightCustomDialog) {
    private var title: String? = null
    private var html: String? = null
    private lateinit var binding: ButtonScrollBinding

    override fun getLayoutId() = R.layout.button_scroll

    override fun getDimAmount() = 0.5f

    override fun initViews() {
        val bind: ButtonScrollBinding = ButtonScrollBinding.bind(contentView)
        val maxHeight = MerchantApplication.getScreenHeight() * 2 / 3
        bind.scrollView.setMaxHeight(maxHeight)
        bind.actionButton.setOnClickListener { this.handleCloseClick(it) }

        binding = bind
    }

    override fun initData() {
        binding.footerView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.footerView.text = title
        val html = html
        // A null html leaves the content view's text as the layout set it.
        if (html != null) binding.contentView.text =
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * 点击关闭
     */
    private fun handleCloseClick(v: View) {
        dismiss()
    }

    fun setHtml(html: String?): HtmlDialog {
        this.html = html
        return this
    }

    fun setHeaderText(title: String?): HtmlDialog {
        this.title = title
        return this
    }
}
