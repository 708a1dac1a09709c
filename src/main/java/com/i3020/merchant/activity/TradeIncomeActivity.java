/*
 * Paged list of trade income entries with a total, loaded from Wallet/getTradeList. loadData sets
 * page, to 1 for a first load or pull-to-refresh and one higher for load-more. It posts page as p
 * with the activity as callback, and results come back through onRequestFinished, onRequestFailed
 * and onRequestSucceeded. A successful page 1 replaces the adapter's items and later pages append
 * to them. An empty first page, or an error reply for it, shows the empty container instead of the
 * list.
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
import com.i3020.merchant.adapter.TradeIncomeAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.TradeIncomeResponse;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class TradeIncomeActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener {

    /**
     * Page last requested, starting at 1; onRequestSucceeded reads it to decide between replacing
     * and appending.
     */
    private int page = 1;//页码
    private TradeIncomeAdapter adapter;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshView swipe_refresh;
    @Bind(R.id.rcv_content)
    RecyclerView mRecycler;
    @Bind(R.id.container_empty)
    View mContainerEmpty;
    @Bind(R.id.tv_total_trade_money)
    TextView tv_total_trade_money;
    @Bind(R.id.container_total)
    View container_total;

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_trade_income;
    }

    @Override
    public void initData() {
        loadData(true);
    }

    @Override
    public void initListener() {
        swipe_refresh.setOnRefreshListener(this);
        swipe_refresh.setOnLoadMoreListener(this);
        swipe_refresh.setColorSchemeResources(R.color.colorPrimary);
        swipe_refresh.setItemCount(15);
        swipe_refresh.measure(0, 0);
        swipe_refresh.setCallBack(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setTitleText("分账收入");

        //设置顶部左边按钮监听
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);

        // Starts with the list and total visible and the empty container hidden, until a failure
        // swaps them.
        mRecycler.setVisibility(View.VISIBLE);
        container_total.setVisibility(View.VISIBLE);
        mContainerEmpty.setVisibility(View.GONE);
        //设置布局管理器
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);

        adapter = new TradeIncomeAdapter();
        //设置适配器
        mRecycler.setAdapter(adapter);


    }

    //设置顶部左边按钮监听回调
    private void onBackClick(View view) {
        finish();
    }


    /**
     * 获取网络数据
     */
    private void loadData(boolean isFirst) {
        showLoading();
        // The page advances before the request is sent: after pages 1 and 2 have loaded, load-more
        // requests p=3.
        if (isFirst) {//如果是第一次
            page = 1;
        } else {
            page += 1;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("p", String.valueOf(page));
        // Passing this routes the reply to the onRequest* overrides below.
        ApiClient.getInstance().postAsyncWithParams("Wallet/getTradeList", paramsMap, this);
    }

    @Override
    public void onRequestFinished(String url, boolean hasResult) {
        super.onRequestFinished(url, hasResult);
        hideLoading();
        // Clears both the loading dialog and the pull-to-refresh spinner.
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void onRequestFailed(String url, Request request, IOException e) {
        // Also called with null arguments from onRequestSucceeded, so it must not use its
        // parameters.
        mRecycler.setVisibility(View.GONE);
        container_total.setVisibility(View.GONE);
        mContainerEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestSucceeded(String url, Response response, String s) {
        super.onRequestSucceeded(url, response, s);
        // Shows the list first; the branches below may swap back to the empty container.
        mRecycler.setVisibility(View.VISIBLE);
        container_total.setVisibility(View.VISIBLE);
        mContainerEmpty.setVisibility(View.GONE);
        TradeIncomeResponse tradeIncomeResponse = JsonUtils.getInstance().fromJson2(s, TradeIncomeResponse.class);
        if (tradeIncomeResponse != null) {
            if (tradeIncomeResponse.return_code == 0) {
                //返回成功
                if (tradeIncomeResponse.data != null) {
                    // The total is updated whenever data is present, even when the list is empty.
                    tv_total_trade_money.setText(tradeIncomeResponse.data.total);
                    if (tradeIncomeResponse.data.list != null && !tradeIncomeResponse.data.list.isEmpty()) {
                        // Page 1 replaces the items (first load or refresh); any later page
                        // appends them.
                        if (this.page == 1) {//如果是第一页，则重新设置数据
                            adapter.setItems(tradeIncomeResponse.data.list);
                        } else {
                            adapter.addItems(tradeIncomeResponse.data.list);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        //数据为null，或是长度为0
                        if (page == 1)
                            onRequestFailed(null, null, null);
                    }

                }
            } else {
                // A non-zero return_code on page 1 shows the empty container. On later pages the
                // loaded items stay, and the server's msg is shown when present.
                if (page == 1)
                    onRequestFailed(null, null, null);
                else {
                    String msg = tradeIncomeResponse.msg;
                    if (!TextUtils.isEmpty(msg))
                        AppUtils.showToast(mContext, msg);
                }
            }

        }
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }
}
