/*
 * Shows the adjustment records for one depot adjustment or one gift, chosen by the "just_id" or
 * "gift_id" intent extra. initData reads the extras, wires both refresh layouts and the
 * RecyclerView adapter, then sends the first request. loadData posts to one of two endpoints, and
 * the responses come back through onRequestSuccess and onRequestError, keyed by URL. The loading
 * flag links these methods: loadData does nothing while it is set, and the error handler clears
 * it. A successful response either fills the list layout or swaps in the empty-state layout, and
 * tapping a row opens DepotChangeExplainActivity with that row's text and images.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.DepotChangeDetailAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DepotChangeListBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仓库调整的调整记录
 */
public class DepotChangeRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, DepotChangeDetailAdapter.OnDetailClickListener {

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;

    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;

    /**
     * Both come from intent extras; when giftId is non-empty it takes priority and justId is
     * ignored.
     */
    private String justId, giftId;

    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * A refresh sets this to 1 and every other load increments it.
     */
    private int pageNo = 1;

    /**
     * Blocks loadData from starting a second request; it is set when a request is posted and
     * cleared in onRequestError.
     */
    private boolean loading = false;

    /**
     * This same list instance is handed to the adapter, so responses clear and refill it in place
     * before notifying the adapter.
     */
    List<DepotChangeListBean.DataBean> dataList;
    private DepotChangeDetailAdapter adapter;

    /**
     * Window setup runs here, before the layout id is returned to the base class.
     */
    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_depot_change_record;
    }

    @Override
    public void initData() {
        setTitleText("调整记录");
        Intent intent = getIntent();
        justId = intent.getStringExtra("just_id");
        giftId = intent.getStringExtra("gift_id");
        initRefresh();
        initAdapter();

        tv_no_data.setText("暂无调整明细");
        view_bg.setBackgroundResource(R.drawable.image_no_data);
        // Set to 0 because loadData(false) increments before posting: 0 becomes 1 for the first
        // request, whereas the initial 1 would have become 2.
        pageNo = 0;
        loadData(false);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new DepotChangeDetailAdapter(context, dataList);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    /**
     * Both refresh layouts send pull-to-refresh to onRefresh, so the list and the empty-state
     * screen reload the same way; the list layout also receives this activity as its load-more
     * callback.
     */
    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setColorSchemeResources(R.color.white);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.white);
        srf_no_content.measure(0, 0);
    }
    /**
     * resume true is the pull-to-refresh path: pageNo returns to 1 and no loading dialog is shown,
     * because the layout's own spinner is visible. false increments pageNo and shows the dialog.
     * Passing this as the callback routes the result to onRequestSuccess or onRequestError.
     */
    private void loadData(boolean resume) {
        if (!loading) {
            loading = true;
            if (resume) {
                pageNo = 1;
            } else {
                pageNo++;
                showLoading();
            }
            Map<String, String> map = new HashMap<>();
            // Example: a gift_id of "7" posts gift_id=7 to gift_adjust_record; with neither extra
            // set, just_id=0 is posted to get_just_order_details.
            if (TextUtils.isEmpty(giftId)) {
                if (!TextUtils.isEmpty(justId)) {
                    map.put("just_id", justId);
                } else {
                    map.put("just_id", "0");
                }
                ApiClient.getInstance().postAsyncWithParams("store_app/get_just_order_details", map, this);
            } else {
                map.put("gift_id", giftId);
                ApiClient.getInstance().postAsyncWithParams("store_app/gift_adjust_record", map, this);
            }
        }

    }
    @OnClick({R.id.ivb_bar_back})
    public void onBindClick(View view) {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        currentClickTime = timeInMillis;
        // ignore clicks within 500 ms of the last accepted one
        if (timeInMillis - lastClickTime > 500L) {
            lastClickTime = timeInMillis;
            // The back button is the only view bound to this handler, and it closes the screen.
            if (view.getId() == R.id.ivb_bar_back) {
                finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onRequestSuccess(String url, Response response, String returnOrg) {
        super.onRequestSuccess(url, response, returnOrg);
        // Both endpoints are parsed into the same DepotChangeListBean, so one branch handles
        // either response.
        switch (url) {
            case "store_app/gift_adjust_record":
            case "store_app/get_just_order_details":
                LogUtils.logInfoTagged("调整明细--->", returnOrg);
                DepotChangeListBean bean = JsonUtils.getInstance().fromJson2(returnOrg, DepotChangeListBean.class);
                // A null parse result leaves the screen unchanged.
                if (null != bean) {
                    // Any return code other than "0" hides the list and shows the no-data layout
                    // instead.
                    if ("0".equals(bean.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        dataList.clear();
                        List<DepotChangeListBean.DataBean> list = bean.getData();
                        // A null data array leaves the list empty after the clear, while the list
                        // layout stays visible.
                        if (null != list) {
                            dataList.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        srf_contennt.setVisibility(View.GONE);
                        srf_no_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestError(String url, boolean hasResult) {
        super.onRequestError(url, hasResult);
        switch (url) {
            case "store_app/gift_adjust_record":
            case "store_app/get_just_order_details":
                // Clearing the flag lets the next refresh or retry post again; stopping the
                // empty-state spinner keeps it from spinning on after a failure.
                loading = false;
                hideLoading();
                srf_no_content.setRefreshing(false);
                break;
        }
    }

    @Override
    protected void onRetry() {
        // Retry uses the non-refresh path, which advances pageNo and shows the loading dialog.
        super.onRetry();
        loadData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(int position) {
        // The bounds check skips a position that no longer exists after the list was cleared and
        // refilled.
        if (dataList.size() > position) {
            DepotChangeListBean.DataBean bean = dataList.get(position);
            String explain = bean.getExplain();
            String img1 = bean.getImg1();
            String img2 = bean.getImg2();
            String img3 = bean.getImg3();
            Intent intent = new Intent(context, DepotChangeExplainActivity.class);
            intent.putExtra("explain", explain);
            intent.putExtra("img1",img1);
            intent.putExtra("img2",img2);
            intent.putExtra("img3",img3);
            startActivity(intent);
        }
    }

    @Override
    public void registerEventBus() {

    }
}
