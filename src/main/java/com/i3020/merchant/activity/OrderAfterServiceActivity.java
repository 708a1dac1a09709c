/*
 * Shows the after-service detail for one order id taken from the launching intent.
 * loadInspectionDetail posts that id to the inspection_detail path with this activity as the
 * callback. onRequestSuccess then fills the header text views from order_info, and picks a
 * fragment for fl_content from type and status, handing it the raw response. A requesting flag
 * blocks overlapping loads. EventBus events 10008 and 10015 trigger reloads, the latter after
 * switching orderId; registration happens in initData and is undone in onDestroy.
 */
package com.i3020.merchant.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticationInfoBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.fragment.TestGoodsBadFragment;
import com.i3020.merchant.fragment.TestGoodsErrorFinishFrament;
import com.i3020.merchant.fragment.TestGoodsErrorIngFrament;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 *
 * 售后详情
 */
public class OrderAfterServiceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.tv_create_time)
    TextView tv_create_time;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.fl_content)
    FrameLayout fl_content;

    private String orderId;
    /**
     * Guards against a second detail request while one is outstanding; onRequestError clears it
     * for that path.
     */
    private boolean requesting = false;

    private void loadInspectionDetail(boolean showProgress) {
        // A call while the flag is set sends nothing and only shows a retry toast.
        if (requesting){
            AppUtils.showToast(context,"网络状态差，请稍后重试！");
            return;
        }
        requesting = true;
        Map<String,String> params = new HashMap<>();
        params.put("order_id", orderId);
        // Results come back through onRequestSuccess or onRequestError keyed by this exact path
        // string, so it must match the case labels there.
        ApiClient.getInstance().postAsyncWithParams("after_service/inspection_detail",params,this);
    }

    @Override
    public int getLayoutId() {
        configureWindow(false,true);
        return R.layout.activity_order_after_service;
    }

    @Override
    public void initData() {
        setTitleText("售后详情");
        orderId = getIntent().getStringExtra("order_id");
        LogUtils.logError("订单id ："+orderId);
        loadInspectionDetail(false);
        // Pairs with the unregister in onDestroy; onEventResult receives events only after this
        // line.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onRequestError(String url, boolean hasResult) {
        // The base class handles the error first; this override only resets per-path state.
        super.onRequestError(url,hasResult);
        switch (url) {
            case "after_service/inspection_detail":
                requesting = false;
                break;
            // A failed confirm_order only hides the loading indicator and leaves the detail flag
            // alone.
            case "order/confirm_order":
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url,response, result);
        switch (url) {
            case "after_service/inspection_detail":
                LogUtils.logInfoTagged("订单详情--->",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when a key is missing, which jumps to the catch below and
                    // skips the fragment update.
                    String returnCode = jsonObject.getString("return_code");
                    String msg = jsonObject.getString("msg");
                    // Return code "0" means success; any other code only toasts msg when it is
                    // non-empty.
                    if ("0".equals(returnCode)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject order_info = data.getJSONObject("order_info");
                        String creat_time = order_info.getString("creat_time");
                        String status_txt = order_info.getString("status_txt");
                        String order_no = order_info.getString("order_no");
                        // Each header field is written only when non-empty, so an empty value
                        // keeps the view's previous text.
                        if (!TextUtils.isEmpty(order_no))
                            tv_order_num.setText("售后单号："+order_no);
                        if (!TextUtils.isEmpty(creat_time)) {
                            creat_time = DateUtils.formatTimestamp(creat_time,"yyyy-MM-dd  HH:mm:ss");
                            tv_create_time.setText("申请时间："+creat_time);
                        }
                        if (!TextUtils.isEmpty(status_txt))
                            tv_status.setText(status_txt);
                        String status = order_info.getString("status");
                        String type = order_info.getString("type");
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        // Type "1" with any status but "3" gets TestGoodsErrorIngFrament, and type
                        // "1" with status "3" gets TestGoodsErrorFinishFrament. Any other type
                        // gets TestGoodsBadFragment, which also receives status; for example type
                        // "2", status "3" takes that last branch.
                        if ("1".equals(type)) {
                            if (!"3".equals(status)){
                                Fragment testGoodsErrorIngFrament = new TestGoodsErrorIngFrament();
                                Bundle bundle = new Bundle();
                                // Each fragment receives the full response string rather than the
                                // parsed fields, plus the order id.
                                bundle.putString("content",result);
                                bundle.putString("order_id",orderId);
                                testGoodsErrorIngFrament.setArguments(bundle);
                                // replace swaps out whatever fragment an earlier load put in
                                // fl_content, so reloads do not stack fragments.
                                fragmentTransaction.replace(R.id.fl_content, testGoodsErrorIngFrament);
                            } else {
                                Fragment testGoodsErrorIngFrament = new TestGoodsErrorFinishFrament();
                                Bundle bundle = new Bundle();
                                bundle.putString("content",result);
                                bundle.putString("order_id",orderId);
                                testGoodsErrorIngFrament.setArguments(bundle);
                                fragmentTransaction.replace(R.id.fl_content, testGoodsErrorIngFrament);
                            }
                        } else {
                            Fragment testGoodsBadFragment = new TestGoodsBadFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("content",result);
                            bundle.putString("status",status);
                            bundle.putString("order_id",orderId);
                            testGoodsBadFragment.setArguments(bundle);
                            fragmentTransaction.replace(R.id.fl_content, testGoodsBadFragment);
                        }
                        // commit schedules the replacement on the main thread rather than applying
                        // it at once.
                        fragmentTransaction.commit();
                    } else {
                        if (!TextUtils.isEmpty(msg))
                            AppUtils.showToast(context,msg);
                    }
                } catch (Exception e) {
                    // Parse and fragment errors are only logged; the user sees no message.
                    e.printStackTrace();
                    LogUtils.logError(e.toString());
                }
                break;
            case "order/confirm_order":
                LogUtils.logInfoTagged("确认收货--->",result);
                // A null result from fromJson2 skips both the toast and the reload.
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean != null){
                    String return_code = standardSimpleBean.getReturn_code();
                    String msg = standardSimpleBean.getMsg();
                    if (!TextUtils.isEmpty(msg))
                        AppUtils.showToast(context,msg);
                    // A successful confirmation reloads the detail so status text and fragment
                    // reflect the new state.
                    if ("0".equals(return_code)) {
                        loadInspectionDetail(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Uses the same guarded load as initData, so a refresh while a request is pending only
        // toasts.
        loadInspectionDetail(true);
    }

    @OnClick({R.id.rl_back})
    public void onBindClick(View view) {
        // Manual 500 ms debounce using the inherited click-time fields. For example, after a click
        // accepted at 1000 ms, one at 1200 ms is dropped, while one at 1600 ms is handled and
        // becomes the new lastClickTime.
        long current = Calendar.getInstance().getTimeInMillis();
        currentClickTime = current;
        if (current - lastClickTime > 500) {
            lastClickTime = current;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and unregistering stops further calls to onEventResult.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            // 10008 reloads the current order as is.
            case 10008:
                loadInspectionDetail(true);
                break;
            case 10015:
               // The 10015 payload's order id replaces orderId before reloading, so the screen
               // switches to that order; a null payload is ignored.
               NoticationInfoBean infoBean = (NoticationInfoBean) event.getObj();
                if (infoBean != null){
                    orderId = infoBean.getOrder_id();
                    loadInspectionDetail(true);
                }
                break;
        }
    }
}
