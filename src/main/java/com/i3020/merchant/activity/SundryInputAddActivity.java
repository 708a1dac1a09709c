/*
 * Screen for entering or editing one miscellaneous daily-report entry: type, payment method, date,
 * amount and remark. initData fills both spinners. When the intent carries a sundry_id, it
 * preselects them and fills the other fields from the extras; otherwise it shows the current time.
 * The spinner listener keeps sundryId and paymentWay in step with the selections. submit checks
 * the amount, and submitSundry posts a signed form, using record_id 0 for a new entry. The network
 * callback stores the parsed reply in response and signals resultHandler, which shows the outcome
 * and, after a success, closes with RESULT_OK.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.google.gson.Gson;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.LoginRedirectCallback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SundryInputAddActivity extends BaseActivity {


    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.sn_sundry_type)
    Spinner sn_sundry_type;
    @Bind(R.id.sn_pay_way)
    Spinner sn_pay_way;
    @Bind(R.id.et_monye_input)
    EditText et_monye_input;
    @Bind(R.id.et_remark)
    EditText et_remark;
    @Bind(R.id.rl_update)
    RelativeLayout rl_update;

    /**
     * 杂项 ID，1：礼品；2：售币机；0：其它
     */
    private int sundryId = 1;

    /**
     * 支付方式，0：现金；1：支付宝；2：微信；3：银行卡
     */
    private int paymentWay = 0;
    /**
     * Taken from the sid extra and sent back unchanged as the sid form field.
     */
    private String sundryOwnerId;
    private String recordId;//如果是修改，则是已有记录的ID

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_sudry_input_add;
    }

    @Override
    public void initData() {

        //设置类型
        List<String> typelist = new ArrayList<>();
        typelist.add("礼品");
        typelist.add("售币机");
        typelist.add("其它");
        // List order matters: the listener maps position 0 to sundryId 1, position 1 to 2 and
        // position 2 to 0.
        ArrayAdapter<String> spinner_adapter = new ArrayAdapter<String>(mContext, R.layout.layout_spinner, typelist);
        sn_sundry_type.setAdapter(spinner_adapter);
        // The defaults of sundryId (1) and paymentWay (0) match position 0 of each list, which is
        // what a spinner selects after setAdapter.
        sn_sundry_type.setOnItemSelectedListener(new SundryItemSelectListener(R.id.sn_sundry_type));

        //设置支付方式
        List<String> paywaylist = new ArrayList<>();
        paywaylist.add("现金");
        paywaylist.add("支付宝");
        paywaylist.add("微信");
        paywaylist.add("银行卡");
        ArrayAdapter<String> spinner_adapter2 = new ArrayAdapter<String>(mContext, R.layout.layout_spinner, paywaylist);
        sn_pay_way.setAdapter(spinner_adapter2);
        sn_pay_way.setOnItemSelectedListener(new SundryItemSelectListener(R.id.sn_pay_way));

        Intent intent = getIntent();
        sundryOwnerId = intent.getStringExtra("sid");
        String id = intent.getStringExtra("sundry_id");
        // A non-empty sundry_id means edit mode. The id is mapped back to a list position, the
        // inverse of the listener: 0 goes to position 2, 1 to position 0, and any other value to
        // position 1.
        if (!TextUtils.isEmpty(id)) {
            if ("0".equals(id)) {
                sn_sundry_type.setSelection(2);
            } else if ("1".equals(id)) {
                sn_sundry_type.setSelection(0);
            } else {
                sn_sundry_type.setSelection(1);
            }

            // Any payment_way other than 0, 1 or 2, including a missing extra, selects position 3.
            String paymentStr = intent.getStringExtra("payment_way");
            if ("0".equals(paymentStr))
                sn_pay_way.setSelection(0);
            else if ("1".equals(paymentStr))
                sn_pay_way.setSelection(1);
            else if ("2".equals(paymentStr))
                sn_pay_way.setSelection(2);
            else
                sn_pay_way.setSelection(3);

            String time = intent.getStringExtra("date_create");
            if (!TextUtils.isEmpty(time))
                tv_date.setText(time);

            String money = intent.getStringExtra("money");
            if (!TextUtils.isEmpty(money))
                et_monye_input.setText(money);

            String remark = intent.getStringExtra("remark");
            if (!TextUtils.isEmpty(remark))
                et_remark.setText(remark);

            // Kept so that submitSundry sends this id and the server updates the record instead of
            // creating one.
            recordId=intent.getStringExtra("record_id");
        } else {
            Calendar cal = Calendar.getInstance();
            long timeInMillis = cal.getTimeInMillis();
            // Shows the current local time as yyyy-MM-dd HH:mm:ss for a new entry.
            String nowDate2Str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeInMillis);
            tv_date.setText(nowDate2Str);
        }
    }

    @Override
    public void initListener() {


        et_monye_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //小数点后最多保留两位，删除多余输入的字
                String str = s.toString();
                // For "12.345", end is 2 and three digits follow the point, so start is 5 and the
                // final '5' is deleted, leaving "12.34". The deletion re-enters afterTextChanged,
                // which then passes the check. Text with no point, or with the point first (end
                // 0), is left alone.
                int end = str.indexOf(".");
                if (end <= 0) return;
                if ((str.length() - 1) - end > 2) {
                    int start = end + 3;
                    s.delete(start, start + 1);
                }
            }
        });


    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_back, R.id.rl_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_update://提交
                // lastClickTime and currentClickTime are inherited. A tap within 500 ms of the
                // last accepted one is dropped, so taps at t and t+300 ms submit only once.
                long t2 = Calendar.getInstance().getTimeInMillis();
                currentClickTime = t2;
                if ((t2 - lastClickTime) > 500L) {
                    lastClickTime = t2;
                    submit();
                }
                break;
        }
    }

    /**
     * 判断是否输入有效，并请求提交
     */
    private void submit() {
        // Empty input gives a toast. Input that is not a number is logged and also gives a toast,
        // and nothing is sent.
        String charmoneyStr = et_monye_input.getText().toString().trim();
        if (!TextUtils.isEmpty(charmoneyStr)) {
            try {
                double charmoney = Double.parseDouble(charmoneyStr);
                // The remark is read only after the amount has parsed.
                String charremarkStr = et_remark.getText().toString().trim();
                submitSundry(charmoney, charremarkStr);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(e.toString());
                AppUtils.showToast(mContext, "请输入有效金额");
            }

        } else
            AppUtils.showToast(mContext, "必填项不能为空");

    }

    /**
     * 提交日报-杂项
     *
     * @param charmoney     金额
     * @param charremarkStr 备注
     */
    private void submitSundry(double charmoney, String charremarkStr) {
        //以表单的方式发送POST请求
        FormEncodingBuilder f_data = ApiClient.createSignedBuilder();
        f_data.add("sid", sundryOwnerId);
        f_data.add("sundry_id", String.valueOf(sundryId));//杂项 ID
        f_data.add("payment_way", String.valueOf(paymentWay));//支付方式
        // String.valueOf(double) uses Java's double format, so an input of 12 is sent as "12.0",
        // and 10000000 is sent as "1.0E7".
        f_data.add("money", String.valueOf(charmoney));//费用
        if (!TextUtils.isEmpty(charremarkStr))
            f_data.add("remark", charremarkStr);//备注信息
        // A record id turns the post into an edit; "0" asks for a new record.
        if(!TextUtils.isEmpty(recordId))
            f_data.add("record_id", recordId);//如果有id则修改
        else
            f_data.add("record_id","0");

        // Posts to the configured base URL plus daily/sundry, with the signed form as the body.
        Request request2 = new Request.Builder()
                .url(AppConfig.getBaseUrl() + "daily/sundry")//提交路由
                .post(f_data.build())
                .build();
        //新建一个请求对象
        ApiClient.getClient().newCall(request2).enqueue(new LoginRedirectCallback() {
            @Override
            public void handleResponse(Response call, String str) {
                // The parsed bean is passed to resultHandler, which was created with the activity
                // and so runs on its thread. All UI work therefore happens in handleMessage. If
                // parsing throws, message 3 is sent so the failure is shown to the user.
                super.handleResponse(call, str);
                LogUtils.logErrorTagged("日报-杂项-报账---->", str);
                try {
                    Gson gson = new Gson();
                    // The assignment must come before sendEmptyMessage(1) so that handleMessage
                    // reads the new bean. Gson returns null for an empty body, and case 1 then
                    // does nothing.
                    response = gson.fromJson(str, StandardSimpleBean.class);
                    resultHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    LogUtils.logError(e.toString());
                    e.printStackTrace();
                    resultHandler.sendEmptyMessage(3);
                }
            }
        });


    }


    private StandardSimpleBean response;
    //handler 处理回应
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 means a reply was parsed, 2 closes the screen after a success, and 3 means
            // the reply could not be parsed.
            switch (msg.what) {
                case 1:
                    if (response != null) {
                        String returnCode = response.getReturn_code();
                        // On success the button is disabled so the 500 ms wait before message 2
                        // cannot start a second submit.
                        if ("0".equals(returnCode)) {
                            AppUtils.showToast(mContext, "提交成功");
                            resultHandler.sendEmptyMessageDelayed(2, 500);
                            rl_update.setEnabled(false);

                        } else if ("999".equals(returnCode)) {
                            //用户未登陆，或是账号在别处登陆了
                            String msUserMsg = response.getMsg();
                            if (!TextUtils.isEmpty(msUserMsg))
                                AppUtils.showToast(mContext, msUserMsg);
                            // NEW_TASK together with CLEAR_TASK drops the existing task, so going
                            // back from login does not return to this screen.
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            startActivity(intent);
                        } else {
                            // For any other code, the server's msg is shown when present and the
                            // screen stays open, so the user can submit again.
                            String loginFailMsg = response.getMsg();
                            if (!TextUtils.isEmpty(loginFailMsg))
                                AppUtils.showToast(mContext, loginFailMsg);

                        }
                    }

                    break;
                case 2:
                    // Lets the activity that started this one see, through its result, that an
                    // entry was saved.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 3:
                    AppUtils.showToast(mContext, "提交失败");
                    break;
            }
        }
    };

    /**
     * 杂项类型项选择监听
     */
    class SundryItemSelectListener implements AdapterView.OnItemSelectedListener {

        /**
         * Holds the id of the spinner this listener was created for, so one class can serve both
         * spinners.
         */
        int spinnerId;

        public SundryItemSelectListener(int spinnerId) {
            this.spinnerId = spinnerId;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


            switch (spinnerId) {
                case R.id.sn_pay_way://支付方式
                    // Payment positions map directly to values 0 to 3, in the order of paywaylist.
                    switch (position) {
                        case 0://现金
                            paymentWay = 0;
                            break;
                        case 1://支付宝
                            paymentWay = 1;
                            break;
                        case 2:
                            paymentWay = 2;
                            break;
                        case 3:
                            paymentWay = 3;
                            break;

                    }
                    LogUtils.logError("sn_pay_way ："+sn_pay_way);
                    break;
                case R.id.sn_sundry_type://类别

                    // Type positions map to ids 1, 2 and 0, in the order of typelist.
                    switch (position) {
                        case 0://礼品
                            sundryId = 1;
                            break;
                        case 1://售币机
                            sundryId = 2;
                            break;
                        case 2://其它
                            sundryId = 0;
                            break;

                    }
                    LogUtils.logError("sundry_id ："+sundryId);


                    break;
            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // 默认情况下，不做任何事情
        }
    }

}
