/*
 * Lets the user file an after-sales request for one ordered gift. loadIntentData fills the header
 * from intent extras. Text watchers keep the quantity between 1 and purchaseNum and enable submit
 * only when quantity and description are both filled. onViewClicked handles plus, minus, image,
 * cause picker and submit. Submit needs at least one selected photo, copies quantity, description
 * and cause type into fields, then registers this activity as imagePicker's upload listener.
 * onUploadSucceeded joins the uploaded paths and posts everything to
 * after_service/apply_inspection, and onRequestSuccess closes the screen on return_code "0".
 * Camera launches and permission results go through AfterServiceApplyPermissions.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AfterServiceSuccessBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.ImagePickerUploader;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.widget.SimpleGrid;
import com.i3020.merchant.widget.WheelView;
import com.squareup.okhttp.Response;
import org.greenrobot.eventbus.EventBus;
import permissions.dispatcher.PermissionRequest;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements imagePicker's two callback interfaces: one receives upload results, the other is
 * asked to start camera intents.
 */
public class OrderAfterServiceApplyActiivty extends BaseActivity implements ImagePickerUploader.UploadResultListener,
        ImagePickerUploader.IntentLauncher {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_sc_gift_num)
    TextView tv_sc_gift_num;
    @Bind(R.id.tv_gift_num)
    TextView tv_gift_num;
    @Bind(R.id.iv_content)
    ImageView iv_content;
    @Bind(R.id.tv_gift_info)
    TextView tv_gift_info;
    @Bind(R.id.tv_adapter_type)
    TextView tv_adapter_type;
    @Bind(R.id.tv_gift_count)
    TextView tv_gift_count;
    @Bind(R.id.tv_after_service_cause)
    TextView tv_after_service_cause;
    @Bind(R.id.et_after_service_count)
    EditText et_after_service_count;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.sg_add_photo)
    SimpleGrid sg_add_photo;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.tv_gift_price)
    TextView tv_gift_price;
    /**
     * Created in initData; onActivityResult, onDestroy and the submit click all dereference it, so
     * they rely on initData having run.
     */
    private ImagePickerUploader imagePicker;
    /**
     * All are intent extras except afterServiceNum, remark and applyType, which submit fills from
     * the form so onUploadSucceeded can read them later. imgUrl is the full image opened on tap;
     * thumbUrl is only loaded into iv_content.
     */
    private String giftNo, giftPrice, sourceGiftNo, imgUrl, thumbUrl, giftName, machineType,
            purchaseNumText, orderId, applyType, afterServiceNum, remark;
    /**
     * Upper bound for the service quantity; stays 0 when purchase_num is missing or not an
     * integer.
     */
    private int purchaseNum = 0;
    private DialogBuilder dialog;
    /**
     * Read at submit to pick applyType; the initial value is not in causeOptions, so applyType is
     * only assigned once the picker has been opened.
     */
    private String selectedCause = "数量差异";
    /**
     * Single entry shown in the cause wheel; index 0 is preselected.
     */
    private final String[] causeOptions = {"次品售后"};

    /**
     * Only changes the label; submit reads selectedCause, not this text.
     */
    private void setAfterServiceCause(String cause) {
        tv_after_service_cause.setText(cause);
    }

    @Override
    public int getLayoutId() {
        // Status bar setup runs as a side effect of the layout lookup.
        initStatusBar(false, true);
        return R.layout.activity_order_after_service_apply;
    }

    @Override
    public void initData() {
        setTitleText("申请售后");
        // Writes into bound views, so ButterKnife.bind in initView must already have run.
        loadIntentData();
        // Gives the title initial focus so neither input field starts focused.
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.requestFocus();
        et_after_service_count.setSelection(et_after_service_count.getText().length());
        // The picker draws selected photos into sg_add_photo and calls back into this activity.
        imagePicker = new ImagePickerUploader((Activity) context, sg_add_photo, this);
        imagePicker.setGridLayout(3, 3f, 3f);
    }

    @Override
    public void initListener() {
        et_after_service_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps typed quantities: with purchaseNum 5, typing 8 rewrites the field to "5"
                // with a toast, and 0 becomes "1"; each setText re-enters this watcher with the
                // corrected value. Integer.valueOf expects digits only.
                String num = s.toString().trim();
                if (!TextUtils.isEmpty(num)) {
                    int numInt = Integer.valueOf(num);
                    if (numInt > purchaseNum) {
                        et_after_service_count.setText("" + purchaseNum);
                        et_after_service_count.setSelection(String.valueOf(purchaseNum).length());
                        AppUtils.showToast(context, "不能超过采购订单数！");
                    } else if (numInt == 0) {
                        AppUtils.showToast(context, "售后数量不能为0");
                        et_after_service_count.setText("1");
                        et_after_service_count.setSelection(1);
                    }
                    // Submit is enabled only while the description is also non-empty; an empty
                    // quantity always disables it.
                    if (et_content.getText().toString().trim().length() != 0) {
                        btn_submit.setEnabled(true);
                    } else {
                        btn_submit.setEnabled(false);
                    }
                } else {
                    btn_submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This local shadows the remark field, which is only assigned at submit.
                String remark = s.toString().trim();
                // Same rule as the quantity watcher, checked from the description side.
                if (!TextUtils.isEmpty(remark) && et_after_service_count.getText().toString().trim().length() != 0) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);
        // The tag is the request path given to postAsyncWithParams, so replies are matched by
        // path.
        switch (tag) {
            case "after_service/apply_inspection":
                LogUtils.logInfoTagged("申请售后--->", result);
                // A null bean from parsing is ignored without any message.
                AfterServiceSuccessBean afterServiceSuccessBean = JsonUtils.getInstance().fromJson2(result, AfterServiceSuccessBean.class);
                if (afterServiceSuccessBean != null) {
                    if ("0".equals(afterServiceSuccessBean.getReturn_code())) {
                        // Posts event code 10008 on the default bus for any subscriber before this
                        // screen closes.
                        EventBus.getDefault().post(new MainEvent(10008));
                        finish();
                        AppUtils.showToast(context, "申请成功");
                    } else {
                        // Non-zero codes show the server's msg only when it is non-empty.
                        String msg = afterServiceSuccessBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        // Camera intents from imagePicker are not started here but handed, with their request
        // code, to AfterServiceApplyPermissions.
        AfterServiceApplyPermissions.openCameraWithPermission(this, intent, requestCode);
    }

    @Override
    public void onUploadSucceeded(List<String> filePaths) {
        // Shadows the imgUrl field. Paths are joined with commas and no trailing comma: [a, b, c]
        // becomes "a,b,c"; an empty list leaves "", so img_url is left out of the request.
        String imgUrl = "";
        for (int i = 0; i < filePaths.size(); i++) {
            if (i != (filePaths.size() - 1)) {
                imgUrl = imgUrl + filePaths.get(i) + ",";
            } else {
                imgUrl = imgUrl + filePaths.get(i);
            }
        }

        // Values come from the fields captured at the submit click, not from the current form.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("remark", remark);
        hashMap.put("gift_id", giftNo);
        hashMap.put("num", afterServiceNum);
        hashMap.put("order_id", orderId);
        hashMap.put("type", applyType);
        if (!TextUtils.isEmpty(imgUrl)) {
            hashMap.put("img_url", imgUrl);
        }
        // The reply arrives in onRequestSuccess under this same path tag.
        ApiClient.getInstance().postAsyncWithParams("after_service/apply_inspection", hashMap, this);
    }

    /**
     * A failed upload sends no request and shows nothing, so the user can submit again.
     */
    @Override
    public void onUploadFailed() {

    }

    /**
     * Every extra is read as a String. Gift numbers and machine type always get their label
     * prefix, even with no value; name, price, count and thumbnail views are only touched when
     * their extra is non-empty.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        giftNo = intent.getStringExtra("gift_no");
        giftPrice = intent.getStringExtra("gift_price");
        sourceGiftNo = intent.getStringExtra("scfy_gift_no");
        imgUrl = intent.getStringExtra("img");
        thumbUrl = intent.getStringExtra("thumb");
        giftName = intent.getStringExtra("name");
        machineType = intent.getStringExtra("machine_type");
        purchaseNumText = intent.getStringExtra("purchase_num");
        orderId = intent.getStringExtra("oid");
        if (!TextUtils.isEmpty(purchaseNumText)) {
            try {
                // On a parse failure the error is logged and purchaseNum keeps 0.
                purchaseNum = Integer.valueOf(purchaseNumText);
            } catch (Exception e) {
                LogUtils.logError(e.toString());
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(sourceGiftNo)) {
            tv_sc_gift_num.setText("星河礼品编号：" + sourceGiftNo);
        } else {
            tv_sc_gift_num.setText("星河礼品编号：");
        }
        if (!TextUtils.isEmpty(giftNo)) {
            tv_gift_num.setText("新礼品编号：" + giftNo);
        } else {
            tv_gift_num.setText("新礼品编号：");
        }
        if (!TextUtils.isEmpty(thumbUrl)) {
            // Loading through the application context ties the request to the application's
            // lifecycle rather than this activity's.
            Glide.with(context.getApplicationContext()).load(thumbUrl).into(iv_content);
        }
        if (!TextUtils.isEmpty(giftName)) {
            tv_gift_info.setText(giftName);
        }
        if (!TextUtils.isEmpty(machineType)) {
            tv_adapter_type.setText("适用机型：" + machineType);
        } else {
            tv_adapter_type.setText("适用机型：");
        }
        if (!TextUtils.isEmpty(giftPrice)) {
            tv_gift_price.setText("￥ " + giftPrice);
        }
        if (!TextUtils.isEmpty(purchaseNumText)) {
            // Shows the raw purchase_num text, even if it failed to parse.
            tv_gift_count.setText("X " + purchaseNumText);
        }
    }

    void showNoCameraPermission() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    void showPermissionDeniedDialog() {
        // Non-cancelable warning whose positive button opens this app's system settings page so
        // the camera permission can be granted by hand.
        DialogBuilder.create((Activity) context, 1).setTitle("警告").
                setMessage("需要相机权限，请到 “应用信息 -> 权限”" + " 中授予！").
                setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到应用设置界面
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The package URI selects this app's details screen.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the
                        // back stack and the recents list once it is left.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", null).
                setCancelable(false).
                show();
    }

    /**
     * PermissionsDispatcher rationale: the positive button continues the pending permission
     * request and the negative one abandons it.
     */
    void showRationaleDialog(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", (dialog, button) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, button) -> request.cancel())
                .show();
    }

    void startCameraActivity(Intent intent, int requestCode) {
        // Starts the camera intent; its result returns through onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every activity result to imagePicker, whatever the request code.
        imagePicker.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the picker release what it holds once the screen is destroyed.
        imagePicker.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results and request code to AfterServiceApplyPermissions.
        AfterServiceApplyPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Handles all six click ids. The image, cause and submit cases share a 500 ms guard through
     * lastClickTime.
     */
    @OnClick({R.id.rl_back, R.id.rl_minus, R.id.rl_add, R.id.btn_submit, R.id.iv_content, R.id.rl_after_ervice_cause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add:
                // Plus: an empty field becomes "1". Otherwise, with purchaseNum 3, "2" becomes
                // "3", while "3" stays "3" with a toast and returns. Each setText also runs the
                // quantity watcher.
                String plusStr = et_after_service_count.getText().toString().trim();
                if (TextUtils.isEmpty(plusStr)) {
                    et_after_service_count.setText("1");
                    et_after_service_count.setSelection(1);
                } else {
                    int count_int = Integer.valueOf(plusStr);
                    if (count_int >= purchaseNum) {
                        et_after_service_count.setText("" + purchaseNum);
                        et_after_service_count.setSelection(String.valueOf(purchaseNum).length());
                        AppUtils.showToast(context, "不能超过采购订单数！");
                        return;
                    }
                    count_int += 1;
                    et_after_service_count.setText("" + count_int);
                    et_after_service_count.setSelection(String.valueOf(count_int).length());
                }
                break;
            case R.id.rl_minus:
                String lessStr = et_after_service_count.getText().toString().trim();
                // Minus: "4" becomes "3"; at "1" only a toast is shown, and an empty field is left
                // alone.
                if (!TextUtils.isEmpty(lessStr) && !"1".equals(lessStr)) {
                    int lessInt = Integer.valueOf(lessStr);
                    lessInt -= 1;
                    et_after_service_count.setText("" + lessInt);
                    et_after_service_count.setSelection(String.valueOf(lessInt).length());
                } else if ("1".equals(lessStr)) {
                    AppUtils.showToast(context, "售后数量最少为1");
                }
                break;
            case R.id.iv_content:
                // lastClickTime is shared by the image, cause and submit cases, so a tap on any of
                // them within 500 ms of another accepted tap is dropped. For example, an image tap
                // at t followed by a submit tap at t+300 ms ignores the submit.
                long clickCurrentTimes = Calendar.getInstance().getTimeInMillis();
                currentClickTime = clickCurrentTimes;
                // 500ms 内的重复点击不处理
                if (clickCurrentTimes - lastClickTime > 500) {
                    lastClickTime = clickCurrentTimes;
                    // Opens the full image URL, not the thumbnail; nothing happens when the img
                    // extra was empty.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", imgUrl);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_after_ervice_cause:
                long clickCurrentTimes1 = Calendar.getInstance().getTimeInMillis();
                currentClickTime = clickCurrentTimes1;
                if (clickCurrentTimes1 - lastClickTime > 500) {
                    lastClickTime = clickCurrentTimes1;
                    // Each opening resets the choice to the first option, even if the dialog is
                    // then cancelled.
                    selectedCause = "次品售后"; // 设置默认选中项
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View dialogView = inflater.inflate(R.layout.wheel_view, null);
                    WheelView wheelView = (WheelView) dialogView.findViewById(R.id.wheel_view_wv);
                    wheelView.setOffset(1); // 设置上下偏移
                    wheelView.setItems(Arrays.asList(causeOptions));
                    wheelView.setSelection(0); // 默认选中第一个选项
                    // Scrolling updates selectedCause immediately; confirm copies it to the label.
                    wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                        @Override
                        public void onSelected(int selectedIndex, String item) {
                            selectedCause = item;
                        }
                    });

                    // 创建对话框
                    dialog = DialogBuilder.create((Activity) context, 5)
                            .setContentView(dialogView)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 选择的值赋值给售后原因
                                    setAfterServiceCause(selectedCause);
                                    dialog.dismiss();
                                }
                            }).show();
                }
                break;
            case R.id.btn_submit:
                long clickCurrentTimes2 = Calendar.getInstance().getTimeInMillis();
                currentClickTime = clickCurrentTimes2;
                if (clickCurrentTimes2 - lastClickTime > 500) {
                    lastClickTime = clickCurrentTimes2;
                    // selectedPaths is read straight from the picker; with none selected, nothing
                    // is captured and a toast asks for an image.
                    if (imagePicker.selectedPaths.size() > 0) {
                        // Captured now because onUploadSucceeded reads these fields later.
                        afterServiceNum = et_after_service_count.getText().toString().trim();
                        remark = et_content.getText().toString().trim();
                        // 售后原因type值分配
                        switch (selectedCause) {
                            case "次品售后":
                                applyType = "2";
                                break;
                        }
                        // Last step of submit; the API request itself is sent from
                        // onUploadSucceeded.
                        imagePicker.setUploadListener(this);
                    } else {
                        AppUtils.showToast(context, "至少上传一张图！");
                    }
                }
                break;
        }
    }
}
