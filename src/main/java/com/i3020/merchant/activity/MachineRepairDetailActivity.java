/*
 * Shows one machine repair report. initData reads the order number and a pending/handled flag from
 * the launching Intent, shows them at once and posts the details request; onResponse later fills
 * every field from the reply. The flag in tag is provisional: onResponse recomputes it from the
 * server status and uses it to decide whether the result section is shown. An EventBus
 * subscription lets a matching event switch the open screen to another order and refetch, so
 * registration in registerEventBus is paired with unregistering in onDestroy. Up to three image
 * URLs are kept so that taps on the thumbnails can open a full image browser.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineRepairDetailBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticationInfoBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineRepairDetailActivity extends BaseActivity {
    @Bind(R.id.tv_repair_no)
    TextView tv_repair_no;
    @Bind(R.id.tv_repair_status)
    TextView tv_repair_status;
    @Bind(R.id.tv_repord_user)
    TextView tv_repord_user;
    @Bind(R.id.tv_machine_no)
    TextView tv_machine_no;
    @Bind(R.id.tv_repair_detail)
    TextView tv_repair_detail;
    @Bind(R.id.tv_report_time)
    TextView tv_report_time;
    @Bind(R.id.tv_deal_time)
    TextView tv_deal_time;
    @Bind(R.id.iv_content_1)
    WooxRadiusImageView iv_content_1;
    @Bind(R.id.iv_content_2)
    WooxRadiusImageView iv_content_2;
    @Bind(R.id.iv_content_3)
    WooxRadiusImageView iv_content_3;
    @Bind(R.id.tv_repair_result)
    TextView tv_repair_result;
    @Bind(R.id.ll_repair_result)
    LinearLayout ll_repair_result;
    @Bind(R.id.ll_img_content)
    LinearLayout ll_img_content;
    /**
     * Set only in onResponse, for list indexes 0 to 2. onViewClicked opens the browser only when
     * the matching URL is non-empty, so a tap on a thumbnail that never received a URL does
     * nothing.
     */
    private String firstImageUrl, secondImageUrl, thirdImageUrl;
    /**
     * Starts from the Intent extra or the event, then is overwritten from the server's status once
     * the details arrive.
     */
    private int tag;//0----未处理，1---已处理
    private String orderNo;

    @Override
    public int getLayoutResId() {
        initStatusBar(false, true);
        return R.layout.activity_machine_repair_detail;
    }

    @Override
    public void initData() {
        setTitleText("报修详情");
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        // A missing "tag" extra defaults to 0, so the pending text shows until the response says
        // otherwise.
        tag = intent.getIntExtra("tag", 0);
        tv_repair_no.setText(orderNo);
        if (tag == 0) {
            tv_repair_status.setText("待处理");
        } else {
            tv_repair_status.setText("已处理");
        }
        iv_content_1.setCornerAndPosition(15);
        iv_content_2.setCornerAndPosition(15);
        iv_content_3.setCornerAndPosition(15);
        Map<String, String> params = new HashMap();
        params.put("order_no", orderNo);
        // The reply comes back in onResponse under this same path string, which is how the switch
        // there recognises it.
        ApiClient.getInstance().postAsyncWithParams("machine/get_machine_repaire_details", params, this);

    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);

    }

    @Override
    public void onResponse(String url, Response response, String result) {
        super.onResponse(url, response, result);
        switch (url) {
            case "machine/get_machine_repaire_details":
                LogUtils.logInfoTagged("机台报修详情--->", result);
                // When parsing gives null, nothing on screen changes and the values from initData
                // stay.
                MachineRepairDetailBean mBean = JsonUtils.getInstance().fromJson2(result, MachineRepairDetailBean.class);
                if (mBean != null) {
                    // Only return code "0" counts as success. Any other code shows the server's
                    // message as a toast, if there is one.
                    if ("0".equals(mBean.getReturn_code())) {
                        MachineRepairDetailBean.DataBean dataBean = mBean.getData();
                        if (dataBean != null) {
                            String type = dataBean.getType();
                            String areaName = dataBean.getArea_name();
                            String machineNo = dataBean.getMachine_no();
                            // Type "2" selects the first label, and any other value, including
                            // null, selects the second. Label, area name and machine number are
                            // joined with no separator.
                            String machineName = "2".equals(type) ? "售票机" : "礼品机";
                            tv_machine_no.setText(machineName + areaName + machineNo);
                            String description = dataBean.getDescription();
                            // An empty description clears the field, so text from an earlier
                            // response does not stay visible after a refetch.
                            if (!TextUtils.isEmpty(description)) {
                                tv_repair_detail.setText(description);
                            } else {
                                tv_repair_detail.setText("");
                            }
                            String createTime = dataBean.getCreate_time();
                            if (!TextUtils.isEmpty(createTime)) {
                                // create_time is passed to DateUtils as a timestamp string and
                                // shown to the minute. An empty value leaves the field as it was.
                                String reportTime = DateUtils.formatTimestamp(createTime, "yyyy-MM-dd  HH:mm");
                                tv_report_time.setText(reportTime);
                            }
                            List<String> imgList = dataBean.getImgs();
                            // Only the first three URLs are used: indexes past 2 match no case and
                            // are skipped. A list of one loads only the first thumbnail.
                            if (imgList != null && imgList.size() > 0) {
                                ll_img_content.setVisibility(View.VISIBLE);
                                for (int i = 0; i < imgList.size(); i++) {
                                    switch (i) {
                                        case 0:
                                            firstImageUrl = imgList.get(i);
                                            Glide.with(context.getApplicationContext()).load(firstImageUrl).into(iv_content_1);
                                            break;
                                        case 1:
                                            secondImageUrl = imgList.get(i);
                                            Glide.with(context.getApplicationContext()).load(secondImageUrl).into(iv_content_2);
                                            break;
                                        case 2:
                                            thirdImageUrl = imgList.get(i);
                                            Glide.with(context.getApplicationContext()).load(thirdImageUrl).into(iv_content_3);
                                            break;
                                    }
                                }
                            } else {
                                ll_img_content.setVisibility(View.GONE);
                            }
                            String status = dataBean.getStatus();
                            // Status "1" or "2" means pending; anything else, including null or an
                            // unknown code, is treated as handled. For example, "3" gives tag 1,
                            // so the result block appears with the result text and the deal time.
                            if ("1".equals(status) || "2".equals(status)) {
                                tag = 0;
                            } else {
                                tag = 1;
                            }
                            // The pending case hides the whole result block, so neither the result
                            // text nor the deal time is visible.
                            if (tag == 0) {
                                tv_repair_status.setText("待处理");
                                ll_repair_result.setVisibility(View.GONE);
                            } else {
                                tv_repair_status.setText("已处理");
                                ll_repair_result.setVisibility(View.VISIBLE);
                                String result1 = dataBean.getResult();
                                if (!TextUtils.isEmpty(result1)) {
                                    tv_repair_result.setText(result1);
                                }
                                String dealTime = dataBean.getDeal_time();
                                if (!TextUtils.isEmpty(dealTime)) {
                                    String repairTime = DateUtils.formatTimestamp(dealTime, "yyyy-MM-dd  HH:mm");
                                    tv_deal_time.setText(repairTime);
                                }
                            }

                            String userName = dataBean.getUser_name();
                            String phone = dataBean.getPhone();
                            // Shown as name(phone): for example, name "A" and phone "123" give
                            // "A(123)".
                            tv_repord_user.setText(userName + "(" + phone + ")");
                        }
                    } else {
                        String msg = mBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus. Without it, EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent mainEvent) {
        // Only events whose what equals 10013 are handled. The payload is cast to
        // NoticationInfoBean, so any other object type sent under that code would throw
        // ClassCastException.
        if (mainEvent.what == 10013) {
            NoticationInfoBean mInfoBean = (NoticationInfoBean) mainEvent.getObj();
            if (mInfoBean != null) {
                orderNo = mInfoBean.getOrder_no();
                tag = mInfoBean.getTag();
                // Here the order number appears after a fixed label, whereas initData shows it
                // bare.
                tv_repair_no.setText("报修编号：" + orderNo);
                if (tag == 0) {
                    tv_repair_status.setText("待处理");
                } else {
                    tv_repair_status.setText("已处理");
                }
                Map<String, String> params = new HashMap<>();
                params.put("order_no", orderNo);
                // Same request as in initData. onResponse then redraws the screen for the new
                // order and recomputes tag.
                ApiClient.getInstance().postAsyncWithParams("machine/get_machine_repaire_details", params, this);
            }
        }
    }

    /**
     * Shared click handler for the back view and the three thumbnails; the binder routes all four
     * ids here.
     */
    @OnClick({R.id.rl_back, R.id.iv_content_1, R.id.iv_content_2, R.id.iv_content_3})
    public void onViewClicked(View view) {
        // A 500 ms guard on top of the binder's debouncing, and lastClickTime moves only when a
        // tap is accepted. For example, taps at 1000 ms and 1300 ms: the second is ignored. A tap
        // at 1600 ms is accepted, because 600 > 500.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.iv_content_1:
                    if (!TextUtils.isEmpty(firstImageUrl)) {
                        // The browser receives the URL under the "urlStr" key.
                        Intent imgFirstIntent = new Intent(context, ImgBrowseActivity.class);
                        imgFirstIntent.putExtra("urlStr", firstImageUrl);
                        startActivity(imgFirstIntent);
                    }
                    break;
                case R.id.iv_content_2:
                    if (!TextUtils.isEmpty(secondImageUrl)) {
                        Intent imgSecondIntent = new Intent(context, ImgBrowseActivity.class);
                        imgSecondIntent.putExtra("urlStr", secondImageUrl);
                        startActivity(imgSecondIntent);
                    }
                    break;
                case R.id.iv_content_3:
                    if (!TextUtils.isEmpty(thirdImageUrl)) {
                        Intent imgThirdIntent = new Intent(context, ImgBrowseActivity.class);
                        imgThirdIntent.putExtra("urlStr", thirdImageUrl);
                        startActivity(imgThirdIntent);
                    }
                    break;
            }
        }
    }
}
