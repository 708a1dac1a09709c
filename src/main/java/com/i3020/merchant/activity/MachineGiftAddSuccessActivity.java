/*
 * Shows the success message for one of seven flows chosen by the "tag" extra, and can offer a
 * second button that carries the flow on. initData picks the title and result text by tag and, for
 * replenishment, finds the machine after the current one. onInnerClick then routes on tag. For an
 * added account, routeAccount first posts events and opens a screen chosen by the "type" extra,
 * and then the screen finishes.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineNoListBean;
import com.i3020.merchant.bean.MainEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Shared success screen. tag 0: gift config; 1: replenishment (mid, machineList); 2: purchase order
 * received (order_id, oid); 3: withdrawal; 4: account added ("type" is the source of the account
 * screen); 5: transfer order received; 6: supply order received.
 */
public class MachineGiftAddSuccessActivity extends BaseActivity {
    /**
     * TITLES and RESULTS are indexed together by tag, so each array needs one entry per tag value,
     * seven now.
     */
    private static final String[] TITLES = {"配置礼品", "礼品补货", "确认收货", "提现", "新增账户", "确认收货", "确认收货"};
    private static final String[] RESULTS = {"礼品配置成功", "礼品补货成功", "收货成功", "提现成功", "账户添加成功", "收货成功", "收货成功"};

    private int tag;
    private int source;
    private String nextMid;
    private String orderId, oid;

    @Override
    public int getLayoutId() {
        // BaseActivity.onCreate calls this before setContentView, so the window flags are in place
        // before the layout is attached.
        setupWindow(false, true);
        return R.layout.activity_machine_gift_add_success;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        tag = intent.getIntExtra("tag", 0);
        // An unknown tag such as 7 or -1 falls back to 0, so the array reads stay in range and the
        // gift config texts are shown.
        if (tag < 0 || tag >= TITLES.length) {
            tag = 0;
        }
        // Read for every tag but used only by routeAccount when tag is 4; a missing extra gives 0.
        source = intent.getIntExtra("type", 0);
        orderId = intent.getStringExtra("order_id");
        oid = intent.getStringExtra("oid");
        setTitleText(TITLES[tag]);
        ((TextView) findViewById(R.id.tv_content)).setText(RESULTS[tag]);
        Button btn_2 = findViewById(R.id.btn_2);
        // Hidden by default; it is shown only for tag 1 with a next machine, or tag 2 with a
        // non-empty oid.
        btn_2.setVisibility(View.GONE);
        if (tag == 1) {
            // The machine after mid in the store's list, if any, can be replenished next.
            List<MachineNoListBean.DataBean> machines = (List<MachineNoListBean.DataBean>) intent.getSerializableExtra("machineList");
            String mid = intent.getStringExtra("mid");
            if (machines != null && !TextUtils.isEmpty(mid)) {
                // The loop stops one short of the end so i + 1 stays in range. With machines A, B,
                // C and mid B, nextMid becomes C. With mid C, or a mid not in the list, nothing
                // matches and the button stays hidden.
                for (int i = 0; i < machines.size() - 1; i++) {
                    if (mid.equals(machines.get(i).getMid())) {
                        nextMid = machines.get(i + 1).getMid();
                        btn_2.setText("补货下一台");
                        btn_2.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        } else if (tag == 2 && !TextUtils.isEmpty(oid)) {
            btn_2.setText("去验货");
            btn_2.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.btn_1).setOnClickListener(this);
        btn_2.setOnClickListener(this);
    }

    @Override
    protected void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.btn_1:
                // Only tag 4 routes before closing; every tag finishes on this button.
                if (tag == 4) {
                    routeAccount();
                }
                finish();
                break;
            case R.id.btn_2:
                Intent intent;
                // Any other tag reaches this branch only if initData showed the button, which
                // happens only for tag 2.
                if (tag == 1) {
                    // Clears an add screen still open below, so only one is left.
                    intent = new Intent(context, MachineGiftAddActivity.class);
                    // The next machine's mid goes to the add screen as "config_mid".
                    intent.putExtra("config_mid", nextMid);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent(context, OrderTestGoodsActivity.class);
                    intent.putExtra("oid", oid);
                    intent.putExtra("order_id", orderId);
                    // 10029 closes the order detail that opened this screen.
                    setResult(10029);
                }
                startActivity(intent);
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Same routing as a verified test deposit (AccountAddTestAccountActivity).
     */
    private void routeAccount() {
        // 10022 is posted for every source; a source outside 0 to 3 posts only this event and
        // opens no screen.
        EventBus.getDefault().post(new MainEvent(10022));
        if (source == 0) {
            EventBus.getDefault().post(new MainEvent(10017));
            startActivity(new Intent(context, WalletAccountManageActivity.class));
        } else if (source == 1) {
            EventBus.getDefault().post(new MainEvent(10034));
            startActivity(new Intent(context, AccountWithdrawDetailActivity.class));
        } else if (source == 2) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("tag", 0);
            // CLEAR_TASK with NEW_TASK leaves MainActivity as the only screen in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (source == 3) {
            EventBus.getDefault().post(new MainEvent(10026));
            startActivity(new Intent(context, WalletSelectAccountActivity.class));
        }
    }
}
