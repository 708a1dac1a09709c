/*
 * Two-button confirmation dialog. Chained setters only store the title, message, button labels and
 * listener, and initData copies the texts into the views bound in initViews. A button click
 * dismisses the dialog and then notifies the listener, while cancelling reports onDismiss.
 */
package com.i3020.merchant.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import com.i3020.merchant.R
import com.i3020.merchant.base.BaseDialog
import com.i3020.merchant.binding.ButtonPairBinding

/**
 * 确认弹窗
 */
class ConfirmDialog(ctx: Context) : BaseDialog(ctx, R.style.LightCustomDialog) {
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var listener: ConfirmDialogListener? = null
    private lateinit var binding: ButtonPairBinding

    override fun getLayoutId() = R.layout.button_pair

    override fun initViews() {
        val bind = ButtonPairBinding.bind(contentView)
        bind.positiveButton.setOnClickListener { view: View -> this.handlePositiveClick(view) }
        bind.negativeButton.setOnClickListener { view: View -> this.handleNegativeClick(view) }
        binding = bind
        // The cancel listener fires on cancel(), such as Back or an outside touch. It does not
        // fire on the dismiss() the buttons call, so a button click does not lead to onDismiss.
        setOnCancelListener { dialog: DialogInterface -> this.handleCancel(dialog) }
    }

    override fun initData() {
        // An empty or null title hides the footer, and null texts leave their views blank.
        binding.footerView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.footerView.text = title
        binding.contentView.text = message
        binding.positiveButton.text = positiveText
        binding.negativeButton.text = negativeText
    }

    /**
     * 点击确定
     */
    private fun handlePositiveClick(v: View) {
        // The dialog is dismissed before the listener runs, so the callback executes with the
        // dialog already closing.
        dismiss()
        listener?.onPositiveClick()
    }

    /**
     * 点击取消
     */
    private fun handleNegativeClick(v: View) {
        dismiss()
        listener?.onNegativeClick()
    }

    /**
     * 取消
     */
    private fun handleCancel(dialog: DialogInterface) {
        listener?.onDismiss()
    }

    /**
     * 设置监听器
     */
    fun setListener(callback: ConfirmDialogListener): ConfirmDialog {
        // Without a listener, clicks and cancels only close the dialog.
        this.listener = callback
        return this
    }

    fun setMessageText(message: String?): ConfirmDialog {
        this.message = message
        return this
    }

    fun setPositiveText(positiveText: String?): ConfirmDialog {
        this.positiveText = positiveText
        return this
    }

    fun setNegativeText(negativeText: String?): ConfirmDialog {
        this.negativeText = negativeText
        return this
    }

    fun setTitleText(title: String?): ConfirmDialog {
        this.title = title
        return this
    }

    interface ConfirmDialogListener {
        /**
         * 点击确定
         */
        fun onPositiveClick()

        /**
         * 点击取消
         */
        fun onNegativeClick()

        /**
         * 弹窗被取消
         */
        fun onDismiss()
    }
}
