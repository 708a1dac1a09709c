/*
 * Shows one of two detail views, chosen by the int extra "tag". A tag of 1 hides the reply
 * container and loads a repair order by orderNo from machine/get_machine_repaire_details. Any
 * other value loads a feedback item by feed_id from employee/get_feedback. Both replies come back
 * through handleResponse, which fills the reply text and time views, and for feedback also the
 * original advice text and time. Between initListener and onDestroy the screen is registered on
 * EventBus, and a MainEvent with code 10012 switches it to repair mode and reloads details for the
 * event's order.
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

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AdviceReplyBean;
import com.i3020.merchant.bean.MachineRepairDetailBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticationInfoBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdviceReplyActivity extends BaseActivity {
    @Bind(R.id.tv_reply_content)
    TextView tv_reply_content;
    @Bind(R.id.tv_reply_time)
    TextView tv_reply_time;
    @Bind(R.id.tv_advice_content)
    TextView tv_advice_content;
    @Bind(R.id.tv_advice_time)
    TextView tv_advice_time;
    @Bind(R.id.ll_reply)
    LinearLayout ll_reply;


    /**
     * A value of 1 selects repair mode and any other value selects feedback; when the extra is
     * missing the default of 0 selects feedback.
     */
    private int tag;
    /**
     * Order number taken from the intent, or replaced by the one in the latest 10012 event.
     */
    private String orderNo;

    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return R.layout.activity_advice_reply;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        tag = intent.getIntExtra("tag", 0);
        if (tag == 1) {
            setTitle("报修受理");
            ll_reply.setVisibility(View.GONE);
            orderNo = intent.getStringExtra("orderNo");
            // A missing or empty order number sends no request, so the views keep whatever the
            // layout gives them.
            if (!TextUtils.isEmpty(orderNo)) {
                Map<String, String> params = new HashMap<>();
                params.put("order_no", orderNo);
                ApiClient.getInstance().postAsyncWithParams("machine/get_machine_repaire_details", params, this);
            }
        } else {
            setTitle("建议回复");
            ll_reply.setVisibility(View.VISIBLE);
            // The feed id is used for this one request and is not stored in a field.
            String feed_id = intent.getStringExtra("feed_id");
            if (!TextUtils.isEmpty(feed_id)) {
                Map<String, String> params = new HashMap<>();
                params.put("feed_id", feed_id);
                ApiClient.getInstance().postAsyncWithParams("employee/get_feedback", params, this);
            }
        }
    }

    @Override
    public void initListener() {
        // This pairs with the unregister in onDestroy, and onEventResult receives events only
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void handleResponse(String url, Response response, String body) {
        super.handleResponse(url, response, body);
        switch (url) {
            case "employee/get_feedback":
                LogUtils.logInfoTagged("反馈详情--->", body);
                AdviceReplyBean adviceReplyBean = JsonUtils.getInstance().fromJson2(body, AdviceReplyBean.class);
                // When parsing yields null, nothing is shown and no toast appears.
                if (adviceReplyBean != null) {
                    String return_code = adviceReplyBean.getReturn_code();
                    if ("0".equals(return_code)) {
                        AdviceReplyBean.DataBean data = adviceReplyBean.getData();
                        String revert = data.getRevert();
                        // Each value is applied only if it is non-empty, so an empty reply leaves
                        // the view's current text in place.
                        if (!TextUtils.isEmpty(revert)) {
                            tv_reply_content.setText(revert);
                        }
                        String answer_time = data.getAnswer_time();
                        if (!TextUtils.isEmpty(answer_time)) {
                            // The raw timestamp string is rendered with the pattern
                            // year-month-day, two spaces, then hour:minute.
                            String anwerTime = DateUtils.formatTimestamp(answer_time, "yyyy-MM-dd  HH:mm");
                            tv_reply_time.setText(anwerTime);
                            // The time view is made visible only here, and only when a time is
                            // present.
                            tv_reply_time.setVisibility(View.VISIBLE);
                        }
                        String content = data.getContent();
                        if (!TextUtils.isEmpty(content)) {
                            tv_advice_content.setText(content);
                        }
                        String create_time = data.getCreate_time();
                        if (!TextUtils.isEmpty(create_time)) {
                            String createTime = DateUtils.formatTimestamp(create_time, "yyyy-MM-dd  HH:mm");
                            tv_advice_time.setText(createTime);
                        }
                    } else {
                        // Any return code other than "0" shows the server message instead of
                        // filling the views.
                        String msg = adviceReplyBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;

            case "machine/get_machine_repaire_details":
                LogUtils.logInfoTagged("报修详情--->", body);
                MachineRepairDetailBean machineRepairDetailBean = JsonUtils.getInstance().fromJson2(body, MachineRepairDetailBean.class);
                if (machineRepairDetailBean != null) {
                    String return_code = machineRepairDetailBean.getReturn_code();
                    // Like the feedback branch, only "0" counts as success; any other code falls
                    // through to the message toast.
                    if ("0".equals(return_code)) {
                        // Only the reply-side views are filled from the repair detail, and unlike
                        // the feedback branch this one checks data for null first;
                        // tv_advice_content and tv_advice_time are not touched.
                        MachineRepairDetailBean.DataBean dataBean = machineRepairDetailBean.getData();
                        if (dataBean != null) {
                            String adviceContent = dataBean.getAcceptance();
                            if (!TextUtils.isEmpty(adviceContent)) {
                                tv_reply_content.setText(adviceContent);
                            }
                            String acceptedTime = dataBean.getAccepted_time();
                            if (!TextUtils.isEmpty(acceptedTime)) {
                                String time = DateUtils.formatTimestamp(acceptedTime, "yyyy-MM-dd  HH:mm");
                                tv_reply_time.setText(time);
                                tv_reply_time.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        String msg = machineRepairDetailBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops MainEvent delivery once the activity is destroyed; without it
        // EventBus would keep a reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 消息接收   更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent msg) {
        // Only event code 10012 is acted on, and every other code is ignored.
        switch (msg.what) {
            case 10012:
                // The payload is cast without a type check, so a 10012 event must carry a
                // NoticationInfoBean or a ClassCastException is thrown.
                NoticationInfoBean noticationInfoBean = (NoticationInfoBean) msg.getObj();
                if (noticationInfoBean != null) {
                    orderNo = noticationInfoBean.getOrder_no();
                    // tag is copied from the bean rather than set to 1, while the title and the
                    // hidden reply container below are switched to repair mode whatever its value.
                    tag = noticationInfoBean.getTag();
                    setTitle("报修受理");
                    ll_reply.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(orderNo)) {
                        Map<String, String> params = new HashMap<>();
                        params.put("order_no", orderNo);
                        ApiClient.getInstance().postAsyncWithParams("machine/get_machine_repaire_details", params, this);
                    }
                }
                break;
        }
    }

}
