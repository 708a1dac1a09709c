/*
 * Lets a merchant review and edit a store's leader name, contact phone, customer-service phone and
 * business hours, then save them in one request. readIntentExtras seeds the fields and text views
 * from the launching Intent and keeps the original times. updateBusinessTimeText renders the hours
 * label, and parseTimeIndexes builds the hour and quarter-hour option lists and the pickers'
 * starting positions. onBindClick drives the rest: edit dialogs write straight into the text
 * views, two chained pickers commit new start and end times, and the save button compares against
 * the originals before posting to store_app/save_store_principal, whose reply onSuccess and
 * onFailure handle.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessStoreInfoDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_function_name)
    TextView tv_function_name;

    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    @Bind(R.id.tv_store_leader)
    TextView tv_store_leader;

    @Bind(R.id.tv_connect_phone)
    TextView tv_connect_phone;

    @Bind(R.id.tv_custom_phone)
    TextView tv_custom_phone;

    @Bind(R.id.tv_business_time)
    TextView tv_business_time;

    /**
     * Values as received from the Intent; readIntentExtras leaves these null when an extra is
     * absent, and the save check compares against them.
     */
    private String principalName = "";
    private String principalMobile = "";
    private String serviceMobile = "";
    /**
     * Current times as hour:minute strings, or empty when unset; originalStartTime and
     * originalEndTime keep the launch values so the save check can detect a change.
     */
    private String startTime;
    private String endTime;
    private String originalStartTime;
    private String originalEndTime;

    /**
     * Each dialog is kept in a field so its own confirm listener can dismiss it; every click on a
     * row replaces it with a newly built dialog.
     */
    private DialogBuilder storeLeaderDialog,connectPhoneDialog,customPhoneDialog;

    /**
     * Positions in hourOptions and minuteOptions that the pickers open at; pickedStartHour and
     * pickedStartMinute hold the start picker's choice until the end picker confirms.
     */
    private int startHourIndex, startMinuteIndex, endHourIndex, endMinuteIndex;
    private int pickedStartHour, pickedStartMinute;

    /**
     * Picker columns built by parseTimeIndexes; both pickers read them, so parseTimeIndexes must
     * have run before either picker opens.
     */
    private List<String> hourOptions, minuteOptions;


    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_business_store_info_detail;
    }

    @Override
    public void initView() {
        setTitleText("门店信息");
        // Shows the save button ("保存") in the title bar's function slot; its click reaches
        // onBindClick through rl_function.
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("保存");

        // Gives the title view focus when the screen opens.
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.requestFocus();

        // Order matters: readIntentExtras fills startTime and endTime and writes into the bound
        // text views, and both later calls read those times, so views must already be bound and
        // extras read first.
        readIntentExtras();
        updateBusinessTimeText(startTime,endTime);
        parseTimeIndexes();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onFailure(String apiEndpoint, boolean hasResult) {
        super.onFailure(apiEndpoint, hasResult);

        // Only the save request needs handling here: the loading indicator shown when it was
        // posted is hidden.
        switch (apiEndpoint) {
            case "store_app/save_store_principal":
                hideLoading();
                break;
        }
    }

    @Override
    public void onSuccess(String apiEndpoint, Response response, String resultJson) {
        super.onSuccess(apiEndpoint, response, resultJson);

        switch (apiEndpoint) {
            case "store_app/save_store_principal":
                LogUtils.logInfoTagged("保存门店信息--->", resultJson);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(resultJson, StandardSimpleBean.class);
                // A return_code of "0" means success: the screen posts MainEvent(10016) on the
                // default EventBus and closes. Any other code shows the server message if there is
                // one and keeps the screen open; a null bean does nothing.
                if (simpleBean != null) {
                    if ("0".equals(simpleBean.getReturn_code())) {
                        AppUtils.showToast(context, "保存成功");
                        EventBus.getDefault().post(new MainEvent(10016));
                        finish();
                    } else {
                        String msg = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_back,R.id.rl_function,R.id.ll_store_leader,R.id.ll_connect_phone,R.id.ll_custom_phone,R.id.ll_business_time})
    public void onBindClick(View view) {
        // ignore clicks that follow the previous one within 500 ms
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Example: a click at 1000 ms sets lastClickTime to 1000; a click at 1400 gives 400 and is
        // dropped, as is one exactly 500 ms later, while one at 1501 passes. Dropped clicks do not
        // move lastClickTime.
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;

            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_function:
                    // Values are trimmed before comparing, so text that differs only by
                    // surrounding spaces counts as unchanged.
                    String newPrincipalName = tv_store_leader.getText().toString().trim();
                    String newPrincipalMobile = tv_connect_phone.getText().toString().trim();
                    String newServiceMobile = tv_custom_phone.getText().toString().trim();

                    // No request is sent when all five values match their launch values. A name or
                    // phone extra that was null never equals the trimmed text, so such a screen
                    // always sends on save; the times were normalised to empty and compare
                    // normally.
                    if (newPrincipalName.equals(principalName) && newPrincipalMobile.equals(principalMobile)
                            && newServiceMobile.equals(serviceMobile) && originalStartTime.equals(startTime)
                            && originalEndTime.equals(endTime)) {
                        AppUtils.showToast(context, "无修改信息");
                    } else {
                        // Name and phones are always sent, even when empty; each time is sent only
                        // when set, so with both times unset the request carries just the three
                        // contact keys.
                        Map<String, String> params = new HashMap<>();
                        params.put("principal_name", newPrincipalName);
                        params.put("principal_mobile", newPrincipalMobile);
                        params.put("service_mobile", newServiceMobile);
                        if (!TextUtils.isEmpty(startTime)) {
                            params.put("working_start_time", startTime);
                        }
                        if (!TextUtils.isEmpty(endTime)) {
                            params.put("working_end_time", endTime);
                        }
                        // The loading indicator is shown once the asynchronous post is queued;
                        // onFailure hides it for this endpoint.
                        ApiClient.getInstance().postAsyncWithParams("store_app/save_store_principal", params, this);
                        showLoading();
                    }

                    break;
                case R.id.ll_store_leader:
                    // Each click inflates a new dialog, prefills it with the displayed name and
                    // puts the cursor at the end; the prefilled text is already trimmed, so the
                    // trimmed length is a valid position, and 0 when empty.
                    View leaderDialogView = View.inflate(context, R.layout.dialog_modify_info_no_icon, null);
                    TextView leaderTitle = (TextView) leaderDialogView.findViewById(R.id.tv_title);
                    final EditText leaderEdit = (EditText) leaderDialogView.findViewById(R.id.et_content);
                    leaderTitle.setText("请输入负责人名字");
                    leaderEdit.setHint("请输入负责人名字");
                    String oldLeader = tv_store_leader.getText().toString().trim();
                    if (!TextUtils.isEmpty(oldLeader)) {
                        leaderEdit.setText(oldLeader);
                    }
                    leaderEdit.setSelection(leaderEdit.getText().toString().trim().length());
                    storeLeaderDialog = DialogBuilder.create((Activity) context, 5).setContentView(leaderDialogView).setNegativeButton("取消", null)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirming copies the trimmed input into the text view only,
                                    // and empty input clears it; nothing reaches the server until
                                    // the save button is pressed.
                                    String leader = leaderEdit.getText().toString().trim();
                                    tv_store_leader.setText(leader);
                                    storeLeaderDialog.dismiss();
                                }
                            }).show();
                    break;
                case R.id.ll_connect_phone:
                    View connectPhoneDialogView = View.inflate(context, R.layout.dialog_modify_info_no_icon, null);
                    TextView connectPhoneTitle = (TextView) connectPhoneDialogView.findViewById(R.id.tv_title);
                    final EditText connectPhoneEdit = (EditText) connectPhoneDialogView.findViewById(R.id.et_content);
                    // Same flow as the leader dialog, but the keyboard is limited to digits.
                    connectPhoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    connectPhoneTitle.setText("请输入联系方式");
                    connectPhoneEdit.setHint("请输入联系方式");
                    String oldPhone = tv_connect_phone.getText().toString().trim();
                    if (!TextUtils.isEmpty(oldPhone)) {
                        connectPhoneEdit.setText(oldPhone);
                    }
                    connectPhoneEdit.setSelection(connectPhoneEdit.getText().toString().trim().length());
                    connectPhoneDialog = DialogBuilder.create((Activity) context, 5).setContentView(connectPhoneDialogView).setNegativeButton("取消", null)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String connectPhone = connectPhoneEdit.getText().toString().trim();
                                    tv_connect_phone.setText(connectPhone);
                                    connectPhoneDialog.dismiss();
                                }
                            }).show();
                    break;
                case R.id.ll_custom_phone:
                    View customPhoneDialogView = View.inflate(context, R.layout.dialog_modify_info_no_icon, null);
                    TextView customPhoneTitle = (TextView) customPhoneDialogView.findViewById(R.id.tv_title);
                    final EditText customPhoneEdit = (EditText) customPhoneDialogView.findViewById(R.id.et_content);
                    // Digits-only input as in the contact phone dialog; the confirmed text goes to
                    // tv_custom_phone.
                    customPhoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    customPhoneTitle.setText("请输入客服电话");
                    customPhoneEdit.setHint("请输入客服电话");
                    String oldPhone2 = tv_custom_phone.getText().toString().trim();
                    if (!TextUtils.isEmpty(oldPhone2)) {
                        customPhoneEdit.setText(oldPhone2);
                    }
                    customPhoneEdit.setSelection(customPhoneEdit.getText().toString().trim().length());
                    customPhoneDialog = DialogBuilder.create((Activity) context, 5).setContentView(customPhoneDialogView).setNegativeButton("取消", null)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String customPhone = customPhoneEdit.getText().toString().trim();
                                    tv_custom_phone.setText(customPhone);
                                    customPhoneDialog.dismiss();
                                }
                            }).show();
                    break;
                case R.id.ll_business_time:
                    // Opens the start picker; the end picker follows only after a start time is
                    // selected.
                    showStartTimePicker();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新营业时间的显示
     */
    public void updateBusinessTimeText(String startTime, String endTime) {
        // Three labels: "未设置" (not set) when either time is empty, "全天营业" (open all day) when both
        // are equal, for example "9:00" and "9:00", otherwise a range.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            tv_business_time.setText("未设置");
        } else if (startTime.equals(endTime)) {
            tv_business_time.setText("全天营业");
        } else {
            try {
                // Hours and minutes are parsed from the fields, not the parameters. Every caller
                // passes the fields, so they agree. A parse failure leaves the previous label in place.
                int startMinutes = Integer.valueOf(this.startTime.split(":")[0]) * 60 + Integer.valueOf(this.startTime.split(":")[1]);
                int endMinutes = Integer.valueOf(this.endTime.split(":")[0]) * 60 + Integer.valueOf(this.endTime.split(":")[1]);

                // A start later than the end is shown as ending the next day: "22:00" and "6:00"
                // give 1320 > 360 minutes, so the label reads 22:00~次日6:00; "9:00" and "18:00"
                // give 540 < 1080 and read 9:00~18:00.
                if (startMinutes > endMinutes) {
                    tv_business_time.setText(startTime + "~次日" + endTime);
                } else {
                    tv_business_time.setText(startTime + "~" + endTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(e.toString());
            }
        }
    }

    /**
     * 解析时间索引
     */
    public void parseTimeIndexes() {
        // Hours are unpadded, "0" to "23", and minutes are quarter hours only, so matching below
        // is exact text equality: "8:30" gives hour index 8 and minute index 2, while "08:30" or
        // "8:20" finds no match and that index keeps its previous value, 0 on the first call.
        hourOptions = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            hourOptions.add(String.valueOf(i));
        }

        minuteOptions = new ArrayList<>();
        minuteOptions.add("00");
        minuteOptions.add("15");
        minuteOptions.add("30");
        minuteOptions.add("45");

        if (!TextUtils.isEmpty(startTime)) {
            try {
                String[] startTimes = startTime.split(":");
                String startHour = startTimes[0];

                for (int i = 0; i < hourOptions.size(); i++) {
                    if (hourOptions.get(i).equals(startHour)) {
                        startHourIndex = i;
                        break;
                    }
                }

                // A time with no colon throws here on the missing second part; the catch only
                // prints it, and the hour index set above is kept.
                String startMinute = startTimes[1];
                for (int i = 0; i < minuteOptions.size(); i++) {
                    if (minuteOptions.get(i).equals(startMinute)) {
                        startMinuteIndex = i;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The end time follows the same matching rules as the start time.
        if (!TextUtils.isEmpty(endTime)) {
            try {
                String[] endTimes = endTime.split(":");
                String endHour = endTimes[0];

                for (int i = 0; i < hourOptions.size(); i++) {
                    if (hourOptions.get(i).equals(endHour)) {
                        endHourIndex = i;
                        break;
                    }
                }

                String endMinute = endTimes[1];
                for (int i = 0; i < minuteOptions.size(); i++) {
                    if (minuteOptions.get(i).equals(endMinute)) {
                        endMinuteIndex = i;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示营业开始时间选择器
     */
    private void showStartTimePicker() {
        OptionsPickerBuilder pvOption2 = new OptionsPickerBuilder(BusinessStoreInfoDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // The start choice is only held here; startTime changes when the end picker
                // confirms, so dismissing the end picker leaves the stored hours unchanged.
                pickedStartHour = options1;
                pickedStartMinute = option2;
                showEndTimePicker();
            }
        });

        pvOption2.setTitleText("请设置开始营业时间");
        pvOption2.setTitleSize(Gravity.CENTER);
        // Opens at the stored indices; the third value targets a column that does not exist, since
        // setNPicker below passes null for the third list.
        pvOption2.setSelectOptions(startHourIndex == -1 ? 0 : startHourIndex, startMinuteIndex == -1 ? 0 : startMinuteIndex, 1);
        pvOption2.isDialog(true);
        // Hours wrap around from 23 to 0; the quarter-hour column does not wrap.
        pvOption2.setCyclic(true, false, true);
        pvOption2.setContentTextSize(20);
        pvOption2.setLineSpacingMultiplier(1.8f);
        OptionsPickerView<String> pvOption = pvOption2.build();
        pvOption.setNPicker(hourOptions, minuteOptions, null);
        pvOption.show();
    }

    /**
     * 显示营业结束时间选择器
     */
    private void showEndTimePicker() {
        OptionsPickerBuilder pvOption2 = new OptionsPickerBuilder(BusinessStoreInfoDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                String time = hourOptions.get(options1) + ":" + minuteOptions.get(option2);

                // All four indices are committed together and both strings are rebuilt from option
                // text: start (22, 0) and end (6, 2) give "22:00" and "6:30", which match the
                // options exactly on later lookups.
                startHourIndex = pickedStartHour;
                startMinuteIndex = pickedStartMinute;
                endHourIndex = options1;
                endMinuteIndex = option2;
                startTime = hourOptions.get(startHourIndex) + ":" + minuteOptions.get(startMinuteIndex);
                endTime = hourOptions.get(endHourIndex) + ":" + minuteOptions.get(endMinuteIndex);

                // The label uses the new fields; originalStartTime and originalEndTime stay as
                // launched, so the save check sees the change.
                updateBusinessTimeText(startTime,endTime);
            }
        });

        pvOption2.setTitleText("请设置结束营业时间");
        pvOption2.setTitleSize(Gravity.CENTER);
        pvOption2.setSelectOptions(endHourIndex == -1 ? 0 : endHourIndex, endMinuteIndex == -1 ? 0 : endMinuteIndex, 1);
        pvOption2.isDialog(true);
        pvOption2.setCyclic(true, false, true);
        pvOption2.setContentTextSize(20);
        pvOption2.setLineSpacingMultiplier(1.8f);
        OptionsPickerView<String> pvOption = pvOption2.build();
        pvOption.setNPicker(hourOptions, minuteOptions, null);
        pvOption.show();
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        principalName = intent.getStringExtra("principal_name");
        principalMobile = intent.getStringExtra("principal_mobile");
        serviceMobile = intent.getStringExtra("service_mobile");
        startTime = intent.getStringExtra("working_start_time");
        endTime = intent.getStringExtra("working_end_time");
        // Originals are copied before normalising; a missing time becomes empty in both the
        // original and the current field, so the save check's equals works and the label shows not
        // set.
        originalStartTime = startTime;
        originalEndTime = endTime;

        if (originalStartTime == null) {
            originalStartTime = "";
            startTime = "";
        }
        if (originalEndTime == null) {
            originalEndTime = "";
            endTime = "";
        }

        // Text views are written only for non-empty extras; otherwise they keep the layout's text.
        if (!TextUtils.isEmpty(principalName)) {
            tv_store_leader.setText(principalName);
        }
        if (!TextUtils.isEmpty(principalMobile)) {
            tv_connect_phone.setText(principalMobile);
        }
        if (!TextUtils.isEmpty(serviceMobile)) {
            tv_custom_phone.setText(serviceMobile);
        }
    }

}
