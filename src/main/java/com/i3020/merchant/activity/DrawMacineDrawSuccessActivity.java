/*
 * Shows the result after a machine withdrawal, a report or a payment, choosing texts and visible
 * controls from the tag extra read in initData. For a withdrawal it also shows the time left, from
 * the start_time and end_time extras. It keeps is_all so the continue button can lead to the next
 * machine or to reporting. Every handled click goes through AppUtils.isRapidClick first and then
 * closes this screen.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;

/**
 * 标注：机台取款完成的页面
 */
public class DrawMacineDrawSuccessActivity extends BaseActivity {
    @Bind(R.id.tv_action)
    TextView tv_action;
    @Bind(R.id.btn_continue)
    Button btn_continue;
    @Bind(R.id.tv_time_notify)
    TextView tv_time_notify;
    @Bind(R.id.btn_finish)
    Button btn_finish;
    @Bind(R.id.tv_info)
    TextView tv_info;
    @Bind(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Set only when tag is "1", and stays null for the other tags.
     */
    private String isAll;//是否是全部取款
    private String tag;//页面类型：1-取款，2-报账，3-打款

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_draw_machine_draw_action;
    }

    @Override
    public void initData() {
        // The back view is hidden for every tag, so its click case only runs if it is shown again
        // elsewhere.
        rl_back.setVisibility(View.GONE);
        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        if ("1".equals(tag)) {// 刚刚取款
            setTitleText("已取款");
            isAll = intent.getStringExtra("is_all");//0-部分取款，1-全部取款
            String startTime = intent.getStringExtra("start_time");
            String endTime = intent.getStringExtra("end_time");
            if ("1".equals(isAll)) {
                tv_action.setText("已全部取款");
                btn_continue.setText("去报账");
            } else {
                tv_action.setText("已取款");
                btn_continue.setText("请到下一机台扫码取款");
            }
            // If either time is missing, the notice keeps its layout text. Both values must be
            // integer strings, because Integer.valueOf throws otherwise.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                // Example: a start of 1000 and an end of 1300 give 300, which is formatted with
                // the mm:ss pattern. A zero or negative result shows the timeout text instead.
                int during = Integer.valueOf(endTime) - Integer.valueOf(startTime);
                if (during > 0) {
                    String stringInterval = DateUtils.formatTimestamp(String.valueOf(during), "mm:ss");
                    String notice = "请在" + stringInterval + "内完成取款";
                    SpannableStringBuilder span = new SpannableStringBuilder(notice);
                    // Colours characters 2 through 6. This skips the two-character prefix and
                    // highlights the next five, which is the length of an mm:ss value.
                    span.setSpan(new ForegroundColorSpan(0xfff64340), 2, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_time_notify.setText(span);
                } else {
                    tv_time_notify.setText("已超时，请尽快取款");
                }
            }
            tv_info.setVisibility(View.GONE);
        } else if("2".equals(tag)) {
            setTitleText("已报账");
            tv_action.setText("报账成功");
            btn_continue.setText("返回首页");
            btn_finish.setVisibility(View.GONE);
            tv_time_notify.setVisibility(View.GONE);
        }else if ("3".equals(tag)) {
            setTitleText("打款");
            tv_action.setText("提交成功");
            btn_continue.setText("返回首页");
            tv_info.setVisibility(View.GONE);
            btn_finish.setVisibility(View.GONE);

            tv_time_notify.setVisibility(View.GONE);
        }
    }


    @Override
    public void initEvents() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_continue, R.id.btn_finish})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped before the switch.
        if (AppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_continue:
                if ("1".equals(tag)) {
                    // Only "0" leads to scanning at the next machine, and any other is_all,
                    // including a missing one, opens the report screen. For tags "2" and "3" the
                    // button only closes this screen.
                    if ("0".equals(isAll)) {//部分取款
                        Intent intent = new Intent(context, MachineDrawActivity.class);
                        intent.putExtra("tag", "scan");
                        startActivity(intent);
                    } else {//全部取款
                        startActivity(new Intent(context, DrawReportExpensesActivity.class));
                    }
                }
                finish();
                break;
            case R.id.btn_finish:
                // Opens the main screen, then closes this one.
                Intent goMainIntent = new Intent(context, MainActivity.class);
                startActivity(goMainIntent);
                finish();
                break;
        }
    }

}
