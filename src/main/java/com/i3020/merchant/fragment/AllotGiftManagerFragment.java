/*
 * Shows one tab of gift transfer orders, outgoing or incoming by the "tag" argument, and lets the
 * user open an order, view its gift image or confirm receipt. initViews reads the tab, wires both
 * swipe layouts and the list, then loads. Every load posts order/get_transfer_order with this
 * fragment as the callback, and onRequestSuccess switches between the list layout and the empty
 * layout. A confirmed receipt, a pull to refresh, onClickDebounced and a refresh event each reload
 * through loadData, whose loading flag is cleared only in onCommonResult.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.activity.OrderGiftAllotDetailActivity;
import com.i3020.merchant.adapter.AllotListAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.AllotManagerListBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼品调拨订单列表。"tag" 0：调出，1：调入
 */
public class AllotGiftManagerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AllotListAdapter.AllotListListener {

    /**
     * srf_contennt holds the list and srf_no_content the empty view; a parsed list response makes
     * exactly one of them visible.
     */
    SwipeRefreshView srf_contennt;
    RecyclerView rcv_content;
    SwipeRefreshLayout srf_no_content;
    View view_bg;
    TextView tv_no_data;

    private int tabType;
    private AllotListAdapter adapter;
    /**
     * Given to the adapter at construction and afterwards only cleared and refilled, never
     * reassigned, followed by notifyDataSetChanged.
     */
    private List<AllotManagerListBean.DataBean> orderList;
    /**
     * True while a list request is out; any loadData call made meanwhile is dropped, until
     * onCommonResult sees order/get_transfer_order.
     */
    private boolean loading = false;

    /**
     * isRefesh true means a swipe spinner is already showing, so the loading dialog is skipped;
     * false opens the dialog.
     */
    private void loadData(final boolean isRefesh) {
        if (!loading) {
            loading = true;
            if (!isRefesh) showLoading();
            Map<String, String> params = new HashMap<>();
            // Tab 0 asks for type "1" and any other tab for "2"; e.g. tag 1 sends type=2.
            params.put("type", tabType == 0 ? "1" : "2");
            // 请求调拨列表
            ApiClient.getInstance().postAsyncWithParams("order/get_transfer_order", params, this);
        }
    }

    private void initRecycler() {
        orderList = new ArrayList<>();
        adapter = new AllotListAdapter(context, orderList, tabType);
        adapter.setListener(this);
        rcv_content.setLayoutManager(new LinearLayoutManager(context));
        rcv_content.setAdapter(adapter);
        // 点击整行进入调拨单详情
        rcv_content.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // getChildAdapterPosition returns -1 for a row that is leaving, which openDetail
                // rejects along with any index past the list.
                view.setOnClickListener(v -> openDetail(rcv_content.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setColorSchemeResources(R.color.c_3F7DF0);
        srf_contennt.setItemCount(50);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.c_3F7DF0);
        srf_no_content.measure(0, 0);
    }

    @Override
    public void initViews() {
        // A missing "tag" key reads as 0, the outgoing tab.
        tabType = getArguments().getInt("tag");
        initRefresh();
        initRecycler();
        tv_no_data.setText("暂无调拨信息");
        view_bg.setBackgroundResource(R.mipmap.no_dingdan_bg);
        loadData(false);
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroyView; onEventResult only gets events between the
        // two.
        EventBus.getDefault().register(this);
    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.item_allot_machine_manager, null);
        srf_contennt = view.findViewById(R.id.srf_contennt);
        rcv_content = view.findViewById(R.id.rcv_content);
        srf_no_content = view.findViewById(R.id.srf_no_content);
        view_bg = view.findViewById(R.id.view_bg);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        return view;
    }

    @Override
    public void onCommonResult(String url, boolean hasResult) {
        super.onCommonResult(url, hasResult);
        // Ends the waiting state per URL: a list response stops the empty-view spinner, closes the
        // dialog and frees loadData, while a confirm response only closes the dialog.
        switch (url) {
            case "order/get_transfer_order":
                if (srf_no_content != null) srf_no_content.setRefreshing(false);
                dismissLoading();
                loading = false;
                break;
            case "order/confirm_transfer_order":
                dismissLoading();
                break;
        }
    }

    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        loadData(false);
    }

    @Override
    public void onRequestSuccess(String url, Response response, String data) {
        super.onRequestSuccess(url, response, data);
        switch (url) {
            case "order/get_transfer_order":
                LogUtils.logInfoTagged("礼品调拨列表" + tabType + "--->", data);
                AllotManagerListBean listBean = JsonUtils.getInstance().fromJson2(data, AllotManagerListBean.class);
                if (listBean != null) {
                    // Code "0" shows the list layout even when data is null or empty, leaving it
                    // with no rows; any other code shows the empty layout and keeps the old rows
                    // in orderList. A null bean leaves both layouts as they were.
                    if ("0".equals(listBean.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        orderList.clear();
                        if (listBean.getData() != null) orderList.addAll(listBean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        srf_contennt.setVisibility(View.GONE);
                        srf_no_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "order/confirm_transfer_order":
                LogUtils.logInfoTagged("确认收货--->", data);
                StandardSimpleBean sBean = JsonUtils.getInstance().fromJson2(data, StandardSimpleBean.class);
                if (sBean != null) {
                    if (!TextUtils.isEmpty(sBean.getMsg())) AppUtils.showToast(context, sBean.getMsg());
                    if ("0".equals(sBean.getReturn_code())) {
                        // Reloads with refresh true so no second dialog opens; if a list request
                        // is still out, the loading flag drops this reload.
                        loadData(true);
                    }
                }
                break;
        }
    }

    private void openDetail(int position) {
        // currentClickTime and lastClickTime come from BaseFragment; a tap within 500 ms of the
        // last accepted one is ignored, e.g. taps at 1000 and 1300 ms open one detail screen.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;
            if (position >= 0 && position < orderList.size()) {
                String orderId = orderList.get(position).getOrder_id();
                if (!TextUtils.isEmpty(orderId)) {
                    Intent intent = new Intent(context, OrderGiftAllotDetailActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("tag", tabType);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onImageClick(View v, int position) {
        if (position < orderList.size()) {
            String imgUrl = orderList.get(position).getGift_img();
            // Rows without an image URL do nothing on tap.
            if (!TextUtils.isEmpty(imgUrl)) {
                Intent intent = new Intent(context, ImgBrowseActivity.class);
                intent.putExtra("urlStr", imgUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onButtonClick(View v, int position) {
        // 确认收货
        if (position < orderList.size()) {
            Map<String, String> params = new HashMap<>();
            // The dialog opens after posting and is closed in onCommonResult for the confirm URL.
            params.put("order_id", orderList.get(position).getOrder_id());
            ApiClient.getInstance().postAsyncWithParams("order/confirm_transfer_order", params, this);
            showLoading();
        }
    }

    @Override
    public void onRefresh() {
        // Both swipe layouts call this, so a pull on the empty view also reloads.
        loadData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            // 调拨单详情里收货、出库、反馈后刷新
            case 10025:
                loadData(true);
                break;
        }
    }
}
