/*
 * Shows one refund record fetched from the server. initData posts the refund id, plus a row id
 * when one is given, to store_app/get_refund_details with this activity as the callback, then
 * shows a loading indicator. Results come back through onRequestSuccess or onRequestError, both of
 * which switch on the API path. On return code "0", onRequestSuccess fills either the normal or
 * the abnormal layout: it formats times, masks the phone number and turns the trade state into a
 * payment-channel label. The image URLs it keeps in imgDescList are read again in onViewClicked to
 * open a full-size viewer.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.RefundDetailBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundDetailActivity extends BaseActivity {

    @Bind(R.id.tv_refund_order)
    TextView tv_refund_order;
    @Bind(R.id.tv_refund_time)
    TextView tv_refund_time;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.tv_final_refund_count)
    TextView tv_final_refund_count;
    @Bind(R.id.tv_apply_refund_count)
    TextView tv_apply_refund_count;
    @Bind(R.id.tv_refund_cause)
    TextView tv_refund_cause;
    @Bind(R.id.tv_refund_info)
    TextView tv_refund_info;
    @Bind(R.id.iv_content_1)
    WooxRadiusImageView iv_content_1;
    @Bind(R.id.iv_content_2)
    WooxRadiusImageView iv_content_2;
    @Bind(R.id.iv_content_3)
    WooxRadiusImageView iv_content_3;
    @Bind(R.id.tv_apply_time)
    TextView tv_apply_time;
    @Bind(R.id.tv_apply_user)
    TextView tv_apply_user;
    @Bind(R.id.tv_recive_money)
    TextView tv_recive_money;
    @Bind(R.id.tv_play_machine)
    TextView tv_play_machine;
    @Bind(R.id.ll_have_img_info)
    LinearLayout ll_have_img_info;
    @Bind(R.id.ll_unusual)
    LinearLayout ll_unusual;
    @Bind(R.id.sl_normal)
    ScrollView sl_normal;
    @Bind(R.id.tv_unusual_refund_count)
    TextView tv_unusual_refund_count;
    @Bind(R.id.tv_unusual_canal)
    TextView tv_unusual_canal;
    @Bind(R.id.tv_unusual_cause)
    TextView tv_unusual_cause;
    @Bind(R.id.tv_unusual_machine_no)
    TextView tv_unusual_machine_no;
    @Bind(R.id.tv_refund_canal)
    TextView tv_refund_canal;

    /**
     * Taken from the "refund_id" extra. It decides whether any request is sent, and the value "-1"
     * selects the abnormal layout in onRequestSuccess.
     */
    private String refundId;
    /**
     * Set from the response's img_desc list. It stays null until a successful response arrives, so
     * the click handler checks it before indexing.
     */
    private List<String> imgDescList;

    @Override
    public int getLayoutId() {
        setTitleBarVisible(false, true);
        return R.layout.activity_refund_detail;
    }

    @Override
    public void initData() {
        setTitle("退款记录");
        Intent intent = getIntent();
        refundId = intent.getStringExtra("refund_id");
        String rowId = intent.getStringExtra("row_id");
        LogUtils.logError("退款id:" + refundId);
        // Without a refund id no request is sent, and the screen keeps its layout defaults with no
        // loading indicator.
        if (!TextUtils.isEmpty(refundId)) {
            Map<String, String> params = new HashMap<>();
            params.put("refund_id", refundId);
            if (!TextUtils.isEmpty(rowId)) {
                params.put("row_id",rowId);
            }
            ApiClient.getInstance().postAsyncWithParams("store_app/get_refund_details", params, this);
            showLoading();
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * Only the refund-details path is handled here, and hiding the loading indicator is its only
     * step beyond the shared handling in super.
     */
    @Override
    public void onRequestError(String apiPath, boolean hasResult) {
        super.onRequestError(apiPath, hasResult);
        switch (apiPath) {
            case "store_app/get_refund_details":
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String apiPath, Response response, String bodyString) {
        super.onRequestSuccess(apiPath, response, bodyString);
        switch (apiPath) {
            case "store_app/get_refund_details":
                LogUtils.logInfoTagged("退款记录--->", bodyString);
                // When fromJson2 yields null, the switch falls through to break and nothing on
                // screen changes.
                RefundDetailBean refundDetailBean = JsonUtils.getInstance().fromJson2(bodyString, RefundDetailBean.class);
                if (refundDetailBean != null) {
                    String return_code = refundDetailBean.getReturn_code();
                    // Only return code "0" counts as success. Any other code shows the server's
                    // msg as a toast, provided it is non-empty.
                    if ("0".equals(return_code)) {
                        RefundDetailBean.DataBean data = refundDetailBean.getData();
                        // This return leaves the method with every view untouched.
                        if (data == null) {
                            return;
                        }
                        // a refund id of "-1" shows the abnormal-refund layout
                        if ("-1".equals(refundId)) {
                            ll_unusual.setVisibility(View.VISIBLE);
                            sl_normal.setVisibility(View.GONE);

                        } else {
                            ll_unusual.setVisibility(View.GONE);
                            sl_normal.setVisibility(View.VISIBLE);
                        }

                        // Each value below is written only when it is non-empty. A missing value
                        // leaves that view's layout default text in place.
                        String orderNo = data.getOrder_no();
                        if (!TextUtils.isEmpty(orderNo)) {
                            tv_refund_order.setText("退款单号：" + orderNo);
                        }
                        String refundTime = data.getRefund_time();
                        if (!TextUtils.isEmpty(refundTime)) {
                            // The raw refund_time string goes to DateUtils.formatTimestamp with
                            // the pattern yyyy-MM-dd HH:mm. Apply time below is formatted the same
                            // way.
                            String refundTimeStr = DateUtils.formatTimestamp(refundTime, "yyyy-MM-dd HH:mm");
                            tv_refund_time.setText("退款时间：" + refundTimeStr);
                        }
                        // The status text is fixed and is not taken from the response.
                        tv_status.setText("退款成功");
                        String refundMoney = data.getRefund_money();
                        if (!TextUtils.isEmpty(refundMoney)) {
                            // The amount is written into both layouts because only one of them is
                            // visible, and the refund id picked which one above.
                            tv_final_refund_count.setText(refundMoney);
                            tv_unusual_refund_count.setText(refundMoney);
                        }
                        String refundApplyMoney = data.getApply_money();
                        if (!TextUtils.isEmpty(refundApplyMoney)) {
                            tv_apply_refund_count.setText(refundApplyMoney);
                        }
                        String refund_reason = data.getRefund_reason();
                        if (!TextUtils.isEmpty(refund_reason)) {
                            tv_refund_cause.setText(refund_reason);
                            tv_unusual_cause.setText(refund_reason);
                        }
                        String refund_desc = data.getRefund_desc();
                        if (!TextUtils.isEmpty(refund_desc)) {
                            tv_refund_info.setText(refund_desc);
                        }
                        imgDescList = data.getImg_desc();
                        // An empty string marks a slot with no image. It stays empty when the list
                        // is shorter than the slot's position, and the checks below then hide that
                        // slot.
                        String imgUrl1 = "";
                        String imgUrl2 = "";
                        String imgUrl3 = "";
                        // The image row appears whenever the list is non-null, even if it is
                        // empty. Positions 0, 1 and 2 fill the three slots, and later positions
                        // are not shown.
                        if (imgDescList != null) {
                            ll_have_img_info.setVisibility(View.VISIBLE);
                            for (int i = 0; i < imgDescList.size(); i++) {
                                if (i == 0) {
                                    imgUrl1 = imgDescList.get(i);
                                } else if (i == 1) {
                                    imgUrl2 = imgDescList.get(i);
                                } else if (i == 2) {
                                    imgUrl3 = imgDescList.get(i);
                                }

                            }
                            // The application context ties these Glide loads to the app rather
                            // than to this activity's lifecycle. All three loads run even when a
                            // URL is empty.
                            Glide.with(context.getApplicationContext()).load(imgUrl1).placeholder(R.drawable.ic_load_gray).into(iv_content_1);
                            Glide.with(context.getApplicationContext()).load(imgUrl2).placeholder(R.drawable.ic_load_gray).into(iv_content_2);
                            Glide.with(context.getApplicationContext()).load(imgUrl3).placeholder(R.drawable.ic_load_gray).into(iv_content_3);

                            // INVISIBLE, not GONE, keeps each slot's space, so the images stay in
                            // fixed positions. For example, a two-URL list shows slots 1 and 2 and
                            // leaves slot 3 blank but still taking up its width.
                            if (TextUtils.isEmpty(imgUrl1)) {
                                iv_content_1.setVisibility(View.INVISIBLE);
                            } else {
                                iv_content_1.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(imgUrl2)) {
                                iv_content_2.setVisibility(View.INVISIBLE);
                            } else {
                                iv_content_2.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(imgUrl3)) {
                                iv_content_3.setVisibility(View.INVISIBLE);
                            } else {
                                iv_content_3.setVisibility(View.VISIBLE);
                            }
                        }
                        String applyTime = data.getApply_time();
                        if (!TextUtils.isEmpty(applyTime)) {
                            String applyTimeStr = DateUtils.formatTimestamp(applyTime, "yyyy-MM-dd HH:mm");
                            tv_apply_time.setText("申请时间：" + applyTimeStr);
                        }
                        String mobile = data.getMobile();
                        if (!TextUtils.isEmpty(mobile)) {
                            // Only 11-character numbers are masked and shown, as the first three
                            // characters, four asterisks and the last four. For example,
                            // "12345678901" gives "123" + "****" + "8901". Any other length leaves
                            // tv_apply_user unchanged.
                            if (mobile.length() == 11) {
                                String startMobile = mobile.substring(0, 3);
                                String endMobile = mobile.substring(7);
                                tv_apply_user.setText("申请用户：" + startMobile + "****" + endMobile);
                            }
                        }
                        String payOrderMoney = data.getPay_order_money();
                        if (!TextUtils.isEmpty(payOrderMoney)) {
                            tv_recive_money.setText("收入金额：" + payOrderMoney);
                        }
                        String areaName = data.getArea_name();
                        String machineNo = data.getMachine_no();
                        // Both parts must be present. They are joined with no separator, so area
                        // "A" and machine "12" show as "A12".
                        if (!TextUtils.isEmpty(areaName) && !TextUtils.isEmpty(machineNo)) {
                            tv_play_machine.setText("游玩机台：" + areaName + machineNo);
                            tv_unusual_machine_no.setText(areaName + machineNo);
                        }
                        String tradeStat = data.getTrad_stat();
                        // Trade states "32" and "7" each get their own channel label. Every other
                        // value, including null, falls through to the third label, and both
                        // layouts receive the same text.
                        if ("32".equals(tradeStat)) {
                            tv_unusual_canal.setText("微信");
                            tv_refund_canal.setText("微信");
                        } else if ("7".equals(tradeStat)) {
                            tv_unusual_canal.setText("嗨币");
                            tv_refund_canal.setText("嗨币");
                        } else {
                            tv_unusual_canal.setText("支付宝");
                            tv_refund_canal.setText("支付宝");
                        }


                    } else {
                        // The server's message is shown only on a non-success code. An empty
                        // message means the failure passes silently.
                        String msg = refundDetailBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }


    /**
     * clickTime records every click, while lastClickTime moves only when a click is handled.
     * Starting from lastClickTime 0, clicks at 1000, 1300 and 1600 ms: 1000 is handled, 1300 is
     * dropped (300 ms gap) and 1600 is handled (600 ms gap).
     */
    @OnClick({R.id.rl_back, R.id.iv_content_1, R.id.iv_content_2, R.id.iv_content_3})
    public void onViewClicked(View view) {
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        clickTime = currentClickTime;
        // ignore clicks within 500 ms of the last handled one
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;
            Intent intent;
            String imgUrl;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.iv_content_1:
                    // Each slot reads its URL again from imgDescList by position. The size check
                    // keeps get from throwing when the list is shorter than the slot index.
                    if (imgDescList != null && imgDescList.size() > 0) {
                        imgUrl = imgDescList.get(0);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            // The full-size viewer receives the URL under the "urlStr" key. Slots
                            // with an empty URL open nothing.
                            intent = new Intent(context, ImgBrowseActivity.class);
                            intent.putExtra("urlStr", imgUrl);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.iv_content_2:
                    if (imgDescList != null && imgDescList.size() > 1) {
                        imgUrl = imgDescList.get(1);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            intent = new Intent(context, ImgBrowseActivity.class);
                            intent.putExtra("urlStr", imgUrl);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.iv_content_3:
                    if (imgDescList != null && imgDescList.size() > 2) {
                        imgUrl = imgDescList.get(2);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            intent = new Intent(context, ImgBrowseActivity.class);
                            intent.putExtra("urlStr", imgUrl);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }
}
