/*
 * Shows the line items of one past withdrawal, fetched by the order_id passed in the starting
 * Intent. initData builds the list and adapter around the shared items list, posts the detail
 * request and shows a loading indicator. The reply comes back to this activity through
 * onRequestSuccess or onRequestError. A successful reply refills items and refreshes the adapter,
 * and row taps come back through onIndexChanged, which flips that row's expanded flag.
 */
package com.i3020.merchant.activity;

import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.ReprotExpensesAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DrawHistoryDetailBean;
import com.i3020.merchant.bean.DrawItemInfoBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标注：历史取款的记录详情
 */
public class DrawHistoryDetailActivity extends BaseActivity implements IndexCallback {
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    /**
     * Filled and cleared in place rather than replaced, and onIndexChanged indexes into it by
     * adapter position.
     */
    private List<DrawItemInfoBean> items;
    private ReprotExpensesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_history_detail;
    }

    private void initRecyclerView() {
        items = new ArrayList<>();
        // The adapter gets report type "3" and this activity as its listener, so row taps arrive
        // in onIndexChanged.
        adapter = new ReprotExpensesAdapter(context, items, "3");
        adapter.setListener(this);
        // 使用线性 LayoutManager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(adapter);
        /*设置动画时间长度*/
        rcv_content.getItemAnimator().setAddDuration(300L);
        rcv_content.getItemAnimator().setRemoveDuration(300L);
    }

    @Override
    public void initData() {
        setTitleText("详情");
        // The list and adapter must exist before the request goes out, because onRequestSuccess
        // writes into both.
        initRecyclerView();

        // A missing extra puts a null order_id into the request parameters.
        String order_id = getIntent().getStringExtra("order_id");
        Map<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        ApiClient.getInstance().postAsyncWithParams("cash_manage/get_withdraw_detail", params, this);

        showLoading();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String action, boolean hasResult) {
        super.onRequestError(action, hasResult);
        // Closes the indicator that initData opened once the request fails.
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String action, Response response, String content) {
        super.onRequestSuccess(action, response, content);
        switch (action) {
            case "cash_manage/get_withdraw_detail":
                LogUtils.logInfoTagged("取款记录详情", content);
                DrawHistoryDetailBean drawHistoryDetailBean = JsonUtils.getInstance().fromJson2(content, DrawHistoryDetailBean.class);
                // A null parsed bean leaves the list and screen unchanged.
                if (drawHistoryDetailBean != null) {
                    String return_code = drawHistoryDetailBean.getReturn_code();
                    // Return code "0" means success, and the list is cleared even when data is
                    // null. Any other code shows the server message as a toast, but only if it is
                    // non-empty.
                    if ("0".equals(return_code)) {
                        List<DrawItemInfoBean> data = drawHistoryDetailBean.getData();
                        LogUtils.logInfo("111111111111111111");
                        items.clear();
                        if (data != null) {
                            LogUtils.logInfo("2222222222222222");
                            items.addAll(data);
                            adapter.setReportType("3");
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        String msg = drawHistoryDetailBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onIndexChanged(final int position) {
        // When AppUtils reports a tap inside the interval, it is dropped before any row state
        // changes.
        if (AppUtils.checkClickInterval(300L)) {
            return;
        }
        DrawItemInfoBean bean = items.get(position);
        String oldIsSpread = bean.getIs_spread();
        // Toggle rule: "1" becomes "0", and any other value, including null, becomes "1".
        if ("1".equals(oldIsSpread)) {
            bean.setIs_spread("0");
        } else {
            bean.setIs_spread("1");
        }
        adapter.notifyItemChanged(position);
        // The list scrolls only when a row is being expanded and it is the last one. The scroll is
        // posted 100 ms later, after notifyItemChanged. Example: with 4 items, tapping position 3
        // whose flag was "0" schedules the scroll, while tapping it again to collapse does not.
        if (!"1".equals(oldIsSpread) && (position == items.size() - 1)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rcv_content.smoothScrollToPosition(position);
                }
            }, 100);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
