/*
 * Shows after-sales inspection rows for one order in a list and routes taps on them to image and
 * order screens. initViews first fills listItems, dealTime, orderId2 and inspectionId from the
 * content argument, and only then builds the adapter, so the adapter receives the filled list.
 * Later refreshes post order_id to after_service/inspection_detail. onRequestSuccess then clears
 * and refills that same list and switches between the list view and the empty view by return code.
 * A loading flag set in requestDetail and cleared in onCommonResult stops requests from
 * overlapping, and every tap handler shares the inherited lastClickTime as a double-tap guard.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.AccountIncomeAndWithdrawActivity;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.activity.OrderDetailActivity;
import com.i3020.merchant.activity.OrderServiceOrderActivity;
import com.i3020.merchant.adapter.TestGoodsErrorFinishAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.TestGoodsErrorFinishBean;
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

public class TestGoodsErrorFinishFrament extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TestGoodsErrorFinishAdapter.OnItemEventListener {
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.ll_net_connect)
    LinearLayout ll_net_connect;
    @Bind(R.id.btn_refresh)
    Button btn_refresh;
    @Bind(R.id.ll_net_error)
    LinearLayout ll_net_error;
    /**
     * These are the rows given to the adapter. initViews may replace this object before the
     * adapter is created; after that it is only cleared and refilled, so the object passed to the
     * adapter constructor stays the one this fragment edits.
     */
    private List<TestGoodsErrorFinishBean.DataBean.ListBean> listItems = new ArrayList<>();
    private TestGoodsErrorFinishAdapter adapter;
    /**
     * This is true from the moment a detail request is sent until onCommonResult sees its url;
     * while it is true, requestDetail sends nothing.
     */
    private boolean loading = false;
    /**
     * orderId comes from the order_id argument and is sent with each request. orderId2 and
     * inspectionId come from order_info in the content argument and are read only by
     * onDetailClicked.
     */
    private String orderId,orderId2,inspectionId;
    /**
     * This holds the deal time from order_info, passed once to the adapter constructor; refreshes
     * never update it.
     */
    private String dealTime;
    @Override
    public void initData() {

    }

    /**
     * Sends order_id with this fragment as the callback, so the reply arrives in onRequestSuccess
     * and onCommonResult. Until onCommonResult clears the flag, further calls do nothing.
     */
    private void requestDetail() {
        //防止重复请求
        if (!loading) {
            loading = true;
            Map<String, String> map = new HashMap<>();
            map.put("order_id", orderId);
            /*订单详情*/
            ApiClient.getInstance().postAsyncWithParams("after_service/inspection_detail", map, this);
        }
    }

    /**
     * This must run after initViews has set listItems and dealTime, because the adapter is built
     * with them here. The screen starts with the content view shown and the empty view hidden.
     */
    private void initRecyclerView() {

        srf_contennt.setVisibility(View.VISIBLE);
        srf_no_content.setVisibility(View.GONE);

        adapter = new TestGoodsErrorFinishAdapter(context, listItems,dealTime);
        adapter.setItemEventListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(layoutManager);
        rcv_content.setAdapter(adapter);
    }

    /**
     * Both refresh views use this fragment as their listener and start disabled; only srf_contennt
     * also gets setItemCount and setCallBack.
     */
    private void initRefreshViews() {

        srf_contennt.setOnRefreshListener(this);
        //设置为不可用。在适当的时候再设置为可用，避免冲突
        srf_contennt.setEnabled(false);
        //设置加载进度条的颜色主题
        srf_contennt.setColorSchemeResources(R.color.pull_loading_header_progressbar_first);
        //设置Item的个数
        srf_contennt.setItemCount(10);
        //测量View的宽高
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //设置自动加载监听
        srf_contennt.setCallBack(this);


        srf_no_content.setOnRefreshListener(this);
        //设置为不可用。在适当的时候再设置为可用，避免冲突
        srf_no_content.setEnabled(false);
        //设置加载进度条的颜色主题
        srf_no_content.setColorSchemeResources(R.color.pull_loading_header_progressbar_first);
        //测量View的宽高
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    }

    /**
     * Flips the clicked row's isShow flag and redraws every row. Its guard is 200 ms where the
     * other handlers use 500 ms, and all of them share lastClickTime: a detail tap at 1000 ms
     * followed by this tap at 1150 ms is ignored, because 150 is not over 200.
     */
    @Override
    public void onShowClicked(int position) {
        //防双击处理
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 200L) {
            lastClickTime = currentClickTime;
            TestGoodsErrorFinishBean.DataBean.ListBean listBean = listItems.get(position);
            listBean.setIsShow(!listBean.getIsShow());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens one of the child item's img_url entries in ImgBrowseActivity. More than two URLs are
     * needed, and the index is size minus one, so with four URLs it opens index 3.
     */
    @Override
    public void onThirdImageClicked(int position, int childPosition) {
        //防双击处理
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            TestGoodsErrorFinishBean.DataBean.ListBean listBean = listItems.get(position);
            List<TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean> items = listBean.getItems();
            if (items != null) {
                List<String> img_url = items.get(childPosition).getImg_url();
                if (img_url != null && img_url.size() > 2) {
                    String img = img_url.get(img_url.size() - 1);
                    if (!TextUtils.isEmpty(img)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", img);
                        startActivity(intent);
                    }
                }
            }

        }
    }

    /**
     * Inflates the layout without a parent and binds the eight view fields through the generated
     * ViewBinder before returning the view.
     */
    @Override
    public View createLayoutView() {
        View view = LayoutInflater.from(context).inflate(R.layout.frament_cankao, null);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * getArguments is used without a null check, so the fragment must be created with arguments
     * that hold content and order_id.
     */
    @Override
    public void initViews() {

        Bundle arguments = getArguments();
        String content = arguments.getString("content");
        orderId = arguments.getString("order_id");
        // If content does not parse or has no data, then listItems stays empty and dealTime,
        // orderId2 and inspectionId stay null.
        TestGoodsErrorFinishBean testGoodsErrorFinishBean = JsonUtils.getInstance().fromJson2(content, TestGoodsErrorFinishBean.class);
        if (testGoodsErrorFinishBean!=null){
            TestGoodsErrorFinishBean.DataBean data = testGoodsErrorFinishBean.getData();
            if(data!=null){
                // A new list object is made here, before initRecyclerView runs, so this is the
                // object the adapter is built with.
                listItems = new ArrayList<>();
                List<TestGoodsErrorFinishBean.DataBean.ListBean> list = data.getList();
                if (list!=null){
                    listItems.addAll(list);
                }
                // When data is present, order_info must be present too, because its getters are
                // called on it directly.
                TestGoodsErrorFinishBean.DataBean.OrderInfoBean order_info = data.getOrder_info();
                dealTime = order_info.getDeal_time();
                orderId2 = order_info.getOrder_id();
                inspectionId = order_info.getInspection_id();
            }
        }
        // The refresh views are set up before the adapter. The empty-state text and image are
        // placed on the no-content view, which onRequestSuccess shows for a nonzero return code.
        initRefreshViews();
        initRecyclerView();
        tv_no_data.setText("无售后信息");
        view_bg.setBackgroundResource(R.drawable.server_no);
    }

    /**
     * For the detail url this ends the request cycle: it lets requestDetail send again and hides
     * any dialog shown by onClickDebounced. Other urls only reach the superclass.
     */
    @Override
    public void onCommonResult(String url, boolean hasResult) {
        super.onCommonResult(url, hasResult);
        switch (url) {
            case "after_service/inspection_detail":
                loading = false;
                dismissLoading();
                break;
        }
    }

    /**
     * The loading dialog is shown even when a request is already running and requestDetail skips;
     * in that case the running request's onCommonResult hides it.
     */
    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        showLoading();
        requestDetail();

    }

    /**
     * Uses the same guard and lookup as onThirdImageClicked, but takes URL index 1, so the list
     * needs at least two entries.
     */
    @Override
    public void onSecondImageClicked(int position, int childPosition) {
        //防双击处理
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            TestGoodsErrorFinishBean.DataBean.ListBean listBean = listItems.get(position);
            List<TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean> items = listBean.getItems();
            if (items != null) {
                List<String> img_url = items.get(childPosition).getImg_url();
                if (img_url != null && img_url.size() > 1) {
                    String img = img_url.get(1);
                    if (!TextUtils.isEmpty(img)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", img);
                        startActivity(intent);
                    }
                }
            }

        }
    }

    /**
     * Takes URL index 0. A null or empty img_url list, or an empty URL, opens nothing.
     */
    @Override
    public void onFirstImageClicked(int position, int childPosition) {
        //防双击处理
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            TestGoodsErrorFinishBean.DataBean.ListBean listBean = listItems.get(position);
            List<TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean> items = listBean.getItems();
            if (items != null) {
                List<String> img_url =items.get(childPosition).getImg_url();
                if (img_url!=null && img_url.size() > 0) {
                    String img = img_url.get(0);
                    if (!TextUtils.isEmpty(img)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", img);
                        startActivity(intent);
                    }
                }
            }

        }
    }

    /**
     * The list is cleared before parsing, so a body that fails to parse leaves the list empty
     * while the visible view stays as it was. notifyDataSetChanged runs for every reply to this
     * url.
     */
    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);
        switch (url) {
            case "after_service/inspection_detail":
                LogUtils.logInfoTagged("订单详情--->", result);
                listItems.clear();
                TestGoodsErrorFinishBean testGoodsErrorFinishBean = JsonUtils.getInstance().fromJson2(result, TestGoodsErrorFinishBean.class);
                if (testGoodsErrorFinishBean != null) {
                    // A return_code of "0" shows the list view and refills it from data.list. Any
                    // other code shows the empty view and toasts msg when it has text.
                    if ("0".equals(testGoodsErrorFinishBean.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        // Only the rows are refreshed here; dealTime, orderId2 and inspectionId
                        // keep the values taken from the content argument.
                        List<TestGoodsErrorFinishBean.DataBean.ListBean> list = testGoodsErrorFinishBean.getData().getList();
                        if (list!=null){
                            listItems.addAll(list);
                        }

                    } else {
                        srf_contennt.setVisibility(View.GONE);
                        srf_no_content.setVisibility(View.VISIBLE);

                        String msg = testGoodsErrorFinishBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Either refresh view can call this; while a request is running the loading flag turns the
     * call into a no-op.
     */
    @Override
    public void onRefresh() {
        requestDetail();
    }


    /**
     * Unbinding after super sets every bound view field to null through the ViewBinder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Picks the target screen from after_order_type. "1" and "2" open OrderServiceOrderActivity
     * with tag 1 and tag 0; they need a non-empty orderId2 but pass the row's after_order_id. "3"
     * opens OrderDetailActivity, and "4" opens AccountIncomeAndWithdrawActivity with tag 1 and
     * selCanal "3". An empty or any other value does nothing.
     */
    @Override
    public void onDetailClicked(int position) {
        //防双击处理
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            TestGoodsErrorFinishBean.DataBean.ListBean listBean = listItems.get(position);
            String deal_type = listBean.getDeal_type();
            String after_order_id = listBean.getAfter_order_id();
            String after_order_type = listBean.getAfter_order_type();
            if (!TextUtils.isEmpty(after_order_type)){
                switch (after_order_type){
                    case "1":
                        if(!TextUtils.isEmpty(orderId2)){
                            Intent intent = new Intent(context, OrderServiceOrderActivity.class);
                            // inspection_id is added only when the content argument supplied one.
                            if (!TextUtils.isEmpty(inspectionId)){
                                intent.putExtra("inspection_id", inspectionId);
                            }
                            intent.putExtra("order_id", after_order_id);
                            intent.putExtra("tag", 1);
                            startActivity(intent);
                        }
                        break;
                    case "2":
                        if(!TextUtils.isEmpty(orderId2)){
                            Intent intent = new Intent(context, OrderServiceOrderActivity.class);
                            if (!TextUtils.isEmpty(inspectionId)){
                                intent.putExtra("inspection_id", inspectionId);
                            }
                            intent.putExtra("order_id", after_order_id);
                            intent.putExtra("tag",0);
                            startActivity(intent);
                        }
                        break;
                    case "3":
                        Intent intent0 = new Intent(context, OrderDetailActivity.class);
                        intent0.putExtra("order_id", after_order_id);
                        startActivity(intent0);

                        break;
                    case "4":
                        Intent intent1 = new Intent(context, AccountIncomeAndWithdrawActivity.class);//营收管理
                        intent1.putExtra("tag", 1);
                        intent1.putExtra("selCanal", "3");
                        startActivity(intent1);
                        break;
                }
            }

        }
    }

    /**
     * Opens the child item's single img field rather than an img_url entry, so no URL count is
     * checked.
     */
    @Override
    public void onMainImageClicked(int position, int childPosition) {
        //防双击处理
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            TestGoodsErrorFinishBean.DataBean.ListBean listBean = listItems.get(position);
            List<TestGoodsErrorFinishBean.DataBean.ListBean.ItemsBean> items = listBean.getItems();
            if (items != null) {
                String img =items.get(childPosition).getImg();
                if (!TextUtils.isEmpty(img)) {
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr", img);
                    startActivity(intent);
                }
            }

        }
    }
}
