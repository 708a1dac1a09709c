/*
 * Shows one customer-service feedback record and lets the user accept it or, if they are its
 * operator, record a result. initData reads feedback_id from the launching intent and posts the
 * detail request. onRequestSuccess dispatches on the request path, fills the views from the detail
 * response and stores status, customerMobile and imageUrl for the click handler. onBindClick reads
 * those fields: tv_2 posts accept_feedback when status is "1", and otherwise opens an input dialog
 * that posts deal_feedback. Either success reloads the detail, so the screen redraws from the
 * server's new state. tv_1 hands a phone call request to CustomServiceDetailPermissions, and the
 * package-private methods at the end show permission messages or dial customerMobile.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.CustomServiceDetailBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

public class CustomServiceDetailActivity extends BaseActivity {

    @Bind(R.id.ll_custom_service_info)
    LinearLayout ll_custom_service_info;
    @Bind(R.id.tv_dealer_name)
    TextView tv_dealer_name;
    @Bind(R.id.rl_dealer_name)
    RelativeLayout rl_dealer_name;
    @Bind(R.id.tv_apply_help_time)
    TextView tv_apply_help_time;
    @Bind(R.id.tv_custom_name)
    TextView tv_custom_name;
    @Bind(R.id.rl_custom_name)
    RelativeLayout rl_custom_name;
    @Bind(R.id.tv_store_name)
    TextView tv_store_name;
    @Bind(R.id.tv_machine_no)
    TextView tv_machine_no;
    @Bind(R.id.tv_gift_name)
    TextView tv_gift_name;
    @Bind(R.id.tv_problem_type)
    TextView tv_problem_type;
    @Bind(R.id.rl_problem_type)
    RelativeLayout rl_problem_type;
    @Bind(R.id.tv_problem_describe)
    TextView tv_problem_describe;
    @Bind(R.id.iv_content)
    WooxRadiusImageView iv_content;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.ll_operate)
    LinearLayout ll_operate;
    @Bind(R.id.ll_problem_describe)
    LinearLayout ll_problem_describe;
    @Bind(R.id.view_status)
    View view_status;
    @Bind(R.id.tv_wait_apply)
    TextView tv_wait_apply;
    @Bind(R.id.tv_wait_deal)
    TextView tv_wait_deal;
    @Bind(R.id.tv_finish_deal)
    TextView tv_finish_deal;
    @Bind(R.id.ll_deal_finish)
    LinearLayout ll_deal_finish;
    @Bind(R.id.tv_problem_type_2)
    TextView tv_problem_type_2;
    @Bind(R.id.tv_deal_result)
    TextView tv_deal_result;
    @Bind(R.id.tv_dealer_name_2)
    TextView tv_dealer_name_2;
    @Bind(R.id.tv_deal_time)
    TextView tv_deal_time;

    /**
     * Read from the intent in initData and sent as feedback_id with the detail, accept and deal
     * requests alike.
     */
    private String feedbackId;
    /**
     * Set from each detail response. tv_1 refuses to open the call dialog while it is empty, and
     * callCustomerService dials it.
     */
    private String customerMobile;
    /**
     * Only displayed, next to the operator's account name in both dealer rows.
     */
    private String operateMobile;
    /**
     * Status string from the last detail response, read by the tv_2 click. It is null until the
     * first response arrives, and a null status takes the non-"1" branch there.
     */
    private String status;
    /**
     * Kept in a field so the positive-button listener, built inside the same builder chain before
     * the dialog object exists, can later read its input and dismiss it.
     */
    private DialogBuilder inputDialog;
    /**
     * First entry of the response's img_url list. While it is empty, an iv_content click does
     * nothing.
     */
    private String imageUrl;

    @Override
    public int getLayoutId() {
        // Sets up the status bar as a side effect each time this is called, then returns the
        // layout resource id.
        initStatusBar(false, true);
        return 2131427378;
    }

    @Override
    public void initData() {
        setTitleText("客服详情");
        feedbackId = getIntent().getStringExtra("feedback_id");
        iv_content.setCornerAndPosition(15);
        // The response comes back through onRequestSuccess under this same path string, so the
        // path here must match the case label there exactly.
        Map<String, String> params = new HashMap<>();
        params.put("feedback_id", feedbackId);
        ApiClient.getInstance().postAsyncWithParams("customer_service/customer_feedback_detail", params, this);
        // The loading indicator is shown after posting. onRequestError hides it, and the accept
        // and deal success paths show it again before reloading.
        showLoading();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindViews() {
        // Fills every @Bind field; any of them read before this runs is still null.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String requestUrl, boolean hasResult) {
        super.onRequestError(requestUrl, hasResult);
        // Hides the loading indicator whichever of the three requests failed.
        dismissLoading();
    }

    @Override
    public void onRequestSuccess(String requestUrl, Response response, String responseData) {
        super.onRequestSuccess(requestUrl, response, responseData);
        // Every request this screen posts names the activity as its callback, so one switch
        // handles the detail response and both action results. An unrecognised path matches no
        // case and nothing happens.
        switch (requestUrl) {
            case "customer_service/customer_feedback_detail":
                LogUtils.logInfoTagged("客服详情",responseData);
                // A null parse result is ignored. A return_code other than "0" only toasts the
                // server's msg and leaves the views as they were.
                CustomServiceDetailBean customServiceDetailBean = JsonUtils.getInstance().fromJson2(responseData, CustomServiceDetailBean.class);
                if (customServiceDetailBean != null) {
                    if ("0".equals(customServiceDetailBean.getReturn_code())) {
                        CustomServiceDetailBean.DataBean data = customServiceDetailBean.getData();
                        // status is saved before branching, so later tv_2 clicks act on the most
                        // recently loaded state.
                        status = data.getStatus();
                        if ("1".equals(status)) {
                            //待受理
                            ll_custom_service_info.setVisibility(View.GONE);
                            ll_deal_finish.setVisibility(View.GONE);
                            rl_dealer_name.setVisibility(View.GONE);
                            rl_problem_type.setVisibility(View.VISIBLE);
                            ll_operate.setVisibility(View.VISIBLE);
                            tv_1.setVisibility(View.GONE);
                            tv_2.setText("确认受理");
                            // Each branch sets its own view_status background. It gives the label
                            // for the current step one color and the other two labels a shared
                            // second color; here the first label is the highlighted one.
                            view_status.setBackgroundResource(2131558538);
                            tv_wait_apply.setTextColor(this.getResources().getColor(2131034322));
                            tv_wait_deal.setTextColor(this.getResources().getColor(2131034197));
                            tv_finish_deal.setTextColor(this.getResources().getColor(2131034197));
                        } else if ("2".equals(status)) {
                            //已受理
                            ll_custom_service_info.setVisibility(View.GONE);
                            ll_deal_finish.setVisibility(View.GONE);
                            // Status "2" reveals the dealer row and tv_1, and tv_2 switches from
                            // accepting to opening the result dialog.
                            rl_dealer_name.setVisibility(View.VISIBLE);
                            rl_problem_type.setVisibility(View.VISIBLE);
                            tv_1.setVisibility(View.VISIBLE);
                            tv_2.setText("填写处理结果");
                            String operate_id = data.getOperate_id();
                            // equals is called on the user's id, so a null operate_id simply
                            // hides the buttons. Only the operator whose id matches may act on an
                            // accepted record.
                            if (AppConfig2.uid.equals(operate_id)) {
                                ll_operate.setVisibility(View.VISIBLE);
                            } else {
                                ll_operate.setVisibility(View.GONE);
                            }
                            view_status.setBackgroundResource(2131558537);
                            tv_wait_apply.setTextColor(this.getResources().getColor(2131034197));
                            tv_wait_deal.setTextColor(this.getResources().getColor(2131034322));
                            tv_finish_deal.setTextColor(this.getResources().getColor(2131034197));
                        } else {
                            //已处理
                            ll_custom_service_info.setVisibility(View.VISIBLE);
                            // Any status other than "1" or "2", null included, is treated as
                            // finished. The result section is shown and the action bar is hidden,
                            // so neither tv_1 nor tv_2 can be clicked.
                            ll_deal_finish.setVisibility(View.VISIBLE);
                            rl_dealer_name.setVisibility(View.GONE);
                            rl_problem_type.setVisibility(View.GONE);
                            ll_operate.setVisibility(View.GONE);
                            view_status.setBackgroundResource(2131558539);
                            tv_wait_apply.setTextColor(this.getResources().getColor(2131034197));
                            tv_wait_deal.setTextColor(this.getResources().getColor(2131034197));
                            tv_finish_deal.setTextColor(this.getResources().getColor(2131034322));
                        }
                        String type = data.getType();
                        // type works like status: "1" and "2" map to fixed labels, and any other
                        // value, null included, falls to the other-problem label. Both
                        // problem-type views always get the same text.
                        if ("1".equals(type)) {
                            //卡住了
                            tv_problem_type.setText("娃娃卡住了");
                            tv_problem_type_2.setText("娃娃卡住了");
                        } else if ("2".equals(type)) {
                            //没娃娃了
                            tv_problem_type.setText("没娃娃了");
                            tv_problem_type_2.setText("没娃娃了");
                        } else {
                            tv_problem_type.setText("其他问题");
                            tv_problem_type_2.setText("其他问题");
                        }
                        String deal_result = data.getDeal_result();
                        tv_deal_result.setText(deal_result);
                        String operate_account = data.getOperate_account();
                        operateMobile = data.getOperate_mobile();
                        // Account and mobile are joined with full-width parentheses. For example,
                        // account abc with mobile 123 gives abc（123）, and the same text goes to
                        // both dealer rows.
                        tv_dealer_name.setText(operate_account + "（" + operateMobile + "）");
                        tv_dealer_name_2.setText(operate_account + "（" + operateMobile + "）");
                        String customer_account = data.getCustomer_account();
                        tv_custom_name.setText(customer_account);
                        customerMobile = data.getCustomer_mobile();
                        // Both timestamps use the same pattern. update_time is shown as the deal
                        // time and create_time as the time help was requested.
                        String updateTime = DateUtils.formatTimestamp(data.getUpdate_time(), "yyyy-MM-dd HH:mm:ss");
                        tv_deal_time.setText(updateTime);
                        String createTime = DateUtils.formatTimestamp(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                        tv_apply_help_time.setText(createTime);
                        String store_name = data.getStore_name();
                        tv_store_name.setText(store_name);
                        String machine_no = data.getMachine_no();
                        String area_name = data.getArea_name();
                        // Area name and machine number are concatenated with no separator.
                        tv_machine_no.setText(area_name + machine_no);
                        String sale_gift = data.getSale_gift();
                        // Names over 15 characters are cut to their first 15 and given "...": a
                        // 20-character name displays as 18 characters, while exactly 15 is shown
                        // whole. An empty or null name clears the text.
                        if (!TextUtils.isEmpty(sale_gift)) {
                            int length = sale_gift.length();
                            if (length > 15) {
                                String substring = sale_gift.substring(0, 15);
                                substring = substring + "...";
                                tv_gift_name.setText(substring);
                            } else {
                                tv_gift_name.setText(sale_gift);
                            }
                        } else {
                            tv_gift_name.setText("");
                        }
                        String remark = data.getRemark();
                        // Without a remark the description view is hidden instead of being left
                        // blank.
                        if (!TextUtils.isEmpty(remark)) {
                            tv_problem_describe.setText(remark);
                            tv_problem_describe.setVisibility(View.VISIBLE);
                        } else {
                            tv_problem_describe.setVisibility(View.GONE);
                        }
                        List<String> imgUrlList = data.getImg_url();
                        // Only the first image is loaded and kept for the browser. Glide gets the
                        // application context, so the load is tied to the application instead of
                        // this activity's lifecycle.
                        if(imgUrlList != null && imgUrlList.size()>0) {
                            imageUrl = imgUrlList.get(0);
                            if(!TextUtils.isEmpty(imageUrl)) {
                                Glide.with(context.getApplicationContext()).load(imageUrl).into(iv_content);
                            }
                        }
                    } else {
                        String msg = customServiceDetailBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "customer_service/deal_feedback":
                LogUtils.logInfoTagged("客服处理",responseData);
                StandardSimpleBean bean = JsonUtils.getInstance().fromJson2(responseData, StandardSimpleBean.class);
                // The server's msg is toasted whether the result succeeded or failed.
                if (bean != null) {
                    String msg = bean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                    // On success the detail is requested again, so the finished layout comes from
                    // the server's state rather than from editing views locally.
                    if ("0".equals(bean.getReturn_code())) {
                        Map<String, String> params1 = new HashMap<>();
                        params1.put("feedback_id", feedbackId);
                        ApiClient.getInstance().postAsyncWithParams("customer_service/customer_feedback_detail", params1, this);
                        showLoading();
                    }
                }
                break;
            case "customer_service/accept_feedback":
                LogUtils.logInfoTagged("客服受理",responseData);
                // Same flow as deal_feedback: bean is reused, msg is toasted, and return_code "0"
                // triggers a detail reload that redraws the screen for the new status.
                bean = JsonUtils.getInstance().fromJson2(responseData, StandardSimpleBean.class);
                if (bean != null) {
                    String msg = bean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                    if ("0".equals(bean.getReturn_code())) {
                        Map<String, String> params1 = new HashMap<>();
                        params1.put("feedback_id", feedbackId);
                        ApiClient.getInstance().postAsyncWithParams("customer_service/customer_feedback_detail", params1, this);
                        showLoading();
                    }
                }
                break;
        }
    }

    /**
     * The raw id sits alongside the named ids. This list matches the four views the binder wires
     * to this method.
     */
    @OnClick({2131231506, R.id.tv_1, R.id.tv_2, R.id.iv_content})
    public void onBindClick(View view) {
        // A gap check shared by all four views: a click counts only if more than 500 ms have
        // passed since the last accepted click, and rejected clicks do not move lastClickTime. For
        // example, with an accepted click at 1000, a click at 1300 is dropped and one at 1600 (600
        // > 500) is accepted. currentClickTime and lastClickTime are inherited fields.
        long now = Calendar.getInstance().getTimeInMillis();
        currentClickTime = now;
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = now;
        } else {
            return;
        }

        switch (view.getId()) {
            // Clicking this id only closes the screen.
            case 2131231506:
                finish();
                break;
            case R.id.iv_content:
                // The image browser receives imageUrl under the urlStr extra. With no loaded image
                // the click is ignored.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Intent intent = new Intent(context, ImgBrowseActivity.class);
                    intent.putExtra("urlStr", imageUrl);
                    startActivity(intent);
                }
                break;
            case R.id.tv_1:
                // The confirmation dialog appears only when the detail response supplied a
                // customer mobile. Its positive button starts the permission flow rather than
                // placing the call directly.
                if (!TextUtils.isEmpty(customerMobile)) {
                    DialogBuilder.create((Activity) context, 1)
                            .setTitle("拨打电话")
                            .setMessage("确定要拨打电话吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("拨打", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CustomServiceDetailPermissions.requestCallPhonePermission(CustomServiceDetailActivity.this);
                                }
                            })
                            .show();
                } else {
                    AppUtils.showToast(context, "获取不到客服电话！");
                }
                break;
            case R.id.tv_2:
                // Status "1" posts accept_feedback at once, with no dialog. Every other status
                // opens the result input.
                if ("1".equals(status)) {
                    //受理
                    Map<String, String> params = new HashMap<>();
                    params.put("feedback_id", feedbackId);
                    ApiClient.getInstance().postAsyncWithParams("customer_service/accept_feedback", params, this);
                    showLoading();
                } else {
                    //填写处理结果
                    inputDialog = DialogBuilder.create((Activity) context, 2)
                            .setTitle("处理结果")
                            .setHint("15字以内")
                            .setInputType(1)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Validation runs before dismiss, so empty or over-long input
                                    // leaves the dialog open. 15 characters pass, while 16 show
                                    // the shorten-result toast.
                                    String resultStr = inputDialog.getInputText();
                                    if (TextUtils.isEmpty(resultStr)) {
                                        AppUtils.showToast(context, "请填写处理结果");
                                        return;
                                    }
                                    if (resultStr.length() > 15) {
                                        AppUtils.showToast(context, "请精简处理结果");
                                    } else {
                                        inputDialog.dismiss();
                                        Map<String, String> params = new HashMap<>();
                                        params.put("feedback_id", feedbackId);
                                        params.put("deal_result", resultStr);
                                        // The activity, not the inner listener, is passed as
                                        // callback so the response reaches onRequestSuccess under
                                        // the deal_feedback case.
                                        ApiClient.getInstance().postAsyncWithParams("customer_service/deal_feedback", params, CustomServiceDetailActivity.this);
                                        showLoading();
                                    }
                                }
                            }).setNegativeButton("取消",null)
                            .show();
                }
                break;
        }
    }

    /**
     * Toast telling the user the call cannot be placed without the phone permission.
     */
    void showNoCallPermissionToast() {
        AppUtils.showToast(context, "没有电话权限，无法拨打电话");
    }

    /**
     * Opens this app's system details page, addressed by a package: URI built from getPackageName,
     * so the permission can be granted there. The flags start it as a new task that stays out of
     * the back history and the recents list.
     */
    void showPermissionSettingsDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("警告")
                .setMessage("需要电话权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        localIntent.setData(Uri.parse("package:" + getPackageName()));
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(localIntent);
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }

    /**
     * proceed continues the pending permission request and cancel abandons it, as
     * PermissionsDispatcher's PermissionRequest defines. The dialog leaves that choice to the
     * user.
     */
    void showCallPermissionRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予拨打电话权限")
                .setPositiveButton("知道了", (dialog, button) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, button) -> request.cancel())
                .show();
    }

    /**
     * ACTION_CALL places the call without a dialer step and needs CALL_PHONE granted at runtime.
     * The annotation silences lint's MissingPermission check on this call. The number is whatever
     * customerMobile held from the last detail response.
     */
    @SuppressLint("MissingPermission")
    void callCustomerService() {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customerMobile)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the result first; the dispatcher then receives only the request
        // code and the grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Delegate the permission handling to the permissions dispatcher
        CustomServiceDetailPermissions.onPermissionResult(this, requestCode, grantResults);
    }

}
