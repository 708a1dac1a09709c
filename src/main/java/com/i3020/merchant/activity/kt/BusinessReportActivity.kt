/*
 * Shows a merchant business report for a chosen period and lets the user drill into details.
 * Picking a period, whether from the four fixed buttons or from the calendar screen, stores it in
 * selectedPeriod, highlights the matching button and requests the report; renderReport then shows,
 * hides and fills each section from the response. selectedPeriod is shared state: the channel
 * income request and the income chart screen both read it. Several labels open an HTML explanation
 * dialog by sending a numeric type to the description request.
 */
package com.i3020.merchant.activity.kt

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.i3020.merchant.R
import com.i3020.merchant.activity.CalendarSelectActivity
import com.i3020.merchant.activity.IncomeDetailChartActivity
import com.i3020.merchant.adapter.decoration.ItemSpaceDecoration
import com.i3020.merchant.adapter.list.BlockDataAdapter
import com.i3020.merchant.base.BaseActivity
import com.i3020.merchant.bean.ChannelIncomeResponse
import com.i3020.merchant.bean.kt.BusinessReportResponse
import com.i3020.merchant.bean.kt.CustomDescResponse
import com.i3020.merchant.binding.WithdrawLayoutBinding
import com.i3020.merchant.network.request.ChannelIncomeRequest
import com.i3020.merchant.network.request.CustomDescriptionRequest
import com.i3020.merchant.network.request.StoreIncomeRequest
import com.i3020.merchant.scan.DensityUtils
import com.i3020.merchant.util.MerchantUtils
import com.i3020.merchant.widget.dialog.ChannelIncomeDialog
import com.i3020.merchant.widget.dialog.HtmlDialog
import com.welveria.network.callback.ResponseCallback
import com.welveria.network.loading.DefaultLoadingPage
import common.ui.toast.helper.ToastHelper

class BusinessReportActivity : BaseActivity() {

    private lateinit var binding: WithdrawLayoutBinding
    /**
     * Starts as "today" so the channel income request and the chart screen have a period before
     * any choice is made.
     */
    private var selectedPeriod: String = "today"

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity is started.
     */
    private val periodLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val selected = result.data?.getStringExtra("selPeriod") ?: return@registerForActivityResult
        selectedPeriod = selected
        // Custom periods match none of the fixed keys in getPeriodButton, so this only clears
        // every button. The custom button is highlighted by the next two lines, which must come
        // after this call or they would be cleared.
        highlightPeriodButton(selectedPeriod)
        binding.primaryText.isSelected = true
        binding.primaryText.paint.isFakeBoldText = true
        loadBusinessReport(selectedPeriod)
    }

    override fun onInitData() {
        // Uses binding, which is lateinit and assigned in onInitView, so this needs onInitView to
        // have run first or it throws.
        selectPeriod("today")
    }

    override fun onInitView() {
        configureTitleBar(false, false)
        binding = WithdrawLayoutBinding.bind(contentView)

        binding.iconImage.setOnClickListener { finish() }
        binding.quaternaryText.setOnClickListener { selectPeriod("today") }
        binding.extraTextA.setOnClickListener { selectPeriod("yesterday") }
        binding.tertiaryText.setOnClickListener { selectPeriod("week") }
        binding.secondaryText.setOnClickListener { selectPeriod("month") }
        binding.primaryText.setOnClickListener {
            // The calendar screen gets a limit of 60 days.
            periodLauncher.launch(
                Intent(it.context, CalendarSelectActivity::class.java).putExtra("limitDays", 60)
            )
        }
        // Each description label sends its own type number, from 1 to 8, as the "from" parameter
        // of the description request.
        binding.extraTextB.setOnClickListener { loadCustomDesc(1) }
        binding.titleText.setOnClickListener {
            startActivity(
                Intent(it.context, IncomeDetailChartActivity::class.java).putExtra("selPeriod", selectedPeriod)
            )
        }
        binding.extraTextC.setOnClickListener { loadCustomDesc(2) }
        // Stays hidden until renderReport reads channel_profit_show from the report.
        binding.subtitleText.visibility = View.GONE
        binding.subtitleText.setOnClickListener { loadChannelIncome() }
        binding.extraTextE.setOnClickListener { loadCustomDesc(3) }
        binding.extraTextG.setOnClickListener { loadCustomDesc(4) }
        binding.extraTextI.setOnClickListener { loadCustomDesc(5) }
        binding.extraTextF.setOnClickListener { loadCustomDesc(6) }
        binding.amountText.setOnClickListener {
            startActivity(Intent(it.context, MachineAwardDetailsActivity::class.java))
        }
        binding.extraTextH.setOnClickListener { loadCustomDesc(7) }
        binding.extraTextD.setOnClickListener { loadCustomDesc(8) }

        // All five grids get the same setup: three columns, no vertical scrolling of their own,
        // and 10dp spacing between items.
        binding.thirdList.apply {
            layoutManager = createGridLayoutManager(context)
            addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.rootView.context, 10f)))
        }
        binding.fifthList.apply {
            layoutManager = createGridLayoutManager(context)
            addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.rootView.context, 10f)))
        }
        binding.secondList.apply {
            layoutManager = createGridLayoutManager(context)
            addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.rootView.context, 10f)))
        }
        binding.fourthList.apply {
            layoutManager = createGridLayoutManager(context)
            addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.rootView.context, 10f)))
        }
        binding.firstList.apply {
            layoutManager = createGridLayoutManager(context)
            addItemDecoration(ItemSpaceDecoration(DensityUtils.dpToPx(binding.rootView.context, 10f)))
        }
    }

    override fun getLayoutId(): Int = R.layout.withdraw_layout

    fun loadBusinessReport(period: String) {
        val request = StoreIncomeRequest(object : ResponseCallback<BusinessReportResponse>() {
            override fun onSuccess(resp: BusinessReportResponse) {
                // A response with null data changes nothing on screen, so the previous report
                // stays visible.
                resp.data?.let { renderReport(it) }
            }
        })

        request.setLoadingHandler(DefaultLoadingPage(binding.scrollContainer))
        request.addParam("period", period)
        request.executeWithArgs()
    }

    private fun selectPeriod(period: String) {
        selectedPeriod = period
        highlightPeriodButton(period)
        loadBusinessReport(selectedPeriod)
    }

    /**
     * Clears the highlight and bold text from all five period buttons first, so only one fixed
     * button ends up selected. For example, moving from "week" to "today" unbolds the week button
     * and bolds the today button.
     */
    private fun highlightPeriodButton(period: String) {
        listOf(
            binding.quaternaryText,
            binding.extraTextA,
            binding.tertiaryText,
            binding.secondaryText,
            binding.primaryText
        ).forEach { view ->
            view.isSelected = false
            view.paint.isFakeBoldText = false
        }
        val targetView = getPeriodButton(period)
        targetView?.let {
            it.isSelected = true
            it.paint.isFakeBoldText = true
        }
    }

    /**
     * Returns null for any other value, including custom calendar periods. With null,
     * highlightPeriodButton leaves every button cleared.
     */
    private fun getPeriodButton(period: String): TextView? = when (period) {
        "today" -> binding.quaternaryText
        "yesterday" -> binding.extraTextA
        "week" -> binding.tertiaryText
        "month" -> binding.secondaryText
        else -> null
    }

    /**
     * Each section is updated only when its block is non-null. A missing block leaves that
     * section's visibility and values as the previous render set them.
     */
    private fun renderReport(data: BusinessReportResponse.Data) {
        // Only the week, month and custom buttons can be hidden by the server. The today and
        // yesterday buttons are always shown.
        data.dateButtons?.let {
            binding.tertiaryText.visibility = if (it.week_show) View.VISIBLE else View.GONE
            binding.secondaryText.visibility = if (it.month_show) View.VISIBLE else View.GONE
            binding.primaryText.visibility = if (it.custom_show) View.VISIBLE else View.GONE
        }

        data.businessIncome?.let {
            binding.firstGroup.visibility = if (it.show) View.VISIBLE else View.GONE
            binding.extraTextP.visibility = if (it.total_money_show) View.VISIBLE else View.GONE
            binding.extraTextP.text = it.total_money
            binding.extraTextO.visibility = if (it.total_coins_show) View.VISIBLE else View.GONE
            binding.extraTextO.text = it.total_coins
        }

        data.compensationIncome?.let {
            binding.secondGroup.visibility = if (it.show) View.VISIBLE else View.GONE
            binding.extraTextK.visibility = if (it.total_money_show) View.VISIBLE else View.GONE
            binding.extraTextK.text = it.total_money
            binding.extraTextJ.visibility = if (it.total_coins_show) View.VISIBLE else View.GONE
            binding.extraTextJ.text = it.total_coins
        }

        data.grossProfitRate?.let {
            binding.thirdGroup.visibility = if (it.show) View.VISIBLE else View.GONE
            binding.fourthLayout.visibility = if (it.store_profit_show) View.VISIBLE else View.GONE
            binding.extraTextN.text = it.store_profit
            binding.secondLayout.visibility = if (it.cash_rate_show) View.VISIBLE else View.GONE
            binding.extraTextL.text = it.cash_rate
            binding.thirdLayout.visibility = if (it.finance_rate_show) View.VISIBLE else View.GONE
            binding.extraTextM.text = it.finance_rate
            binding.subtitleText.visibility = if (it.channel_profit_show) View.VISIBLE else View.GONE
            // The larger 25sp text is applied only when all three rate values are visible
            // together.
            if (it.store_profit_show && it.cash_rate_show && it.finance_rate_show) {
                binding.extraTextN.textSize = 25f
                binding.extraTextL.textSize = 25f
                binding.extraTextM.textSize = 25f
            }
        }

        data.coinsPackage?.let {
            binding.sixthLayout.visibility = if (it.show) View.VISIBLE else View.GONE
            // A new adapter is created on every render, so the grid shows only the latest list.
            binding.thirdList.adapter = BlockDataAdapter(it.data)
        }

        data.useData?.let {
            binding.eighthLayout.visibility = if (it.show) View.VISIBLE else View.GONE
            binding.fifthList.adapter = BlockDataAdapter(it.data)
        }

        data.machineAwards?.let {
            binding.fifthLayout.visibility = if (it.show) View.VISIBLE else View.GONE
            binding.secondList.adapter = BlockDataAdapter(it.data)
        }

        data.saveAsPoints?.let {
            binding.seventhLayout.visibility = if (it.show) View.VISIBLE else View.GONE
            binding.fourthList.adapter = BlockDataAdapter(it.data)
        }

        data.exchangeAsGift?.let {
            binding.firstLayout.visibility = if (it.show) View.VISIBLE else View.GONE
            binding.firstList.adapter = BlockDataAdapter(it.data)
        }
    }

    private fun loadChannelIncome() {
        // Requests channel income for the period currently in selectedPeriod. A dialog opens only
        // when the response carries data.
        val request = ChannelIncomeRequest(object : ResponseCallback<ChannelIncomeResponse>() {
            override fun onSuccess(resp: ChannelIncomeResponse) {
                resp.data?.let { data ->
                    ChannelIncomeDialog(this@BusinessReportActivity, data).apply {
                        setTitleText("各渠道收款")
                        show()
                    }
                }
            }
        })

        request.addParam("period", selectedPeriod)
        request.tag(this)
        request.executeWithArgs()
    }

    private fun loadCustomDesc(type: Int) {
        val request = CustomDescriptionRequest(object : ResponseCallback<CustomDescResponse>() {
            override fun onSuccess(resp: CustomDescResponse) {
                // The list may be null here and is passed on to buildDescriptionHtml as it is.
                showMessage(MerchantUtils.buildDescriptionHtml(resp.data?.list))
            }

            override fun onFail(code: Int, message: String?) {
                // On failure the message from the request is shown as a toast and no dialog opens.
                ToastHelper.show(message)
            }
        })

        request.addParam("from", type)
        request.tag(this)
        request.executeWithArgs()
    }

    private fun showMessage(htmlText: String) {
        // Description dialogs have no header, so the title is passed as null.
        showDialog(null, htmlText)
    }

    private fun showDialog(title: String?, htmlText: String?) {
        HtmlDialog(this).apply {
            setHeaderText(title)
            setHtml(htmlText)
            show()
        }
    }

    /**
     * 创建一个禁用竖直滚动的 GridLayoutManager
     */
    private fun createGridLayoutManager(context: Context) =
        object : GridLayoutManager(context, 3) {
            // Returning false means the grid does not take vertical scroll gestures itself.
            override fun canScrollVertically() = false
        }
}
