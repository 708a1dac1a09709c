/*
 * Lets a user submit a text suggestion: tapping submit trims the input and rejects empty text or a
 * repeat of the last accepted text, then posts the rest to employee/feedback. The reply arrives in
 * handleResponse, which on return code "0" copies the sent text to lastContent and closes the
 * screen, then toasts any server message. The content field carries the submitted text from the
 * click to the response, so a second submit before the reply arrives would change what gets
 * recorded as accepted.
 */
package com.i3020.merchant.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class AdviceActivity extends BaseActivity {
    @Bind(R.id.et_content)
    EditText et_content;

    /**
     * Text of the most recent submit attempt; it becomes lastContent only after the server accepts
     * it.
     */
    private String content;
    /**
     * Last text the server accepted; it stays null until the first success, so the first submit is
     * never refused as a repeat.
     */
    private String lastContent;

    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return R.layout.activity_advice;
    }

    @Override
    public void initView() {
        setTitle("建议反馈");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void handleResponse(String url, Response response, String body) {
        // Only the feedback endpoint is handled after the base handling; any other url passes
        // through the switch untouched.
        super.handleResponse(url, response, body);
        switch (url) {
            case "employee/feedback":
                LogUtils.logInfoTagged("反馈建议--->", body);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(body, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    String return_code = standardSimpleBean.getReturn_code();
                    if ("0".equals(return_code)) {
                        lastContent = content;
                        finish();
                    }
                    // This runs on success as well, so the server's msg is shown even while the
                    // screen is finishing.
                    String msg = standardSimpleBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                }
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Only accepted clicks move lastClickTime: taps at 1000, 1400 and 1600 ms give gaps of 400
        // (ignored, the last time stays 1000) and then 600 (accepted).
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Ignore clicks arriving within 500 ms of the previous one
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;

                case R.id.tv_commit:
                    content = et_content.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        // The comparison is made after trimming, so if "ok" was accepted, a later
                        // " ok " is refused here before any request is sent.
                        if (content.equals(lastContent)) {
                            AppUtils.showToast(context, "不能重复反馈！");
                            return;
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("content", content);
                        ApiClient.getInstance().postAsyncWithParams("employee/feedback", params, this);
                    } else {
                        AppUtils.showToast(context, "请输入您的意见或建议");
                    }
                    break;
            }
        }
    }
}
