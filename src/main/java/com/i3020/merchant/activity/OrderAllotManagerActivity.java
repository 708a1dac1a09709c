/*
 * Shows the order transfer lists as a gift tab and a machine tab, limited to what the server says
 * the user may do. initData reads the requested tab and the order type from the intent, hides both
 * kinds of header and posts order/transfer_auth. onRequestSuccess then creates one
 * OrderAllotManagerFragment per permitted kind, with tag 0 for gift or 1 for machine plus the
 * order type, and adds one of them to fl_content. With both permissions the radio group switches
 * tabs through onCheckedChanged, which relies on fragmentManager and both fragment fields having
 * been set by the success handler.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.OrderTransferAuthBean;
import com.i3020.merchant.fragment.OrderAllotManagerFragment;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.ApiClient;
import com.squareup.okhttp.Response;

public class OrderAllotManagerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rg_title)
    RadioGroup rg_title;
    @Bind(R.id.rb_left)
    RadioButton rb_left;
    @Bind(R.id.rb_right)
    RadioButton rb_right;
    @Bind(R.id.fl_content)
    FrameLayout fl_content;
    @Bind(R.id.tv_title)
    TextView tv_title;
    private FragmentManager fragmentManager;
    private OrderAllotManagerFragment giftFragment; //礼品调拨单
    private OrderAllotManagerFragment machineFragment; //机台调拨单
    /**
     * Read from the type1 extra; any value other than 1 opens the gift tab, because
     * onRequestSuccess only tests for 1.
     */
    private int initialTab; //0礼品调拨 1机台调拨
    /**
     * Read from the type2 extra, defaulting to 0, and passed unchanged as the type argument of
     * every fragment created.
     */
    private int orderType;

    @Override
    public int getLayoutId() {
        initWindow(false, true);
        return R.layout.activity_order_allocationnnn;
    }

    @Override
    public void initData() {
        rb_left.setText("礼品调拨");
        rb_right.setText("机台调拨");
        Intent intent = getIntent();
        initialTab = intent.getIntExtra("type1", 0);
        orderType = intent.getIntExtra("type2", 0);

        // Both headers stay hidden until the permission reply decides between a tab bar and a
        // single title. On failure, a non-zero return code or no permission, they stay hidden and
        // no fragment is added.
        rg_title.setVisibility(View.GONE); //隐藏
        tv_title.setVisibility(View.GONE);
        // The reply comes back through onRequestSuccess or onRequestFailed, matched by this same
        // path string.
        ApiClient.getInstance().postAsync("order/transfer_auth", this); //订单调拨权限管理
        showLoading();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFailed(String path, boolean hasResult) {
        super.onRequestFailed(path, hasResult);
        switch (path) {
            case "order/transfer_auth":
                // Only the loading indicator is closed; no fragment is created, so the content
                // area stays empty.
                dismissLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(String path, Response response, String json) {
        super.onRequestSuccess(path, response, json);
        switch (path) {
            case "order/transfer_auth":
                LogUtils.d("调拨单权限管理--->", json);
                OrderTransferAuthBean orderTransferAuthBean = JsonUtils.getInstance().fromJson(json, OrderTransferAuthBean.class);
                if (orderTransferAuthBean != null) {
                    // Only return code "0" is acted on, and dataBean is then read directly, so
                    // this path assumes data is present.
                    if ("0".equals(orderTransferAuthBean.getReturn_code())) {
                        OrderTransferAuthBean.DataBean dataBean = orderTransferAuthBean.getData();
                        boolean is_giftTransfer = dataBean.isGift_transfer();
                        boolean is_machineTransfer = dataBean.isMachine_transfer();
                        fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Three outcomes: both permissions give the tab bar with two fragments,
                        // one permission gives a fixed title with a single fragment, and neither
                        // adds anything.
                        if (is_giftTransfer && is_machineTransfer) {
                            rg_title.setVisibility(View.VISIBLE); //显示
                            tv_title.setVisibility(View.GONE);
                            //礼品调拨
                            giftFragment = new OrderAllotManagerFragment();
                            Bundle bundle66 = new Bundle();
                            bundle66.putInt("tag", 0);
                            bundle66.putInt("type", orderType);
                            giftFragment.setArguments(bundle66);
                            //机台调拨
                            machineFragment = new OrderAllotManagerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("tag", 1);
                            bundle.putInt("type", orderType);
                            machineFragment.setArguments(bundle);
                            // Only the starting fragment is added now; the other is added the
                            // first time its tab is chosen. For example, type1=1 checks rb_right
                            // and adds machineFragment.
                            if (initialTab == 1) { //0礼品调拨 1机台调拨
                                rb_right.setChecked(true);
                                transaction.add(R.id.fl_content, machineFragment);
                            } else {
                                // The check is made before the listener is registered below, so
                                // this initial selection does not reach onCheckedChanged and add
                                // the fragment a second time.
                                rb_left.setChecked(true);
                                transaction.add(R.id.fl_content, giftFragment);
                            }
                            transaction.commit();
                            rg_title.setOnCheckedChangeListener(this);
                        } else if(is_giftTransfer){
                            rg_title.setVisibility(View.GONE);
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText("礼品调拨");
                            giftFragment = new OrderAllotManagerFragment();
                            Bundle bundle66 = new Bundle();
                            bundle66.putInt("tag", 0);
                            bundle66.putInt("type", orderType);
                            giftFragment.setArguments(bundle66);
                            transaction.add(R.id.fl_content, giftFragment);
                            transaction.commit();
                        }else if(is_machineTransfer){
                            rg_title.setVisibility(View.GONE);
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText("机台调拨");
                            machineFragment = new OrderAllotManagerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("tag", 1);
                            bundle.putInt("type", orderType);
                            machineFragment.setArguments(bundle);
                            transaction.add(R.id.fl_content, machineFragment);
                            transaction.commit();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.rl_back)
    public void onBindClick(View view) {
        switch (view.getId()) {
            // rl_back is the only view wired to this handler, and it closes the screen.
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * //调拨单
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // For the chosen tab: if its fragment is added but hidden, hide the other and show it; if
        // it was never added, hide the other and add it. For example, starting on gift and tapping
        // machine adds machineFragment and hides giftFragment; tapping gift afterwards finds
        // giftFragment hidden and shows it again.
        switch (checkId) {
            case R.id.rb_left: //礼品调拨单
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (giftFragment.isAdded() && giftFragment.isHidden()) {
                    transaction.hide(machineFragment);
                    transaction.show(giftFragment);
                } else if (!giftFragment.isAdded()) {
                    transaction.hide(machineFragment);
                    transaction.add(R.id.fl_content, giftFragment);
                }

                // The commit runs even when neither branch matched, as when the chosen fragment is
                // already showing, and then it changes nothing.
                transaction.commit();

                break;
            case R.id.rb_right: //机台调拨
                transaction = fragmentManager.beginTransaction();
                if (machineFragment.isAdded() && machineFragment.isHidden()) {
                    transaction.hide(giftFragment);
                    transaction.show(machineFragment);
                } else if (!machineFragment.isAdded()) {
                    transaction.hide(giftFragment);
                    transaction.add(R.id.fl_content, machineFragment);
                }
                transaction.commit();

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the ViewBinder's unbind, which nulls the bound view fields after the activity is
        // destroyed.
        ButterKnife.unbind(this);
    }
}
