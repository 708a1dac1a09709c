/*
 * Shows the paged list of notice categories and opens a category's messages or the notice settings
 * screen. initViews wires the swipe view and the RecyclerView, then loads page 1. Pull-to-refresh,
 * load-more, a debounced click and a MainEvent all call requestNotices, which posts to the
 * category endpoint with this fragment as callback. onRequestSuccess fills the shared list and
 * switches between the list and the empty-state layout by return code, while onCommonResult clears
 * the loading flag that makes requestNotices ignore overlapping calls. Row taps arrive through
 * onIndexChanged, which logs an analytics event when enabled and starts the message screen.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.NoticeCenterActivity2;
import com.i3020.merchant.activity.NoticeCenterSettingActivity;
import com.i3020.merchant.adapter.NoticeTypeInfoAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticeTypeInfoBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeCenterFragment extends BaseFragment implements SwipeRefreshView.OnLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener, IndexCallback {

    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.ll_no_notice)
    LinearLayout ll_no_notice;
    /**
     * 1-based page of the last request; set to 0 before requestNotices(false) so the increment
     * gives page 1.
     */
    private int page = 1;
    /**
     * Set from requestNotices until onCommonResult; while it is true, new requests are dropped
     * without any message.
     */
    private boolean loading = false;
    List<NoticeTypeInfoBean.DataBean> notices;
    private NoticeTypeInfoAdapter adapter;
    /**
     * Whether the last request was a pull-to-refresh; onRequestSuccess reads it to decide whether
     * to clear the list.
     */
    private boolean refreshing;

    /**
     * show true restarts at page 1 without the loading indicator; show false advances one page and
     * shows it, so page 2 becomes 3.
     */
    private void requestNotices(boolean show) {
        if (loading) return;
        loading = true;
        if (show) {
            page = 1;
        } else {
            ++page;
            showLoading();
        }
        this.refreshing = show;
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));
        LogUtils.logInfo("下标 ：" + page);
        ApiClient.getInstance().postAsyncWithParams("employee/get_msg_category", params, this);
    }

    private void initRecycler() {
        notices = new ArrayList<>();
        adapter = new NoticeTypeInfoAdapter(context, notices);
        // Row taps come back to onIndexChanged through IndexCallback.
        adapter.setClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.main_color);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
    }

    @Override
    public void initViews() {
        initRefresh();
        initRecycler();
        // With page at 0, requestNotices(false) asks for page 1.
        page = 0;
        requestNotices(false);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.fragment_notice_center, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCommonResult(String tags, boolean hasResult) {
        super.onCommonResult(tags, hasResult);
        switch (tags) {
            case "employee/get_msg_category":
                loading = false;
                dismissLoading();
                break;
        }
    }

    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        // Leaves page alone while a request is running, since requestNotices drops the call
        // anyway; otherwise this reloads page 1.
        if (!loading) page = 0;
        requestNotices(false);
    }

    @Override
    public void onRequestSuccess(String tags, Response response, String result) {
        super.onRequestSuccess(tags, response, result);
        switch (tags) {
            case "employee/get_msg_category":
                LogUtils.logInfoTagged("消息中心-->", result);
                NoticeTypeInfoBean noticeTypeInfoBean = JsonUtils.getInstance().fromJson2(result, NoticeTypeInfoBean.class);
                if (noticeTypeInfoBean != null) {
                    String return_code = noticeTypeInfoBean.getReturn_code();
                    if ("0".equals(return_code)) {
                        List<NoticeTypeInfoBean.DataBean> ts = noticeTypeInfoBean.getData();
                        // A refresh or any first page replaces the list and a load-more appends.
                        // A null or empty data list adds nothing.
                        if (refreshing || page == 1) notices.clear();
                        if (ts != null && ts.size() > 0)
                            notices.addAll(ts);
                        adapter.notifyDataSetChanged();
                        // A successful result always shows the list and hides the empty-state
                        // layout, even when the list is empty.
                        srf_contennt.setVisibility(View.VISIBLE);
                        ll_no_notice.setVisibility(View.GONE);
                    } else if ("-401".equals(return_code)) {
                        notices.clear();
                        adapter.notifyDataSetChanged();
                        String msg = noticeTypeInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            if (page != 1)
                                AppUtils.showToast(context, msg);
                        }
                        srf_contennt.setVisibility(View.GONE);
                        ll_no_notice.setVisibility(View.VISIBLE);
                    } else {
                        String msg = noticeTypeInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg))
                            AppUtils.showToast(context, msg);
                    }
                    LogUtils.logInfoTagged("-> unread_num ", noticeTypeInfoBean.getUnread_num());
                }
                break;
        }
    }


    @Override
    public void onIndexChanged(int position) {
        // Taps within 500 ms of the previous tap are ignored.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
        } else {
            return;
        }

        // Stale positions and rows without a category id open nothing.
        if (position < notices.size()) {
            NoticeTypeInfoBean.DataBean dataBean = notices.get(position);
            String category_id = dataBean.getCategory_id();
            if (!TextUtils.isEmpty(category_id)) {
                // Categories "1" to "3" each log their own analytics event when analytics is
                // enabled; every non-empty category, including others, opens the message screen.
                switch (category_id) {
                    case "1":
                        if (AppConfig.analyticsEnabled) {
                            MobclickAgent.onEvent(context, "message_gift_warning");
                        }
                        break;
                    case "2":
                        if (AppConfig.analyticsEnabled) {
                            MobclickAgent.onEvent(context, "message_machine");
                        }
                        break;
                    case "3":
                        if (AppConfig.analyticsEnabled) {
                            MobclickAgent.onEvent(context, "message_order");
                        }
                        break;
                }
                String name = dataBean.getName();
                Intent intent = new Intent(context, NoticeCenterActivity2.class);
                intent.putExtra("category_id", category_id);
                intent.putExtra("title", name);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh() {
        requestNotices(true);
    }

    @Override
    public void onLoadMore() {
        requestNotices(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent mainEvent) {
        switch (mainEvent.what) {
            // This event reloads page 1 as a refresh; it is dropped if a request is already
            // running.
            case 10009:
                requestNotices(true);
                break;
        }
    }

    @Override
    public void onResume() {
        // Logs a page-view analytics event on each resume when analytics is enabled.
        super.onResume();
        if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "message_page");
        }
    }

    @OnClick({R.id.rl_function})
    public void onViewClicked(View view) {

        // Uses the same 500 ms gate and shared timestamps as onIndexChanged.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
        } else {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_function:
                startActivity(new Intent(context, NoticeCenterSettingActivity.class));
                break;
        }
    }

}
