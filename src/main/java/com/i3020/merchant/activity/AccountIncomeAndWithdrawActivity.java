/*
 * Shows a paged, pull-to-refresh list of wallet records in one of three modes chosen by the "tag"
 * intent extra: 0 operating income, 1 expense details filtered by the "selCanal" channel, and
 * payments otherwise. initData sets the labels, wires the refresh views and adapter, then calls
 * loadList, which posts the page request for the mode. onRequestSuccess fills the shared
 * incomeList and the total, and onRequestFinished stops the spinners and clears the loading flag.
 * A pull-down refresh reloads page 1, reaching the end loads the next page, and tapping a row
 * opens the detail screen that matches the mode.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.AccountIncomAndWithdrawAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.WalletIncomeListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户 ----  营业收入 + 提现明细  + 支付明细
 */
public class AccountIncomeAndWithdrawActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, IndexCallback {
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    /**
     * Shown in place of the list when the first page fails.
     */
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;

    /**
     * This class only ever hides this view, but it still takes refresh gestures and has its
     * spinner stopped.
     */
    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;

    @Bind(R.id.rl_total_price)
    RelativeLayout rl_total_price;

    @Bind(R.id.tv_total_price)
    TextView tv_total_price;

    @Bind(R.id.tv_total_price_type)
    TextView tv_total_price_type;

    @Bind(R.id.view_bg)
    View view_bg;

    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    private AccountIncomAndWithdrawAdapter adapter;
    /**
     * Page last requested. loadList sets it before posting. onRequestSuccess reads it to decide
     * whether to replace the rows (page 1) and whether a failure shows the empty view or a toast.
     */
    private int pageNo = 1;
    /**
     * Blocks loadList while a request is in flight. It is set when posting and cleared in
     * onRequestFinished for the three list tags.
     */
    private boolean loading = false;
    /**
     * Passed to the adapter by reference, so rows appended here are redrawn after
     * notifyDataSetChanged. onIndexChanged reads the tapped row from it by position.
     */
    private List<WalletIncomeListBean.DataBean.ListBean> incomeList;

    /**
     * loadList and onIndexChanged read 0 as income, 1 as expenses and 2 as payments, while
     * initData treats any value other than 0 and 1 as payments.
     */
    private int tagType;

    /**
     * Channel code from "selCanal". It picks the title in initData and is sent as the "type"
     * parameter when non-empty.
     */
    public String selectedChannel;

    @Override
    public int getLayoutId() {
        initStatusBar(false, true);
        return R.layout.activity_account_income_withdraw_info;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        tagType = intent.getIntExtra("tag", 0);
        selectedChannel = intent.getStringExtra("selCanal");
        LogUtils.logError("类型："+tagType);
        //0 营业收入
        if (0 == tagType) {
            setTitleText("营业收入");
            tv_total_price_type.setText("累计收入（元）");
            tv_no_data.setText("暂无营收明细");
        } else {
            int id;
            //1 支出明细
            if (1 == tagType) {
                tv_total_price_type.setText("累计支出（元）");
                // 1提现 2现金代收 3礼品赔偿 4平台服务费 5运营服务费 6收入抵扣 7预充值支出
                switch (selectedChannel){
                    default:
                        id=-1;
                        break;
                    case "1":
                        id=0;
                        break;
                    case "2":
                        id=1;
                        break;
                    case "3":
                        id=2;
                        break;
                    case "4":
                        id=3;
                        break;
                    case "5":
                        id=4;
                        break;
                    case "6":
                        id=5;
                        break;
                    case "7":
                        id=6;
                        break;
                }
                switch (id) {
                    case 0:
                        setTitleText("提现明细");
                        tv_no_data.setText("暂无提现明细");
                        break;
                    case 1:
                        setTitleText("现金代收");
                        tv_no_data.setText("暂无现金代收明细");
                        view_bg.setBackgroundResource(R.drawable.bg_main2);
                        break;
                    case 2:
                        setTitleText("礼品赔偿明细");
                        tv_no_data.setText("暂无礼品赔偿明细");
                        view_bg.setBackgroundResource(R.drawable.bg_main);
                        break;
                    case 3:
                        setTitleText("平台服务费");
                        tv_no_data.setText("暂无平台服务费明细");
                        view_bg.setBackgroundResource(R.drawable.bg_main3);
                        break;
                    case 4:
                        setTitleText("运营服务费");
                        tv_no_data.setText("暂无运营服务费明细");
                        view_bg.setBackgroundResource(R.drawable.bg_main3);
                        break;
                    case 5:
                        setTitleText("收入抵扣明细");
                        tv_no_data.setText("暂无抵扣明细");
                        view_bg.setBackgroundResource(R.drawable.bg_main3);
                        // Deductions replace the expense label set before the switch.
                        tv_total_price_type.setText("累计抵扣（元）");
                        break;
                    case 6:
                        setTitleText("预充值支出");
                        tv_no_data.setText("暂无预充值支出明细");
                        view_bg.setBackgroundResource(R.drawable.bg_main3);
                        tv_total_price_type.setText("累计支出（元）");
                        break;
                }
            } else {
                // Payment mode: reached for every tagType other than 0 and 1.
                setTitleText("支付明细");
                tv_no_data.setText("暂无支付明细");
                view_bg.setBackgroundResource(R.drawable.bg_main3);
                tv_total_price_type.setText("累计支付（元）");
            }
        }
        // The listeners, incomeList and adapter must exist before loadList, because responses
        // write into incomeList and the adapter.
        setupRefreshViews();

        setupAdapter();

        // Set to 0 because loadList(false) increments first. The first request therefore asks for
        // page 1, and the success path treats it as page 1 and clears the list.
        pageNo = 0;
        //开始请求
        loadList(false);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onRequestFinished(String tag, boolean hasResult) {
        super.onRequestFinished(tag, hasResult);
        // These tags are the endpoint paths posted in loadList. For any of them all three spinners
        // stop and loading is cleared, which lets the next loadList call through.
        switch (tag) {
            case "wallet_manage/operate_income_list":
            case "Wallet_manage/pay_list":
            case "store_app/get_store_withdraw":
                if (null != srf_no_content) {
                    srf_no_content.setRefreshing(false);
                }
                srf_contennt.setRefreshing(false);

                srf_no_filter_content.setRefreshing(false);
                loading = false;
                hideLoading();
                break;
        }
    }

    @Override
    protected void reload() {
        super.reload();
        // Same start as initData: page 0 plus loadList(false) requests page 1 with the loading
        // dialog.
        pageNo = 0;
        loadList(false);
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String responseText) {
        super.onRequestSuccess(tag, response, responseText);

        switch (tag) {
            case "wallet_manage/operate_income_list":
            case "Wallet_manage/pay_list":
            case "store_app/get_store_withdraw":
                LogUtils.logInfoTagged("往来明细" + tagType + "--->", responseText);
                // If parsing yields null, nothing below runs and the screen keeps its current
                // state.
                WalletIncomeListBean walletIncomeListBean = JsonUtils.getInstance().fromJson2(responseText, WalletIncomeListBean.class);
                if (null != walletIncomeListBean) {

                    //成功
                    if ("0".equals(walletIncomeListBean.getReturn_code())) {

                        // A return code of "0" means success. The list and the total are shown and
                        // both empty views are hidden, even when this page has no rows.
                        rl_total_price.setVisibility(View.VISIBLE);
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);

                        WalletIncomeListBean.DataBean dateBean = walletIncomeListBean.getData();
                        String total_money = dateBean.getTotal_money();
                        String total = dateBean.getTotal();
                        // Prefers total_money, then total, else blank. For example, total_money ""
                        // and total "120.00" shows "120.00".
                        if (!TextUtils.isEmpty(total_money)) {
                            tv_total_price.setText(total_money);
                        } else if (!TextUtils.isEmpty(total)) {
                            tv_total_price.setText(total);
                        } else {
                            tv_total_price.setText("");
                        }

                        List<WalletIncomeListBean.DataBean.ListBean> tradeBeans = dateBean.getList();
                        // Only a non-empty page changes the rows, so an empty page after the last
                        // one keeps the loaded rows. Page 1 replaces the old rows so a refresh
                        // does not duplicate them.
                        if (null != tradeBeans && tradeBeans.size() > 0) {
                            if (pageNo == 1) {
                                incomeList.clear();
                            }

                            if (null != tradeBeans) {
                                incomeList.addAll(tradeBeans);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // A failed first page swaps to the no-content view and hides the total. A
                        // failed later page keeps the loaded rows and only toasts the server
                        // message, if there is one.
                        if (pageNo == 1) {
                            rl_total_price.setVisibility(View.GONE);
                            srf_contennt.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                            srf_no_filter_content.setVisibility(View.GONE);
                        } else {
                            String msg = walletIncomeListBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    private void setupAdapter() {

        // Created once. onRequestSuccess mutates this same instance, so replacing it would detach
        // it from the adapter.
        incomeList = new ArrayList<>();

        adapter = new AccountIncomAndWithdrawAdapter(context, incomeList, tagType);
        // The activity is the item listener, and its onIndexChanged handles the tapped position.
        adapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(adapter);
    }

    private void setupRefreshViews() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.main);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);


        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.main);
        srf_no_content.measure(0, 0);

        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(R.color.main);
        srf_no_filter_content.measure(0, 0);
    }

    /**
     * z true means refresh: page is reset to 1 and no loading dialog is shown. z false advances
     * one page and shows the dialog. A call made while loading is true is dropped. Example: after
     * pages 1 and 2, load-more sends p=3 and a refresh sends p=1.
     */
    private void loadList(boolean z) {
        if (!this.loading) {
            this.loading = true;
            if (z) {
                this.pageNo = 1;
            } else {
                this.pageNo++;
                showLoading();
            }
            Map<String, String> postParamsMap = new HashMap<>();

            // Each mode posts "p" to its own endpoint, and expenses also send "type" when a
            // channel is set. A tagType outside 0 to 2 sends no request.
            switch (tagType) {
                case 0:
                    postParamsMap.put("p", String.valueOf(pageNo));
                    ApiClient.getInstance().postAsyncWithParams("wallet_manage/operate_income_list", postParamsMap, this);
                    break;
                case 1:
                        postParamsMap.put("p", String.valueOf(pageNo));
                    if (!TextUtils.isEmpty(selectedChannel)){
                        postParamsMap.put("type", selectedChannel);
                    }
                    ApiClient.getInstance().postAsyncWithParams("store_app/get_store_withdraw", postParamsMap, this);
                    break;
                case 2:
                     postParamsMap.put("p", String.valueOf(pageNo));
                    ApiClient.getInstance().postAsyncWithParams("Wallet_manage/pay_list", postParamsMap, this);
                    break;
            }
        }
    }


    @OnClick({R.id.ll_back})
    public void onBindClick() {
        finish();
    }

    @Override
    public void onIndexChanged(int position) {

        switch (tagType) {
            case 0:
                WalletIncomeListBean.DataBean.ListBean listBean = incomeList.get(position);
                String income_id = listBean.getIncome_id();
                String type = listBean.getType();
                if (!TextUtils.isEmpty(income_id)) {
                    // Income type "1" opens the business detail and "2" opens the reward detail
                    // with the type. Any other type does nothing.
                    switch (type){
                        case "1":
                            Intent intent0 = new Intent(context, WalletIncomeBusinessActivity.class);
                            intent0.putExtra("income_id", income_id);
                            startActivity(intent0);
                            break;
                        case "2":
                            Intent intent = new Intent(context, WalletIncomeRewardActivity.class);
                            intent.putExtra("income_id", income_id);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            break;

                    }
                } else {
                    AppUtils.showToast(context, "数据错误");
                }
                break;
            case 1:
                WalletIncomeListBean.DataBean.ListBean info = incomeList.get(position);
                String outcome_id = info.getOutcome_id();
                String type2 = info.getType();
                // Expense rows are keyed by outcome_id rather than income_id, and the row type is
                // passed along.
                if (!TextUtils.isEmpty(outcome_id)) {
                  Intent   intent1 = new Intent(context, WalletIncomeOutDetailActivity.class);
                    intent1.putExtra("outcome_id", outcome_id);
                    intent1.putExtra("type", type2);
                    startActivity(intent1);
                } else {
                    AppUtils.showToast(context, "数据错误");
                }

                break;
            case 2:
                // Payment rows use income_id and pass the row type.
                String income_id2 = incomeList.get(position).getIncome_id();

                if (!TextUtils.isEmpty(income_id2)) {
                    Intent intent2 = new Intent(context, AccountPayInfoDetailActivity.class);
                    intent2.putExtra("income_id", income_id2);
                    intent2.putExtra("type", incomeList.get(position).getType());
                    startActivity(intent2);
                } else {
                    AppUtils.showToast(context, "数据错误");
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh always returns to page 1 without the loading dialog.
        loadList(true);
    }

    @Override
    public void onLoadMore() {
        // Each load-more requests the page after pageNo and shows the loading dialog.
        loadList(false);
    }
}
