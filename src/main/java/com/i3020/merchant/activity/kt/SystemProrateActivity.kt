/*
 * Shows a store's wallet overview and routes to its sub-screens. initData fetches the wallet data
 * once. A non-null result is kept in walletData and passed to bindWalletData, which fills up to
 * four preview texts and shows or hides each section by its show flag. Click handlers set in
 * initViews open the bill, wallet or store screens. The wallet entry first checks whether a
 * security password is set and shows a prompt dialog if it is not.
 */
package com.i3020.merchant.activity.kt

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.i3020.merchant.activity.BusinessStoreManageActivity
import com.i3020.merchant.activity.WalletManageActivity2
import com.i3020.merchant.activity.WalletSetPasswordActivity1
import com.i3020.merchant.network.request.StoreWalletRequest
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.kt.StoreWalletResponse
import com.i3020.merchant.binding.DetailBinding
import com.i3020.merchant.view.DialogBuilder
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage

class SystemProrateActivity : BaseActivity() {

    private lateinit var binding: DetailBinding

    /**
     * Stays null until a response with data arrives, so a wallet tap before then does nothing.
     */
    private var walletData: StoreWalletResponse.Data? = null

    /**
     * Preview values are placed by index: 0 to subtitleView, 1 to footerView, 2 to detailView, 3
     * to titleView. With two entries only the first two views change, and entries past the fourth
     * are ignored.
     */
    private fun bindWalletData(data: StoreWalletResponse.Data) {
        val preview = data.preview
        val previewDatas = preview?.data
        if (preview != null && previewDatas != null) {
            binding.contentLayout.isVisible = preview.show
            if (previewDatas.isNotEmpty()) {
                binding.subtitleView.text = previewDatas[0].value
                if (previewDatas.size > 1) {
                    binding.footerView.text = previewDatas[1].value
                    if (previewDatas.size > 2) {
                        binding.detailView.text = previewDatas[2].value
                        if (previewDatas.size > 3) {
                            binding.titleView.text = previewDatas[3].value
                        }
                    }
                }
            }
        } else {
            // A missing preview or preview list hides the whole content block.
            binding.contentLayout.visibility = View.GONE
        }

        // Each section follows the same rule: if it is absent from the response it is hidden, and
        // if present it is visible only when its show flag is true.
        data.bill_details?.let {
            binding.topLayout.isVisible = it.show
        } ?: run { binding.topLayout.visibility = View.GONE }

        data.wallet_manage?.let {
            binding.avatarImage.isVisible = it.show
        } ?: run { binding.avatarImage.visibility = View.GONE }

        data.store_manage?.let {
            binding.bottomLayout.isVisible = it.show
        } ?: run { binding.bottomLayout.visibility = View.GONE }
    }

    /**
     * Non-cancelable prompt asking the user to set a security password. The negative button only
     * dismisses it, and the positive one opens the password setup screen with tag and type 0.
     */
    private fun showPasswordDialog() {
        DialogBuilder.create(this, 1).run {
            setTitle("温馨提示")
            setMessage("为了保障您的资金安全，请先设置安全密码")
            setNegativeButton("稍后设置", null)
            setPositiveButton("前往设置") {
                startActivity(
                    Intent(this@SystemProrateActivity, WalletSetPasswordActivity1::class.java)
                        .putExtra("tag", 0)
                        .putExtra("type", 0)
                )
            }
            setCancelable(false)
        }.show()
    }

    override fun getLayoutId(): Int = 2131427471

    override fun initData() {
        object : ResponseCallback<StoreWalletResponse>() {
            override fun onSuccess(resp: StoreWalletResponse) {
                // Responses without data leave the screen unchanged.
                resp.data?.let {
                    walletData = it
                    bindWalletData(it)
                }
            }
        }.run {
            StoreWalletRequest(this).apply {
                setLoadingPage(DefaultLoadingPage(binding.scrollView))
            }.execute()
        }
    }

    override fun initViews() {
        configureWindow(false, false)

        binding = DetailBinding.bind(contentView)
        binding.run {
            imageView.setOnClickListener { finish() }
            topLayout.setOnClickListener {
                startActivity(Intent(it.context, ProrateDataActivity::class.java))
            }
            avatarImage.setOnClickListener {
                // With a password set, the wallet management screen opens; otherwise the user gets
                // the password prompt.
                walletData?.wallet_manage?.run {
                    if (setted_pwd) {
                        startActivity(Intent(it.context, WalletManageActivity2::class.java))
                    } else {
                        showPasswordDialog()
                    }
                }
            }
            bottomLayout.setOnClickListener {
                startActivity(Intent(it.context, BusinessStoreManageActivity::class.java))
            }
        }
    }
}
