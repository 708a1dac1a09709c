/*
 * Shows one tab of machine transfer orders in a swipe-to-refresh list that is backed by a shared
 * list and adapter. The tab index from the "tag" argument picks the request type, and the list is
 * loaded on startup, on pull-down, on a debounced click and on a MainEvent. The loading flag stays
 * set from the moment a request is sent until onCommonResult clears it, so only one list request
 * runs at a time. A successful response either fills the list or switches to the empty view.
 * Tapping a row opens its detail screen, and tapping a child item opens its image.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.activity.OrderMachineAllotDetailActivity;
import com.i3020.merchant.adapter.MachineAllotListAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.MachineAllotListBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 机器调拨订单列表
 */

public class AllotMachineManagerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MachineAllotListAdapter.OnAllotItemClickListener {


    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Tab index from the "tag" argument; 0 requests type "1", 1 requests type "2", and any other
     * value sends no type.
     */
    private int tabType;
    private MachineAllotListAdapter adapter;
    private List<MachineAllotListBean.DataBean> orderList;
    /**
     * Set when a list request is sent and cleared in onCommonResult; while it is set, further
     * loadData calls are dropped.
     */
    private boolean loading = false;
    /**
     * Row index that is removed from orderList when an order/confirm_order response returns code
     * "0".
     */
    private int confirmPosition;

    /**
     * Refresh calls skip the loading dialog, so the pull-down spinner is the only indicator; the
     * request's response comes back to this fragment's onRequestSuccess and onCommonResult.
     */
    private void loadData(final boolean isRefesh) {
        if (!loading) {
            loading = true;
            if(!isRefesh)showLoading();
            Map<String, String> params = new HashMap<>();
            switch (tabType){
                case 0:
                    params.put("type","1");
                    break;
                case 1:
                    params.put("type","2");
                    break;
            }
            // 请求调拨列表
            ApiClient.getInstance().postAsyncWithParams("store_app/get_machine_transfer_order", params, this);
        }
    }

    /**
     * The adapter keeps the same orderList instance, so later clear, addAll and remove calls
     * followed by notifyDataSetChanged update the rows.
     */
    private void initRecycler() {
        // 初始化列表适配器
        orderList = new ArrayList<>();
        adapter = new MachineAllotListAdapter(context, orderList,tabType);
        adapter.setClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    /**
     * Both the list view and the empty view send pull-down gestures to onRefresh, so a refresh is
     * possible even when nothing is shown.
     */
    private void initRefresh() {
        // 初始化下拉控件
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        srf_contennt.setItemCount(50);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(0,0);
    }

    @Override
    public void initViews() {
        // getInt returns 0 when "tag" is absent, which selects the type "1" request.
        tabType = getArguments().getInt("tag");
        initRefresh();
        // The adapter must exist before loadData, because the response handler clears orderList
        // and notifies the adapter.
        initRecycler();
        tv_no_data.setText("暂无调拨信息");
        view_bg.setBackgroundResource(2131558599);

        loadData(false);
    }

    @Override
    public void initData() {
        // Registration pairs with the unregister in onDestroyView so events reach onEventResult
        // only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, 2131427546, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCommonResult(String url, boolean hasResult) {
        // Runs for every response on the list url, so the loading flag and the dialog are reset
        // here rather than in the success path.
        super.onCommonResult(url, hasResult);
        switch (url) {
            case "store_app/get_machine_transfer_order":
                //列表请求完成就取消下拉动画显示
                if (srf_no_content != null) srf_no_content.setRefreshing(false);
                dismissLoading();
                loading = false;
                break;
        }
    }

    @Override
    public void onRequestFailure(String url, Request request, IOException e) {
        super.onRequestFailure(url, request, e);
        switch (url) {
            case "store_app/get_machine_transfer_order":
                break;
        }
    }

    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        // Reloads with the loading dialog shown; the call is ignored while a list request is still
        // in flight.
        loadData(false);
    }

    @Override
    public void onRequestSuccess(String url, Response response, String data) {
        super.onRequestSuccess(url, response, data);
        switch (url){
            case "store_app/get_machine_transfer_order":
                LogUtils.logInfoTagged("调拨列表" + tabType + "--->", data);
                MachineAllotListBean formatBean = JsonUtils.getInstance().fromJson2(data, MachineAllotListBean.class);
                if(formatBean != null){
                    String returnCode = formatBean.getReturn_code();
                    // Return code "0" means success; any other code hides the list and shows the
                    // empty view but leaves the old rows in orderList.
                    if("0".equals(returnCode)){
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        List<MachineAllotListBean.DataBean> _list = formatBean.getData();
                        // An empty or null list clears the rows and switches to the empty view.
                        orderList.clear();
                        if(_list != null && _list.size() > 0){
                            if (_list != null) orderList.addAll(_list);
                        }else {
                            srf_contennt.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        srf_contennt.setVisibility(View.GONE);
                        srf_no_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "order/confirm_order": {
                LogUtils.logInfoTagged("确认收货" + "--->", data);
                StandardSimpleBean sBean = JsonUtils.getInstance().fromJson2(data, StandardSimpleBean.class);
                if (sBean != null) {
                    String returnCode = sBean.getReturn_code();
                    String msg = sBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) AppUtils.showToast(context, msg);
                    if ("0".equals(returnCode)) {
                        // The bounds check keeps a stale index from throwing; for example, with 3
                        // rows and confirmPosition 3 nothing is removed.
                        if (confirmPosition < orderList.size()) {
                            orderList.remove(confirmPosition);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Uses the shared click-time fields to debounce: a tap 300 ms after the last accepted tap
        // is ignored, while one 600 ms later opens the detail screen and becomes the new baseline.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        long clickTime = currentClickTime - lastClickTime;
        if (clickTime > 500) {
            lastClickTime = currentClickTime;
            if(position < orderList.size()){
                MachineAllotListBean.DataBean bean = orderList.get(position);
                if(bean != null){
                    String orderId = bean.getOrder_id();
                    if(!TextUtils.isEmpty(orderId)){
                        Intent intent = new Intent(context, OrderMachineAllotDetailActivity.class);
                        intent.putExtra("order_id",orderId);
                        // The tab index is passed on so the detail screen knows which transfer
                        // type it shows.
                        intent.putExtra("tag", tabType);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Both indices are checked against the current lists before any lookup, so taps on rows
     * removed by a reload do nothing.
     */
    @Override
    public void onItemChildClick(View view, int position, int childPosition) {
        if(orderList.size() > position){
            MachineAllotListBean.DataBean parentBean = orderList.get(position);
            List<MachineAllotListBean.DataBean.DetailBean> childList = parentBean.getDetail();
            if(childList.size() > childPosition){
                MachineAllotListBean.DataBean.DetailBean childBean = childList.get(childPosition);
                String imgUrl = childBean.getType_img();
                if(!TextUtils.isEmpty(imgUrl)){
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr",imgUrl);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views before the EventBus unregister, so later callbacks see null
        // fields, which the null check on srf_no_content in onCommonResult allows for.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because loadData touches views; only event code 10024 triggers
     * a silent reload of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10024:
                loadData(true);
                break;
        }
    }
}
