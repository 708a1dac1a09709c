/*
 * Shows one gift order's detail. It fetches the order from order/get_order_details and fills the
 * header, status, totals and a RecyclerView of goods. It also switches the single action button's
 * text, visibility and action by the order's status code. Requests pass this activity as the
 * callback, so results return in onRequestSuccess and onRequestFailed, which switch on the
 * endpoint path. Values from the last response (orderStatus, oid, inspectionId, logOrderNo) are
 * kept in fields for the click handlers. Pull-to-refresh, EventBus events and a successful receipt
 * confirmation each trigger a refreshing reload.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.OrderDetailGiftAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticationInfoBean;
import com.i3020.merchant.bean.OrderDetailBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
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

public class OrderDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OrderDetailGiftAdapter.GiftActionListener{
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.tv_create_time)
    TextView tv_create_time;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.tv_total_price)
    TextView tv_total_price;
    @Bind(R.id.btn_sure_get)
    Button btn_sure_get;
    /**
     * Taken from the launching intent's order_id extra and replaced by a 10015 event; sent with
     * every detail and confirm request.
     */
    private String orderId;
    /**
     * The same list instance is handed to the adapter in initAdapter; the detail handler mutates
     * it in place and then notifies the adapter, so replacing it with a new list would disconnect
     * the adapter.
     */
    List<OrderDetailBean.DataBean.ListBean> goodsList;
    private OrderDetailGiftAdapter giftAdapter;
    private ClipboardManager clipboardManager;
    /**
     * Logistics number from the last detail response; onCopyClick copies it to the clipboard.
     */
    private String logOrderNo;
    /**
     * Status code from the last detail response; it picks the button's text, visibility and click
     * action, and "8" switches the totals to the storage figures.
     */
    private String orderStatus;
    /**
     * Order-level inspection id, used by the button to open the after-service screen in the
     * completed state.
     */
    private String inspectionId;
    /**
     * Copied from the last loadOrderDetail argument so the response handler knows whether to clear
     * goodsList before appending.
     */
    private boolean isRefresh;
    /**
     * Passed on to the test-goods, add-success and after-sale apply screens.
     */
    private String oid;
    /**
     * Set when a detail request goes out; the failure callback for that endpoint clears it.
     */
    private boolean requesting = false;

    /**
     * 加载订单详情
     *
     * @param isRefresh 是否为刷新（刷新时清空原有列表）
     */
    private void loadOrderDetail(boolean isRefresh) {
        // While a detail request is marked in flight, a new load only shows a toast and sends
        // nothing.
        if (requesting) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
        } else {
            requesting = true;
            if (isRefresh) {
                // Only refreshing loads show the spinner; the first load from initData passes
                // false.
                srf_contennt.setRefreshing(true);
            }
            this.isRefresh = isRefresh;
            Map<String,String> map=new HashMap<>();
            map.put("order_id", orderId);
            ApiClient.getInstance().postAsyncWithParams("order/get_order_details", map, this);
        }
    }
    
    private void initAdapter() {
        goodsList=new ArrayList<>();
        // The cast holds because goodsList was just created as an ArrayList, and the adapter now
        // shares that exact list with this activity.
        giftAdapter=new OrderDetailGiftAdapter(context, (ArrayList<OrderDetailBean.DataBean.ListBean>) goodsList);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(giftAdapter);
        // The activity receives the adapter's copy, image and after-sale taps through onCopyClick,
        // onImageClick and onAfterSaleClick.
        giftAdapter.setListener(this);
    }
    
    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setColorSchemeResources(R.color.red);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        setupWindowStyle(false, true);
        return R.layout.activity_order_detail;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setTitleText("订单详情");
        // initAdapter must run before the first load, because the response handler writes into
        // goodsList and giftAdapter.
        initRefresh();
        initAdapter();
        orderId = getIntent().getStringExtra("order_id");
        loadOrderDetail(false);
        // Registered once per screen; onDestroy unregisters, and events then arrive in
        // onEventResult.
        EventBus.getDefault().register(this);
    }
    
    
    @Override
    public void onRequestFailed(String url, boolean hasResult) {
        super.onRequestFailed(url, hasResult);
        switch (url) {
            // The confirm request was paired with showLoading in the dialog's positive click, so a
            // failure only has to hide it.
            case "order/confirm_order":
                dismissLoading();
                break;
            case "order/get_order_details":
                // The null check covers a callback arriving after onDestroy, where
                // ButterKnife.unbind has nulled the bound views.
                if(srf_contennt!=null){
                    srf_contennt.setRefreshing(false);
                }
                requesting=false;
                break;
        }
    }
    @Override
    public void onRequestSuccess(String url, Response response, String prams) {
        super.onRequestSuccess(url, response, prams);
        switch (url) {
            case "order/confirm_order":
                LogUtils.logInfoTagged("确认收货--->", prams);
                StandardSimpleBean bean= JsonUtils.getInstance().fromJson2(prams,StandardSimpleBean.class);
                if(bean!=null){
                    // A return_code of "0" means the receipt was confirmed; any other code only
                    // shows the server message when there is one.
                    if("0".equals(bean.getReturn_code())){
                        if(AppConfig.analyticsEnabled){
                            MobclickAgent.onEvent(context, "gift_order_detail_confirm_receive");
                        }
                        loadOrderDetail(true);
                        EventBus.getDefault().post(new MainEvent(10030));
                        Intent intent= new Intent(context, MachineGiftAddSuccessActivity.class);
                        intent.putExtra("tag", 2);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("oid", oid);
                        // Request code 10035 is checked in onActivityResult, which finishes this
                        // screen when the result comes back as 10029.
                        startActivityForResult(intent, 10035);
                    }else{
                        String msg=bean.getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;
            case "order/get_order_details":
                LogUtils.logInfoTagged("订单详情--->", prams);
                OrderDetailBean bean1= JsonUtils.getInstance().fromJson2(prams,OrderDetailBean.class);
                if(bean1!=null){
                    if("0".equals(bean1.getReturn_code())) {
                        OrderDetailBean.OrderBean orderBean=bean1.getOrder();
                        if(orderBean!=null){
                            // This local orderId shadows the field, so showing the number does not
                            // change the id used for later requests.
                            String orderId=orderBean.getOrder_id();
                            if (!TextUtils.isEmpty(orderId)) {
                                tv_order_num.setText("订单编号："+orderId);
                            }
                            String creatTime = orderBean.getCreat_time();
                            if (!TextUtils.isEmpty(creatTime)) {
                                String time = DateUtils.formatTimestamp(creatTime, "yyyy-MM-dd  HH:mm:ss");
                                tv_create_time.setText("生成时间：" + time);
                            }
                            orderStatus = orderBean.getStatus();
                            String diffNum=orderBean.getDiff_num();
                            inspectionId=orderBean.getInspection_id();
                            // Status "1" hides the button, "2" offers receipt confirmation and "5"
                            // offers inspection. Every other code counts as completed. In that
                            // case the button shows only when diff_num is non-empty and not "0":
                            // for example, "3" shows it, while "0" or an empty value hides it.
                            if ("1".equals(orderStatus)) {
                                tv_status.setText("待发货");
                                btn_sure_get.setVisibility(View.GONE);

                            } else if ("2".equals(orderStatus)) {
                                tv_status.setText("待收货");
                                btn_sure_get.setVisibility(View.VISIBLE);
                                btn_sure_get.setText("确认收货");
                            } else if("5".equals(orderStatus)){
                                tv_status.setText("待验货");
                                btn_sure_get.setVisibility(View.VISIBLE);
                                btn_sure_get.setText("开始验货");
                            }else{
                                tv_status.setText("已完成");
                                if(!TextUtils.isEmpty(diffNum)&&!"0".equals(diffNum)){
                                    btn_sure_get.setVisibility(View.VISIBLE);
                                }else{
                                    btn_sure_get.setVisibility(View.GONE);
                                }
                                btn_sure_get.setText("验货差异售后");
                            }
                            
                            // The adapter gets the status and logistics fields so its rows and
                            // logistics block match the header.
                            giftAdapter.setStatus(orderStatus);
                            String logisticsCompany=orderBean.getLogistics_company();
                            logOrderNo=orderBean.getLog_order();
                            String deliveryTime=orderBean.getDelivery_time();
                            String remark=orderBean.getRemark();
                            giftAdapter.setLogisticsInfo(logisticsCompany,logOrderNo,deliveryTime,remark);
                            oid=orderBean.getOid();
                        }
                        // This block runs even when the order part was null; orderStatus then
                        // keeps its previous value, and that value decides between the storage
                        // totals and the ordinary totals.
                        OrderDetailBean.DataBean beanBean=bean1.getData();
                        if(beanBean!=null){
                            if("8".equals(orderStatus)){
                                String toatalNum=beanBean.getTotal_storage_num();
                                if(!TextUtils.isEmpty(toatalNum)){
                                    // An empty count leaves the previous text in place, unlike the
                                    // price, which falls back to the bare label.
                                    tv_total_count.setText("共"+toatalNum+"件");
                                }
                            }else{
                                String toatalNum=beanBean.getTotal();
                                if(!TextUtils.isEmpty(toatalNum)){
                                    tv_total_count.setText("共"+toatalNum+"件");
                                }
                            }
                            
                            if("8".equals(orderStatus)){
                                String toatalMoney=beanBean.getTotal_storage_money();
                                if(!TextUtils.isEmpty(toatalMoney)){
                                    tv_total_price.setText("合计：￥"+toatalMoney);
                                }else{
                                    tv_total_price.setText("合计：");
                                }
                            }else{
                                String toatalMoney=beanBean.getTotal_money();
                                if(!TextUtils.isEmpty(toatalMoney)){
                                    tv_total_price.setText("合计：￥"+toatalMoney);
                                }else{
                                    tv_total_price.setText("合计：");
                                }
                            }
                            // On refresh the old rows are dropped before appending. For example,
                            // four items reloaded become four again, while a non-refresh load
                            // appends to whatever the list already holds.
                            if (isRefresh) {
                                goodsList.clear();
                            }
                            List<OrderDetailBean.DataBean.ListBean> list=beanBean.getList();
                            if(list!=null&&list.size()>0){
                                goodsList.addAll(list);
                            }
                            // Notified even when the new list is empty, so a cleared list also
                            // disappears from the screen.
                            giftAdapter.notifyDataSetChanged();
                        }
                    }else{
                        String msg=bean1.getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCopyClick() {
        if(!AppUtils.isRapidClick()){
            if(!TextUtils.isEmpty(logOrderNo)){
                // The clipboard service is fetched once, on the first copy, and reused after that.
                if(clipboardManager==null){
                    clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                }
                ClipData clipData = ClipData.newPlainText("text", logOrderNo);
                clipboardManager.setPrimaryClip(clipData);
                AppUtils.showToast(context,"复制成功");
            }else{
                AppUtils.showToast(context,"物流单号为空");
            }
        }
    }


    @Override
    public void onRefresh() {
        loadOrderDetail(true);
    }

    @Override
    public void onImageClick(int position) {
        // clickTime and lastClickTime are shared with onBindClick and onAfterSaleClick, so a tap
        // within 500 ms of any accepted tap among them is dropped. For example, taps at 1000 and
        // 1300 ms keep only the first, while a tap at 1600 passes. lastClickTime moves only on an
        // accepted tap.
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500L) {
            lastClickTime = clickTime;
            // position counts from 1: position 3 reads goodsList.get(2), and the size check admits
            // any position up to the list size.
            if(goodsList!=null&&goodsList.size()>=position){
                OrderDetailBean.DataBean.ListBean bean=goodsList.get(position-1);
                String url=bean.getImg();
                if(!TextUtils.isEmpty(url)){
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr", url);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pairs with the add-success screen started after a confirmed receipt.
        if(requestCode==10035&&resultCode==10029){
            finish();
        }
    }

    @OnClick({R.id.iv_back,R.id.btn_sure_get})
    public void onBindClick(View view) {
        // 防止快速重复点击
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500L) {
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.btn_sure_get:
                    // The button is hidden for status "1", so the final branch acts on completed
                    // orders, where it opens the after-service view for the order-level inspection
                    // id.
                    if ("5".equals(orderStatus)) {
                        if(!TextUtils.isEmpty(oid)){
                            if(AppConfig.analyticsEnabled){
                                MobclickAgent.onEvent(context, "gift_order_detail_to_test");
                            }
                            Intent intent=new Intent(context, OrderTestGoodsActivity.class);
                            intent.putExtra("oid", oid);
                            intent.putExtra("order_id", orderId);
                            startActivity(intent);
                        }
                    }else if("2".equals(orderStatus)){//待收货
                        // The negative button has no listener and only closes the dialog; the
                        // confirm request is sent only from the positive button.
                        DialogBuilder.create((Activity) context, 1).setTitle("提示").setMessage("请确认是否根据礼品验收标准进行收货").setNegativeButton("再看看", 
                                null).setPositiveButton("确认收货", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String,String> map=new HashMap<>();
                                map.put("order_id",orderId);
                                // OrderDetailActivity.this is needed because plain this inside the
                                // anonymous listener is the listener itself.
                                ApiClient.getInstance().postAsyncWithParams("order/confirm_order",map,OrderDetailActivity.this);
                                showLoading();
                            }
                        }).show();

                    } else {
                        if(!TextUtils.isEmpty(inspectionId)){
                            Intent intent=new Intent(context, OrderAfterServiceActivity.class);
                            intent.putExtra("order_id", inspectionId);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views, and the unregister call pairs with the registration in
        // initData.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly. 10008 reloads the same
     * order. 10015 switches to the order id carried by the event's notification and reloads; an
     * event whose object is null is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10008:
                loadOrderDetail(true);
                break;
            case 10015:
                NoticationInfoBean noticationInfoBean= (NoticationInfoBean) event.getObj();
                if(noticationInfoBean!=null){
                    orderId=noticationInfoBean.getOrder_id();
                    loadOrderDetail(true);
                }
                break;
        }

    }

    @Override
    public void onAfterSaleClick(int position) {
        // This uses the same shared 500 ms gate and one-based position as onImageClick.
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500L) {
            lastClickTime = clickTime;
            if(goodsList!=null&&goodsList.size()>=position){
                OrderDetailBean.DataBean.ListBean bean=goodsList.get(position-1);
                // This local inspectionId is the row's own id and shadows the order-level field.
                String inspectionId=bean.getInspection_id();
                // An inspection_status of "0" opens a new after-sale application with the row's
                // gift data and the order's oid. Any other status opens the existing after-sale
                // record, but only if the row has an inspection id.
                if ("0".equals(bean.getInspection_status())) {//请求售后
                    Intent intent=new Intent(context, OrderAfterServiceApplyActiivty.class);
                    intent.putExtra("gift_no", bean.getGift_no());
                    intent.putExtra("scfy_gift_no", bean.getScfy_gift_no());
                    intent.putExtra("gift_price", bean.getStore_pay_money());
                    intent.putExtra("img", bean.getImg());
                    intent.putExtra("thumb", bean.getThumb());
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("machine_type", bean.getMachine_type());
                    intent.putExtra("purchase_num", bean.getPurchase_num());
                    intent.putExtra("oid", oid);
                    startActivity(intent);

                } else {//售后单
                    if(!TextUtils.isEmpty(inspectionId)){
                        Intent intent=new Intent(context, OrderAfterServiceActivity.class);
                        intent.putExtra("order_id", inspectionId);
                        startActivity(intent);
                    }
                }
            }
        }
    }
}
