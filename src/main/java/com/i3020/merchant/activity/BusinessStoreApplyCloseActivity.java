/*
 * Lets the user file a store-close request or view an earlier one. initData fills a spinner with
 * five fixed reasons, then copies store details, any earlier description and reason, and a status
 * from the launching Intent into the form. Tapping rl_function checks the description and posts it
 * with a 1-based reason number to store_app/create_store_close_application. On success,
 * onRequestSuccess toasts, posts MainEvent(10016) to EventBus and finishes. selectedReason links
 * the spinner listener, fillFromIntent and submit as a 0-based index into closeReasons.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessStoreApplyCloseActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    @Bind(R.id.sn_close_cause)
    Spinner sn_close_cause;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.tv_store_name)
    TextView tv_store_name;
    @Bind(R.id.tv_store_address)
    TextView tv_store_address;
    @Bind(R.id.tv_store_leader)
    TextView tv_store_leader;
    @Bind(R.id.tv_store_leader_phone)
    TextView tv_store_leader_phone;
    @Bind(R.id.tv_cooperate_time)
    TextView tv_cooperate_time;
    @Bind(R.id.tv_machine_count)
    TextView tv_machine_count;

    /**
     * List order fixes the reason numbers sent: index i is submitted as reason i + 1.
     */
    private List<String> closeReasons;

    /**
     * Starts at 0, so without a selection or an Intent reason, the first reason is submitted as 1.
     */
    private int selectedReason = 0;


    /**
     * Switches on the view id it was built with, so one class could serve several spinners. Only
     * sn_close_cause updates state.
     */
    class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

        int viewId;

        public SpinnerSelectListener(int id) {
            this.viewId = id;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            switch (viewId) {
                case R.id.sn_close_cause:
                    // position is the 0-based index into closeReasons.
                    selectedReason = position;
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    private void initSpinner() {

        closeReasons = new ArrayList<>();
        closeReasons.add("合作到期");
        closeReasons.add("场地到期");
        closeReasons.add("营收原因");
        closeReasons.add("个人原因");
        closeReasons.add("其他原因");

        ArrayAdapter<String> br_adapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner_text_layout, closeReasons);

        sn_close_cause.setAdapter(br_adapter);
        sn_close_cause.setOnItemSelectedListener(new SpinnerSelectListener(R.id.sn_close_cause));


    }

    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);

        switch (url) {
            case "store_app/create_store_close_application":
                LogUtils.logInfoTagged("申请关店--->", result);
                StandardSimpleBean bean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                // If parsing returns null, nothing is shown and the screen stays open.
                if (bean != null) {

                    if ("0".equals(bean.getReturn_code())) {
                        AppUtils.showToast(mContext,"提交成功");
                        // The event goes to the default EventBus before the activity closes.
                        EventBus.getDefault().post(new MainEvent(10016));
                        finish();
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {

        setupWindow(false, true);

        return R.layout.activity_business_apply_close;
    }

    @Override
    public void initData() {

        setTitleText ("申请关店");

        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("提交");

        initSpinner();

        // Must come after initSpinner, because it calls setSelection on the spinner, which needs
        // the adapter already set.
        fillFromIntent();

        // Makes the title the focused view at start, so et_content does not hold initial focus.
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.requestFocus();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * Each extra overwrites its view only when non-empty, so missing extras leave the layout's own
     * text.
     */
    public void fillFromIntent() {

        Intent intent = getIntent();
        String name = intent.getStringExtra("store_name");
        String address = intent.getStringExtra("address");
        String principal_name = intent.getStringExtra("principal_name");
        String principal_mobile = intent.getStringExtra("principal_mobile");
        String start_time = intent.getStringExtra("start_time");
        String end_time = intent.getStringExtra("end_time");
        String machine_num = intent.getStringExtra("machine_num");
        String description = intent.getStringExtra("description");
        String reason = intent.getStringExtra("reason");

        if (!TextUtils.isEmpty(description)) {
            et_content.setText(description);
        }

        if (!TextUtils.isEmpty(reason)) {
            try {
                // Converts the stored 1-based number back to an index: "3" gives 2, which selects
                // the third reason. A non-numeric value throws, is logged, and leaves the
                // selection unchanged.
                int i = Integer.valueOf(reason);

                selectedReason = i - 1;

                sn_close_cause.setSelection(selectedReason);

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(e.toString());
            }
        }

        if (!TextUtils.isEmpty(name)) {
            tv_store_name.setText(name);
        }

        if (!TextUtils.isEmpty(address)) {
            tv_store_address.setText(address);
        }

        if (!TextUtils.isEmpty(principal_name)) {
            tv_store_leader.setText(principal_name);
        }

        if (!TextUtils.isEmpty(principal_mobile)) {
            tv_store_leader_phone.setText(principal_mobile);
        }

        // A missing date stays an empty string, so the separator still shows with only one side
        // filled.
        String startDate = "";

        if (!TextUtils.isEmpty(start_time)) {
            startDate = DateUtils.formatTimestamp(start_time, "yyyy/MM/dd");
        }

        String endDate = "";
        if (!TextUtils.isEmpty(end_time)) {
            endDate = DateUtils.formatTimestamp(end_time, "yyyy/MM/dd");
        }

        tv_cooperate_time.setText(startDate + "至" + endDate);

        if (!TextUtils.isEmpty(machine_num)) {
            tv_machine_count.setText(machine_num + "台");
        }

        String status = intent.getStringExtra("status");
        // Status "2" or "3" shows one of two toasts and makes the form read-only by disabling
        // submit, spinner and description. Status "1" toasts only when a reason was passed; other
        // values leave the form editable.
        if ("2".equals(status) || "3".equals(status)) {

            if ("2".equals(status)) {
                AppUtils.showToast(mContext, "关店申请 待审核 暂不可修改");
            } else {
                AppUtils.showToast(mContext, "关店申请审核已通过");
            }

            rl_function.setEnabled(false);
            sn_close_cause.setEnabled(false);
            et_content.setEnabled(false);
        }else if ("1".equals(status)){
            if (!TextUtils.isEmpty(reason)) {
                AppUtils.showToast(mContext, "关店申请 审核不通过");
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_function})
    public void onViewClicked(View view) {

        // Ignore clicks within 500 ms of the previous one
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500) {
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_function:

                    // Trimming means a whitespace-only description counts as empty, shows a toast
                    // and sends nothing.
                    String trim = et_content.getText().toString().trim();

                    // Converts the 0-based spinner index to the 1-based number the request
                    // carries, for example index 4 becomes 5.
                    int reason_level = selectedReason + 1;
                    if (!TextUtils.isEmpty(trim)) {

                        Map<String, String> params = new HashMap<>();
                        params.put("description", trim);
                        params.put("reason", "" + reason_level);

                        // The answer is handled in onRequestSuccess under this same path string.
                        ApiClient.getInstance().postAsyncWithParams("store_app/create_store_close_application", params, this);

                    } else {
                        AppUtils.showToast(mContext, "请详细描述关店理由");
                    }

                    break;
            }
        }
    }
}
