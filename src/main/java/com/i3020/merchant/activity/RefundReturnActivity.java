/*
 * Shows a paged list of refund records plus a total line, loaded from the
 * Wallet/getRefundReturnList endpoint. initData and pull-to-refresh call requestList(true) for
 * page 1, while load-more calls requestList(false) for the next page. The activity itself is the
 * request callback, so results come back through onRequestSuccess, onRequestFailed and
 * onRequestEnd. The page field is the state they share: requestList sets it before posting, and
 * onRequestSuccess reads it to decide whether to replace or append the adapter's items and whether
 * an empty result shows the empty view.
 */
package com.i3020.merchant.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.RefundReturnAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.RefundReturnResponse;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退款记录
 */
public class RefundReturnActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener {

    /**
     * Page number of the most recent request, starting at 1; it is sent as the "p" parameter and
     * read back when the response arrives.
     */
    private int page = 1;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshView swipe_refresh;
    @Bind(R.id.rcv_content)
    RecyclerView mRecycler;
    @Bind(R.id.container_empty)
    View mContainerEmpty;
    @Bind(R.id.tv_total_price_type)
    TextView tv_total_price_type;
    @Bind(R.id.tv_total_trade_money)
    TextView tv_total_trade_money;
    @Bind(R.id.container_total)
    View container_total;

    private RefundReturnAdapter refundAdapter;

    @Override
    public int getLayoutId() {
        initWindow(false, true);
        return R.layout.layout_refund_return;
    }

    @Override
    public void initData() {
        // The first load is a refresh, so it always starts from page 1.
        requestList(true);
    }

    @Override
    public void initListeners() {
        // The same activity handles both gestures: pull-down goes to onRefresh for page 1, and
        // load-more goes to onLoadMore for the next page.
        swipe_refresh.setOnRefreshListener(this);
        swipe_refresh.setOnLoadMoreListener(this);
        swipe_refresh.setColorSchemeResources(R.color.colorPrimary);
        swipe_refresh.setItemCount(15);
        swipe_refresh.measure(0, 0);
        swipe_refresh.setCallBack(this);
    }

    @Override
    public void initView() {
        // ButterKnife.bind must run before any @Bind field is read, including the swipe_refresh
        // calls in initListeners.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);

        findViewById(R.id.cv_back).setOnClickListener(v -> onBackClick(v));
        mRecycler.setVisibility(View.VISIBLE);
        container_total.setVisibility(View.VISIBLE);
        mContainerEmpty.setVisibility(View.GONE);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        refundAdapter = new RefundReturnAdapter();
        mRecycler.setAdapter(refundAdapter);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onRefresh() {
        requestList(true);
    }

    @Override
    public void onLoadMore() {
        requestList(false);
    }

    /**
     * 该界面网络访问统一请求结束
     *
     * @param tag 请求接口
     */
    @Override
    public void onRequestEnd(String tag, boolean hasResult) {
        // Every request ends here whatever the outcome, so the loading dialog and the refresh
        // spinner are both cleared in one place.
        super.onRequestEnd(tag, hasResult);
        dismissLoading();
        swipe_refresh.setRefreshing(false);
    }

    /**
     * 异常处理
     *
     * @param tag     请求接口
     * @param request 请求对象
     * @param e       异常
     */
    @Override
    public void onRequestFailed(String tag, Request request, IOException e) {
        // Hides the list and the total and shows the empty container; onRequestSuccess also calls
        // this directly with nulls to reuse the same view switch.
        mRecycler.setVisibility(View.GONE);
        container_total.setVisibility(View.GONE);
        mContainerEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 请求成功
     *
     * @param tag      请求接口
     * @param response 响应
     * @param result   内容
     */
    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);
        // Views are reset to the list state first, so a later empty or failed first page can still
        // switch to the empty view. If the JSON does not parse to a response, the list stays
        // visible with its old content.
        mRecycler.setVisibility(View.VISIBLE);
        container_total.setVisibility(View.VISIBLE);
        mContainerEmpty.setVisibility(View.GONE);
        RefundReturnResponse response1 = JsonUtils.getInstance().fromJson2(result, RefundReturnResponse.class);
        if (response1 != null) {
            // Here return_code is compared as the number 0; any other value is treated as an
            // error.
            if (response1.return_code == 0) {
                RefundReturnResponse.Data data = response1.data;
                if (data != null) {
                    tv_total_price_type.setText(data.total_string);
                    tv_total_trade_money.setText(data.total);

                    List<RefundReturnResponse.Item> tradeList = data.list;
                    if (tradeList != null && !tradeList.isEmpty()) {
                        // Page 1 replaces the items and later pages append to them. For example,
                        // after a refresh (page 1) followed by one load-more (page 2), the adapter
                        // holds both pages' items.
                        if (page == 1) {
                            refundAdapter.setItems(tradeList);
                        } else {
                            refundAdapter.addItems(tradeList);
                        }
                        refundAdapter.notifyDataSetChanged();
                    } else if (page == 1) {
                        // An empty or missing list on the first page switches to the empty view.
                        // On later pages the loaded items stay.
                        onRequestFailed(null, null, null);
                    }

                }
            } else {
                // An error on the first page shows the empty view, while an error on a later page
                // keeps the loaded items and only shows the server's message, if it has one.
                if (page == 1) {
                    onRequestFailed(null, null, null);
                } else {
                    String msg = response1.msg;
                    if (TextUtils.isEmpty(msg) == false) {
                        AppUtils.showToast(context, msg);
                    }
                }
            }
        }
    }

    /**
     * 请求第一页和刷新页面
     *
     * @param isRefresh true 表示刷新页面
     */
    private void requestList(boolean isRefresh) {
        showLoading();
        // Pre-increment then assign leaves page one higher than before. For example, page 2
        // becomes 3 on load-more, and a refresh always resets it to 1.
        page = isRefresh ? 1 : ++page;
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));
        params.put("store_id", AppConfig2.storeId);
        params.put("uid", AppConfig2.uid);

        ApiClient.getInstance().postAsyncWithParams("Wallet/getRefundReturnList", params, this);
    }
}
