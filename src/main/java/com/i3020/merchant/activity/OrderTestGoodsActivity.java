/*
 * Drives the goods inspection screen for one order. initData reads the order ids from the Intent
 * and requests the gift list, and onRequestSuccess loads the reply into the list the ViewPager
 * adapter displays. The adapter calls back through OnGoodsActionListener to change arrival counts,
 * confirm one gift or reopen it for editing, and each status change recounts checkedCount and
 * redraws the progress bar. submitCheck sends all confirmed gifts as JSON after a confirmation
 * dialog, and a successful reply opens the success screen and closes this one. A three-step
 * first-run guide is advanced by clicks and then switched off in preferences.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.OrderTestGoodsAdapter;
import com.i3020.merchant.adapter.OrderTestGoodsPagerAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.OrderTestCommitInfoBean;
import com.i3020.merchant.bean.OrderTestGoodsBean;
import com.i3020.merchant.bean.OrderTestGoodsResultBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.DensityUtil;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTestGoodsActivity extends BaseActivity
        implements OrderTestGoodsAdapter.OnGoodsActionListener {
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * 确认入库
     */
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    @Bind(R.id.view_progress_1)
    View view_progress_1;
    @Bind(R.id.view_progress_2)
    View view_progress_2;
    @Bind(R.id.tv_percent)
    TextView tv_percent;

    @Bind(R.id.view_status_bar)
    View view_status_bar;

    @Bind(R.id.iv_gift_pic)
    WooxRadiusImageView iv_gift_pic;
    @Bind(R.id.ll_guide)
    LinearLayout ll_guide;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.ll_guide2)
    LinearLayout ll_guide2;
    @Bind(R.id.rl_guide3)
    RelativeLayout rl_guide3;

    /**
     * Created once in initViewPager and handed to the pager adapter. Server data is cleared and
     * refilled into this same instance, never reassigned, and then pagerAdapter.notifyDataSetChanged() is
     * called.
     */
    private List<OrderTestGoodsBean.DataBean.ListBean> goodsList;
    /**
     * Code in this class follows each change to goodsList items with this adapter's
     * notifyDataSetChanged, except onCountEdited, which only stores the typed value.
     */
    private OrderTestGoodsPagerAdapter pagerAdapter;
    /**
     * 跳转至成功界面传递参数
     */
    private String orderOid;

    /**
     * orderOid is sent as order_id in every request. This value, by contrast, is only forwarded to
     * the success screen.
     */
    private String orderId;
    /**
     * Index of the gift whose confirm_check request is in flight. onSureClick sets it, and the
     * reply handler reads it to mark that gift confirmed.
     */
    private int currentPosition;
    /**
     * Number of gifts whose is_check is "1" or "2". It is recounted from scratch after each status
     * change rather than adjusted by one.
     */
    private int checkedCount;


    /**
     * 更改进度条 0/2
     */
    private void updateProgress() {
        // The bar is two views sharing a LinearLayout by weight. For example, 3 checked of 5 shows
        // "3/5", with weights 3 and 2, so the filled part takes three fifths of the width.
        tv_percent.setText(checkedCount + "/" + goodsList.size());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_progress_1.getLayoutParams();
        params.weight = checkedCount;
        view_progress_1.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) view_progress_2.getLayoutParams();
        // Remaining gifts weight the unfilled part. With an empty list both weights are 0 and the
        // text reads "0/0".
        params1.weight = goodsList.size() - checkedCount;
        view_progress_2.setLayoutParams(params1);
    }

    /**
     * 初始化礼品viewpager
     */
    private void initViewPager() {
        // The list must be created before the gift request is sent in initData, because the reply
        // refills this list.
        goodsList = new ArrayList<>();
        pagerAdapter = new OrderTestGoodsPagerAdapter(mContext, goodsList);
        // 页面间距
        viewpager.setPageMargin(DensityUtil.dpToPx(mContext, 10.0F));
        // 两侧保留的页数
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(pagerAdapter);
        pagerAdapter.setActionListener(this);
    }

    @Override
    public int getLayoutId() {
        initStatusBar(false, true);
        return R.layout.activity_order_test_goods;
    }

    @Override
    public void initData() {
        // 初始化引导页状态背景
        showGuideIfNeeded();
        // EditText全屏显示处理
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        showLoadingMessage("验货中");

        // The right-hand title button is the "confirm storage" action that leads to submitCheck.
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("确认入库");
        tv_function_name.setTextColor(getResources().getColor(R.color.font_grey_66));

        initViewPager();

        // 获取其它页面传递的数据
        Intent intent = getIntent();
        orderOid = intent.getStringExtra("oid");
        orderId = intent.getStringExtra("order_id");
        // The gift list is fetched only when an oid was passed. Without one, the list stays empty
        // and no request is made.
        if (!TextUtils.isEmpty(orderOid)) {
            Map<String, String> params = new HashMap<>();
            params.put("order_id", orderOid);
            // The reply comes back to onRequestSuccess or onRequestError under this endpoint
            // string as its tag.
            ApiClient.getInstance().postAsyncWithParams("after_service/get_check_info", params, this);
            showLoading();
        }
    }


    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String tag, boolean hasResult) {
        super.onRequestError(tag, hasResult);
        // For the three endpoints this screen calls, a failed request clears the loading
        // indicator. Other tags are left to the base class.
        switch (tag) {
            case "order/check_order":
            case "after_service/get_check_info":
            case "after_service/confirm_check":
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String str) {
        super.onRequestSuccess(tag, response, str);
        switch (tag) {
            // Reply to submitCheck. On return_code "0" it opens the success screen; on any other
            // code it only shows the server message.
            case "order/check_order":
                LogUtils.logInfoTagged("验货提交结果--->", str);
                OrderTestGoodsResultBean resultBean = JsonUtils.getInstance()
                        .fromJson2(str, OrderTestGoodsResultBean.class);
                if (resultBean != null) {
                    if ("0".equals(resultBean.getReturn_code())) {
                        OrderTestGoodsResultBean.DataBean data = resultBean.getData();
                        // Both counts are forwarded to the success screen as strings, unparsed,
                        // together with both order ids.
                        String check_munStr = data.getCheck_mun();
                        String total_diff_numStr = data.getTotal_diff_num();

                        Intent intent = new Intent(mContext, OrderTestGoodsSuccessActivity.class);
                        intent.putExtra("check_mun", check_munStr);
                        intent.putExtra("total_diff_num", total_diff_numStr);
                        intent.putExtra("oid", orderOid);
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                        // Two MainEvent codes are posted on the default EventBus so subscribers
                        // elsewhere can react to the submitted check.
                        EventBus.getDefault().post(new MainEvent(10030));
                        EventBus.getDefault().post(new MainEvent(10008));

                        // Closing this screen means going back from the success screen does not
                        // return here.
                        finish();
                    } else {
                        String msg = resultBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
            case "after_service/get_check_info":
                LogUtils.logInfoTagged("验货中--->", str);
                OrderTestGoodsBean goodsBean = JsonUtils.getInstance()
                        .fromJson2(str, OrderTestGoodsBean.class);
                if (goodsBean != null) {
                    if ("0".equals(goodsBean.getReturn_code())) {
                        // This local list shadows the field. Its items are copied into the field's
                        // list instance, so the adapter keeps working on the same list object.
                        List<OrderTestGoodsBean.DataBean.ListBean> goodsList = goodsBean.getData().getList();
                        this.goodsList.clear();
                        this.goodsList.addAll(goodsList);
                        pagerAdapter.notifyDataSetChanged();

                        // A gift counts as checked when is_check is "1" or "2". For example,
                        // statuses 0, 1, 2 give checkedCount 2 of 3.
                        checkedCount = 0;
                        // 遍历
                        for (OrderTestGoodsBean.DataBean.ListBean item : this.goodsList) {
                            String is_check = item.getIs_check();
                            if ("1".equals(is_check) || "2".equals(is_check)) {
                                checkedCount++;
                            }
                        }
                        int totalCountS = this.goodsList.size();
                        updateProgress();

                        // The header image shows the first gift's picture, and only when the reply
                        // holds at least one gift.
                        if (goodsList != null && goodsList.size() > 0) {
                            String imgS = goodsList.get(0).getImg();
                            Glide.with(mContext.getApplicationContext()).
                                    load(imgS).
                                    into(iv_gift_pic);
                        }
                    } else {
                        String msg = goodsBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                } else {
                    // When the reply cannot be parsed, the loading indicator is dismissed here.
                    dismissLoading();
                }
                break;
            case "after_service/confirm_check":
                LogUtils.logInfoTagged("确认验收--->", str);
                StandardSimpleBean bean = JsonUtils.getInstance()
                        .fromJson2(str, StandardSimpleBean.class);
                if (bean != null) {
                    if ("0".equals(bean.getReturn_code())) {
                        // 更改临时数据
                        OrderTestGoodsBean.DataBean.ListBean item = goodsList.get(currentPosition);
                        // 编辑显示隐藏
                        item.setShowEdit(false);
                        // 已确认
                        item.setIs_check("1");
                        // 更改按键数据
                        pagerAdapter.notifyDataSetChanged();
                        // 更改进度条
                        checkedCount = 0;
                        // The recount now includes the gift just marked "1", so the bar moves
                        // forward by one.
                        for (OrderTestGoodsBean.DataBean.ListBean item_s : goodsList) {
                            String is_check = item_s.getIs_check();
                            if ("1".equals(is_check) || "2".equals(is_check)) {
                                checkedCount++;
                            }
                        }
                        updateProgress();
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                } else {
                    dismissLoading();
                }
                break;
        }
    }

    @Override
    public void onDataEmpty() {

    }


    /**
     * 全局处理EditText
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down, focus moves to the title button so any EditText on a page loses
        // focus, and the keyboard is hidden using the window token of whatever view holds focus
        // after that.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //EditText失去焦点
            rl_function.setFocusable(true);
            rl_function.setFocusableInTouchMode(true);
            rl_function.requestFocus();
            //隐藏键盘
            View v = getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the normal Activity order: window dispatch first, then onTouchEvent
        // if nothing consumed the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    @Override
    public void onCountEdited(int position, String count) {
        // 自动保存
        OrderTestGoodsBean.DataBean.ListBean item = goodsList.get(position);
        item.setArrive_num(count);
    }

    /**
     * 减数据
     */
    @Override
    public void onAddClick(int position) {
        // Decrements the arrival count, treating an empty value as "0" and stopping at 0. For
        // example, "1" becomes "0", and a further click leaves it unchanged.
        OrderTestGoodsBean.DataBean.ListBean item = goodsList.get(position);
        String countS = item.getArrive_num();
        countS = TextUtils.isEmpty(countS) ? "0" : countS;
        int count = Integer.valueOf(countS);
        if (count != 0) {
            count--;
            item.setArrive_num(String.valueOf(count));
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加数据
     */
    @Override
    public void onRemoveClick(int position) {
        OrderTestGoodsBean.DataBean.ListBean item = goodsList.get(position);
        String countS = item.getArrive_num();
        countS = TextUtils.isEmpty(countS) ? "0" : countS;
        int count = Integer.valueOf(countS);
        // Increments the arrival count up to a cap of 999. For example, "998" becomes "999", and
        // further clicks leave it there.
        if (count != 999) {
            count++;
            item.setArrive_num(String.valueOf(count));
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPicClick(int position) {
        // currentClickTime and lastClickTime are shared by all four click handlers, so any click
        // within 500 ms of the last accepted one is dropped. For example, clicks at 1000, 1300 and
        // 1600 ms are accepted, ignored and accepted.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500) {
            lastClickTime = currentClickTime;

            OrderTestGoodsBean.DataBean.ListBean item = goodsList.get(position);
            String img = item.getImg();
            if (!TextUtils.isEmpty(img)) {
                // 预览
                Intent intent = new Intent(mContext, ImgBrowseActivity.class);
                intent.putExtra("urlStr", img);
                startActivity(intent);
            }
        }
    }

    /**
     * iv_back, rl_function and the three guide layers all arrive here and pass through the shared
     * 500 ms debounce before the switch.
     */
    @OnClick({R.id.iv_back, R.id.rl_function, R.id.ll_guide, R.id.ll_guide2, R.id.rl_guide3})
    public void onViewClicked(View view) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500) {
            lastClickTime = currentClickTime;

            switch (view.getId()) {
                case R.id.iv_back:
                    if (goodsList != null) {
                        // 有已验货但未入库的礼品时给出提示
                        boolean hasUnstored = false;
                        // Only is_check "1" counts as confirmed but not yet stored. Gifts with "2"
                        // do not trigger the prompt.
                        for (OrderTestGoodsBean.DataBean.ListBean item : goodsList) {
                            if ("1".equals(item.getIs_check())) {
                                hasUnstored = true;
                            }
                        }
                        if (hasUnstored) {
                            DialogBuilder.create((Activity) mContext, 1)
                                    .setTitle("提示")
                                    .setMessage("您已验货的礼品还未确认入库，请确认是否入库")
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel leaves the screen without submitting the
                                            // confirmed gifts.
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Confirm leads to submitCheck, which shows its own
                                            // second dialog before anything is sent.
                                            submitCheck();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                            break;
                        }
                        // With no confirmed, unsubmitted gift the screen closes at once.
                        finish();
                        break;
                    }
                    finish();
                    break;
                case R.id.rl_function:
                    if (goodsList != null) {
                        submitCheck();
                    }
                    break;
                case R.id.ll_guide:
                    // Each guide layer hides itself and reveals the next: ll_guide, then
                    // ll_guide2, then rl_guide3.
                    ll_guide.setVisibility(View.GONE);
                    ll_guide2.setVisibility(View.VISIBLE);
                    break;
                case R.id.ll_guide2:
                    ll_guide2.setVisibility(View.GONE);
                    rl_guide3.setVisibility(View.VISIBLE);
                    break;
                case R.id.rl_guide3:
                    rl_guide3.setVisibility(View.GONE);
                    // The last step restores the white status bar and turns the guide off, so
                    // showGuideIfNeeded skips it on later visits.
                    view_status_bar.setBackgroundResource(R.color.bg_white);
                    PrefsUtils.setShowGuide(mContext, "OrderTestGoodsActivity", false);
                    break;
            }
        }
    }

    /**
     * 初始化引导页状态背景
     */
    private void showGuideIfNeeded() {
        // While the guide shows, the status bar is greyed to match the overlay.
        if (PrefsUtils.isShowGuide(mContext, "OrderTestGoodsActivity")) {
            ll_guide.setVisibility(View.VISIBLE);
            view_status_bar.setBackgroundResource(R.color.font_grey);
            iv_gift_pic.setCornerAndPosition(3);
        }
    }

    /**
     * 确认库存
     */
    private void submitCheck() {
        // Builds the upload from gifts with is_check "1" only, pairing each gift_id with its
        // arrive_num.
        List<OrderTestCommitInfoBean> list = new ArrayList<>();
        // Despite its name, this flag stays true only when every uploaded arrive_num equals its
        // purchase_num. For example, (5 of 5, 2 of 3) sets it false and selects the message that
        // an after-sales order will be created.
        boolean hasDiff = true;
        for (OrderTestGoodsBean.DataBean.ListBean item : goodsList) {
            // 只上传已确认且未入库的数据
            String is_check = item.getIs_check();
            if ("1".equals(is_check)) {
                String gift_id = item.getGift_id();
                String arrive_num = item.getArrive_num();
                OrderTestCommitInfoBean commitInfo = new OrderTestCommitInfoBean(gift_id, arrive_num);
                list.add(commitInfo);

                String purchase_num = item.getPurchase_num();
                if (!arrive_num.equals(purchase_num)) {
                    hasDiff = false;
                }
            }

        }
        // If no gift is confirmed and unsubmitted, a toast is shown and neither the dialog nor the
        // request follows.
        if (list.size() == 0) {
            AppUtils.showToast(mContext, "没有已验收未入库的礼品");
            return;
        }
        // The JSON is built once here and captured by the dialog's confirm handler, so edits made
        // while the dialog is open are not sent.
        String json = JsonUtils.getInstance().listToJson(list);
        LogUtils.logError("Json：" + json);
        String msgStr = hasDiff ? "您的验货数与订单数对比结果一致，请确认是否入库" :
                "您的验货数与订单数对比结果不一致，将产生售后订单，请确认是否入库";
        DialogBuilder.create((Activity) mContext, 1)
                .setTitle("提示")
                .setMessage(msgStr)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> params = new HashMap<>();
                        params.put("check_data", json);
                        params.put("order_id", orderOid);
                        LogUtils.logError("check_data:" + json);
                        LogUtils.logError("order_id:" + orderOid);
                        ApiClient.getInstance().postAsyncWithParams("order/check_order", params, OrderTestGoodsActivity.this);
                        showLoading();
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }


    @Override
    public void onSureClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500) {
            lastClickTime = currentClickTime;

            OrderTestGoodsBean.DataBean.ListBean item = goodsList.get(position);
            // Only gifts with is_check "0" send a confirmation. Gifts already at "1" or "2" ignore
            // the button.
            String is_check = item.getIs_check();
            // 0未确认，1已确认
            if ("0".equals(is_check)) {
                showLoading();
                // The position must be stored before the request, because the reply handler uses
                // it to find the gift to update.
                currentPosition = position;
                // 确认验收
                String gift_id = item.getGift_id();
                String arrive_num = item.getArrive_num();
                Map<String, String> params = new HashMap<>();
                params.put("gift_id", gift_id);
                params.put("num", arrive_num);
                params.put("order_id", orderOid);
                // num carries the arrival count as currently stored on the item, including any
                // value typed through onCountEdited.
                ApiClient.getInstance().postAsyncWithParams("after_service/confirm_check", params, OrderTestGoodsActivity.this);
            }
        }
    }

    @Override
    public void onCountErrorClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500) {
            lastClickTime = currentClickTime;

            OrderTestGoodsBean.DataBean.ListBean item = goodsList.get(position);
            // A gift that is not already in edit mode is reopened: its edit field appears and it
            // returns to is_check "0", so it leaves the checked count and needs confirming again.
            if (!item.getShowEdit()) {
                // 编辑显示隐藏
                item.setShowEdit(true);
                // 未确认
                item.setIs_check("0");
                // 更改按键数据
                pagerAdapter.notifyDataSetChanged();
                // 更改进度条
                checkedCount = 0;
                for (OrderTestGoodsBean.DataBean.ListBean item_s : goodsList) {
                    String is_check = item_s.getIs_check();
                    if ("1".equals(is_check) || "2".equals(is_check)) {
                        checkedCount++;
                    }
                }
                updateProgress();
            }
        }
    }

}
