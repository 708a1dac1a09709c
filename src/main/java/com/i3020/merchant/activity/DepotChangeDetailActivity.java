/*
 * Shows one adjustment record fetched from the server by its just_id, and lets the user open its
 * pictures or its change list. initData takes just_id and a title from the launching intent and
 * posts store_app/get_just_order; onHttpResponse parses the reply and fills the labels, counts,
 * explanation and up to three pictures. An EventBus event whose what is 10014 can swap in a new
 * just_id and title and repeat the same request, so one screen may show several records in turn.
 * justId and the three picture URLs are state shared between the reply handler and onViewClicked,
 * which reads them when a view is tapped.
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
import com.i3020.merchant.bean.DepotChangeExplainBean;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepotChangeDetailActivity extends BaseActivity {

    @Bind(R.id.tv_change_no)
    TextView tv_change_no;
    @Bind(R.id.tv_change_time)
    TextView tv_change_time;
    @Bind(R.id.tv_service_info)
    TextView tv_service_info;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.iv_content_1)
    WooxRadiusImageView iv_content_1;
    @Bind(R.id.iv_content_2)
    WooxRadiusImageView iv_content_2;
    @Bind(R.id.iv_content_3)
    WooxRadiusImageView iv_content_3;
    @Bind(R.id.ll_have_img_info)
    LinearLayout ll_have_img_info;
    @Bind(R.id.view_have_img_info)
    View view_have_img_info;
    @Bind(R.id.tv_have_img_info)
    TextView tv_have_img_info;
    @Bind(R.id.tv_apply_count)
    TextView tv_apply_count;
    @Bind(R.id.tv_fact_count)
    TextView tv_fact_count;

    /**
     * Record id sent to the server. It is set from the intent, replaced by each 10014 event even
     * when that value is empty, and read when the change list is opened.
     */
    private String justId;
    /**
     * Picture URLs from the latest successful reply, null until one arrives; onViewClicked opens
     * only the non-empty ones.
     */
    private String illuImg1Url;
    private String illuImg2Url;
    private String illuImg3Url;

    @Override
    public int getLayoutId() {
        // The title bar is configured before the layout id is handed back.
        configureTitleBar(false, true);
        return R.layout.activity_depot_change_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        justId = intent.getStringExtra("just_id");
        String giftName = intent.getStringExtra("gift_name");
        if (!TextUtils.isEmpty(giftName)) {
            setTitle(giftName);
        }
        // With no just_id, no request is sent and every view keeps its layout default; passing
        // this makes the reply arrive in onHttpResponse.
        if (!TextUtils.isEmpty(justId)) {
            Map<String, String> params = new HashMap<>();
            params.put("just_id", justId);
            ApiClient.getInstance().postAsyncWithParams("store_app/get_just_order", params, this);
        }
    }

    @Override
    public void registerEventBus() {
        // Paired with the unregister in onDestroy; without this call onEventResult never receives
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onHttpResponse(String relativeUrl, Response response, String responseContent) {
        super.onHttpResponse(relativeUrl, response, responseContent);
        // Only replies for store_app/get_just_order are handled here; any other URL is left to the
        // superclass call above.
        switch (relativeUrl) {
            case "store_app/get_just_order":
                LogUtils.logInfoTagged("调整详情--->", responseContent);
                DepotChangeExplainBean bean = JsonUtils.getInstance().fromJson2(responseContent, DepotChangeExplainBean.class);
                // A reply that parses to null changes nothing on screen.
                if (bean != null) {
                    String code = bean.getReturn_code();
                    // Return code "0" means success; any other code only shows the server's msg as
                    // a toast, and shows nothing when msg is empty.
                    if ("0".equals(code)) {
                        DepotChangeExplainBean.DataBean dataBean = bean.getData();
                        String orderNo = dataBean.getOrder_no();
                        // The label is written even without a number, so text from an earlier
                        // record is replaced.
                        if (!TextUtils.isEmpty(orderNo)) {
                            tv_change_no.setText("调整记录：" + orderNo);
                        } else {
                            tv_change_no.setText("调整记录：");
                        }
                        String createTime = dataBean.getCreate_time();
                        if (!TextUtils.isEmpty(createTime)) {
                            // The pattern puts two spaces between the date and the time.
                            String timeStr = DateUtils.formatTimestamp(createTime, "yyyy-MM-dd  HH:mm");
                            tv_change_time.setText("调整时间：" + timeStr);
                        } else {
                            tv_change_time.setText("调整时间：");
                        }
                        //调整状态为3时显示同意
                        String status = dataBean.getStatus();
                        // Any status other than "3" clears the status text.
                        if ("3".equals(status)) {
                            tv_status.setText("同意");
                        } else {
                            tv_status.setText("");
                        }
                        String totalNum = dataBean.getTotal_num();
                        // The counts and the explanation are only written when non-empty, so an
                        // empty value keeps whatever text the view already shows, including text
                        // from a record loaded earlier.
                        if (!TextUtils.isEmpty(totalNum)) {
                            tv_apply_count.setText(totalNum);
                        }
                        String undertakeNum = dataBean.getUndertake_num();
                        if (!TextUtils.isEmpty(undertakeNum)) {
                            tv_fact_count.setText(undertakeNum);
                        }
                        String illustration = dataBean.getIllustration();
                        if (!TextUtils.isEmpty(illustration)) {
                            tv_service_info.setText(illustration);
                        }
                        //调整说明图片路径1
                        illuImg1Url = dataBean.getIllu_img1();
                        //调整说明图片路径2
                        illuImg2Url = dataBean.getIllu_img2();
                        //调整说明图片路径3
                        illuImg3Url = dataBean.getIllu_img3();
                        // The image block is shown when there is any image and hidden when a
                        // reply has none.
                        if (!TextUtils.isEmpty(illuImg1Url) || !TextUtils.isEmpty(illuImg2Url) || !TextUtils.isEmpty(illuImg3Url)) {
                            view_have_img_info.setVisibility(View.VISIBLE);
                            tv_have_img_info.setVisibility(View.VISIBLE);
                            ll_have_img_info.setVisibility(View.VISIBLE);
                        } else {
                            view_have_img_info.setVisibility(View.GONE);
                            tv_have_img_info.setVisibility(View.GONE);
                            ll_have_img_info.setVisibility(View.GONE);
                        }
                        // Each slot is handled on its own: a URL loads into it and an empty one
                        // clears its drawable, so a picture from an earlier record does not
                        // linger. For example, a reply with only illu_img2 shows the block with
                        // slots 1 and 3 blank.
                        if (!TextUtils.isEmpty(illuImg1Url)) {
                            // Glide is given the application context, so the load is tied to the
                            // application's lifecycle rather than to this activity.
                            Glide.with(context.getApplicationContext()).load(illuImg1Url).into(iv_content_1);
                        } else {
                            iv_content_1.setImageDrawable(null);
                        }
                        if (!TextUtils.isEmpty(illuImg2Url)) {
                            Glide.with(context.getApplicationContext()).load(illuImg2Url).into(iv_content_2);
                        } else {
                            iv_content_2.setImageDrawable(null);
                        }
                        if (!TextUtils.isEmpty(illuImg3Url)) {
                            Glide.with(context.getApplicationContext()).load(illuImg3Url).into(iv_content_3);
                        } else {
                            iv_content_3.setImageDrawable(null);
                        }
                    } else {
                        String msg = bean.getMsg();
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
        // Unregistering here stops further event delivery once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler calls setTitle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent mainEvent) {
        switch (mainEvent.what) {
            // Only what 10014 is handled. Its object is cast to NoticationInfoBean, so any other
            // object type throws ClassCastException, while a null object is ignored.
            case 10014:
                NoticationInfoBean noticationInfoBean = (NoticationInfoBean) mainEvent.getObj();
                if (noticationInfoBean != null) {
                    String giftName = noticationInfoBean.getGift_name();
                    // justId is overwritten before the empty check. An event without an id
                    // therefore leaves the current record on screen but makes the change-list tap
                    // do nothing.
                    justId = noticationInfoBean.getJust_id();
                    if (!TextUtils.isEmpty(giftName)) {
                        setTitle(giftName);
                    }
                    if (!TextUtils.isEmpty(justId)) {
                        Map<String, String> params = new HashMap<>();
                        params.put("just_id", justId);
                        // The reply goes through the same onHttpResponse path as the first load
                        // and overwrites the record on screen.
                        ApiClient.getInstance().postAsyncWithParams("store_app/get_just_order", params, this);
                    }
                }
                break;
        }
    }


    /**
     * Clicks from the back button, the three picture slots and the change-list row all arrive
     * here.
     */
    @OnClick({R.id.rl_back, R.id.iv_content_1, R.id.iv_content_2, R.id.iv_content_3, R.id.rl_change_list})
    public void onViewClicked(View v) {
        // A click counts only if more than 500 ms have passed since the last accepted one, and
        // lastClickTime moves only on accepted clicks. Example: after a click accepted at 1000 ms,
        // a click at 1400 is dropped (gap 400) and one at 1501 passes (gap 501).
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            Intent intent;
            switch (v.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_change_list:
                    // The record list is opened for the current justId, and not at all while it is
                    // empty.
                    if (!TextUtils.isEmpty(justId)) {
                        intent = new Intent(context, DepotChangeRecordActivity.class);
                        intent.putExtra("just_id", justId);
                        startActivity(intent);
                    }
                    break;
                /*调整说明图片1*/
                case R.id.iv_content_1:
                    // The picture browser receives the URL under the key urlStr; tapping an empty
                    // slot does nothing.
                    if (!TextUtils.isEmpty(illuImg1Url)) {
                        intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", illuImg1Url);
                        startActivity(intent);
                    }
                    break;
                /*调整说明图片2*/
                case R.id.iv_content_2:
                    if (!TextUtils.isEmpty(illuImg2Url)) {
                        intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", illuImg2Url);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_content_3:
                    /*调整说明图片3*/
                    if (!TextUtils.isEmpty(illuImg3Url)) {
                        intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", illuImg3Url);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }
}
