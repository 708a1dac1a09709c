/*
 * Shows the merchant's wallet account and lets the user delete it or continue adding or verifying
 * one. initData and onPageResume request wallet/get_account_info, and onRequestSuccess switches
 * the screen on the returned status. Status "2" shows the single account in a swipe list, while
 * "0", "1" or a missing account show an empty panel whose tv_status text and click target depend
 * on accountStatus. Swiping a row offers one menu item that opens a confirm dialog and posts
 * wallet/unbundled_bank_card. A successful unbind sets isDeleted and fetches again, so an empty
 * result then posts MainEvent 10022. EventBus registration in initListeners is paired with the
 * unregister in onDestroy, and a MainEvent 10017 triggers another fetch.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.WalletAccountListAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.bean.WalletAccountListBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DensityUtil;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletAccountManageActivity extends BaseActivity {


    @Bind(R.id.lv_content)
    SwipeMenuListView lv_content;
    @Bind(R.id.ll_no_content)
    LinearLayout ll_no_content;
    @Bind(R.id.tv_status)
    TextView tv_status;


    /**
     * Created on the first status "2" response and given to the list there; later "2" responses
     * reuse it through setAccounts.
     */
    private WalletAccountListAdapter accountAdapter;
    /**
     * Rebuilt as a one-element list on every status "2" response; showDeleteDialog indexes it with
     * the swipe position, so position 0 maps to that single account.
     */
    private List<WalletAccountListBean.DataBean> accountList;
    /**
     * Becomes true only after this screen's unbind request succeeds, and is reset in initData; it
     * decides whether a later empty account response posts MainEvent 10022.
     */
    private boolean isDeleted = false;
    /**
     * Holds the status string of the last response that carried account data, and is set to null
     * when data is absent; onViewClicked uses it to choose which screen tv_status opens.
     */
    private String accountStatus;


    @Override
    public int getLayoutResId() {
        setWindowOptions(false, true);
        return 2131427481;
    }

    @Override
    public void initData() {
        // The loading indicator shown here is hidden in onRequestFinished for the same tag,
        // whether the request succeeded or not.
        showLoading();
        isDeleted = false;
        ApiClient.getInstance().postAsync("wallet/get_account_info", this);
        // 添加Header
        View vfoot = LayoutInflater.from(mContext).inflate(
                2131427568, null);
        // The header is added before any setAdapter call, which happens later in onRequestSuccess;
        // older ListView versions require headers to be added before the adapter. It is inflated
        // with a null parent, so layout_ attributes on its root are ignored.
        lv_content.addHeaderView(vfoot);
        initSwipeMenu();
    }

    /**
     * The position comes from the swipe menu callback. The unbind request goes out only if the
     * account at that position is non-null and has a non-empty account_id; otherwise confirming
     * sends nothing.
     */
    private void showDeleteDialog(final int position) {
        DialogBuilder.create((Activity) mContext, 1).setTitle("提示").setMessage("是否确认删除该账户")
                .setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除账户
                WalletAccountListBean.DataBean bean = accountList.get(position);
                if (bean != null) {
                    String account_id = bean.getAccount_id();
                    if (!TextUtils.isEmpty(account_id)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("account_id", account_id);
                        ApiClient.getInstance().postAsyncWithParams("wallet/unbundled_bank_card", map, WalletAccountManageActivity.this);
                    }
                }
            }
        }).show();
    }

    /**
     * Each row gets one white 60 dp menu item with an icon; as the only item it has index 0, which
     * initListeners treats as delete.
     */
    private void initSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item = new SwipeMenuItem(mContext);
                item.setBackground(new ColorDrawable(Color.WHITE));
                item.setWidth(DensityUtil.dp2px(mContext, 60.0F));
                item.setIcon(2131558697);
                menu.addMenuItem(item);
            }
        };

        // set creator
        lv_content.setMenuCreator(creator);
    }

    @Override
    public void initListeners() {
        // listener item click event
        lv_content.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                // Only index 0 exists, because initSwipeMenu adds a single item.
                switch (index) {
                    //删除账户
                    case 0:
                        showDeleteDialog(position);
                        break;
                }
                // For SwipeMenuListView, returning false closes the swipe menu after the click.
                return false;
            }
        });

        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * Only the account-info request hides the loading indicator; the unbind request has its
     * follow-up in onRequestSuccess.
     */
    @Override
    public void onRequestFinished(String tag, boolean hasResult) {
        super.onRequestFinished(tag, hasResult);
        switch (tag) {
            case "wallet/get_account_info":
                hideLoading();
                break;
            case "wallet/unbundled_bank_card":
                break;
        }
    }

    @Override
    protected void onPageResume() {
        super.onPageResume();
        // Fetches again each time onPageResume runs, so the screen reflects any changes made on
        // the screens opened from onViewClicked.
        ApiClient.getInstance().postAsync("wallet/get_account_info", this);
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);
        switch (tag) {
            case "wallet/get_account_info":
                LogUtils.logInfoTagged("账户管理--->", result);
                // If parsing yields null, the whole branch is skipped and the views keep their
                // previous state.
                WalletAccountListBean allAccountBean = JsonUtils.getInstance().fromJson2(result, WalletAccountListBean.class);
                if (allAccountBean != null) {
                    String return_code = allAccountBean.getReturn_code();
                    if ("0".equals(return_code)) { //success
                        WalletAccountListBean.DataBean data = allAccountBean.getData();
                        if (data != null) { //此时已有账户
                            String status = data.getStatus();
                            accountStatus = status;
                            // Any status other than "0", "1" or "2" leaves the views untouched,
                            // but is still stored in accountStatus, so tv_status then opens the
                            // add-account screen.
                            switch (status) {
                                case "0": //打款验证中
                                    lv_content.setVisibility(View.GONE);
                                    ll_no_content.setVisibility(View.VISIBLE);
                                    tv_status.setText("验证打款金额");
                                    break;
                                case "1": //银行审核中
                                    lv_content.setVisibility(View.GONE);
                                    ll_no_content.setVisibility(View.VISIBLE);
                                    tv_status.setText("待银行审核");
                                    break;
                                case "2":
                                    lv_content.setVisibility(View.VISIBLE);
                                    ll_no_content.setVisibility(View.GONE);
                                    // A fresh list holding just this account, for example [data]
                                    // with size 1, replaces any earlier contents.
                                    accountList = new ArrayList<>();
                                    accountList.add(data);
                                    if (accountAdapter == null) {
                                        accountAdapter = new WalletAccountListAdapter(mContext, accountList);
                                        lv_content.setAdapter(accountAdapter);
                                    } else {
                                        accountAdapter.setAccounts(accountList);
                                    }
                                    break;
                            }
                        } else { //没有账户
                            // Clearing the status sends the next tv_status click to the
                            // add-account screen.
                            accountStatus = null;
                            lv_content.setVisibility(View.GONE);
                            ll_no_content.setVisibility(View.VISIBLE);
                            tv_status.setText("新增账户");
                            //如果删除了银行卡再次进入
                            if (isDeleted) {
                                EventBus.getDefault().post(new MainEvent(10022));
                            }
                        }
                    } else { //此时没有账户
                        // A non-"0" return code is shown as "no account", but unlike the null-data
                        // branch, accountStatus keeps whatever value it had.
                        lv_content.setVisibility(View.GONE);
                        ll_no_content.setVisibility(View.VISIBLE);
                        tv_status.setText("新增账户");
                        //如果删除了银行卡再次进入
                        if (isDeleted) {
                            EventBus.getDefault().post(new MainEvent(10022));
                        }
                    }
                }
                break;
            case "wallet/unbundled_bank_card":
                LogUtils.logInfoTagged("解绑账户--->", result);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    String return_code = standardSimpleBean.getReturn_code();
                    // On success the flag is set before fetching again, so the follow-up empty
                    // response in the account-info branch posts MainEvent 10022.
                    if ("0".equals(return_code)) {
                        AppUtils.showToast(mContext, "删除成功");
                        isDeleted = true;
                        ApiClient.getInstance().postAsync("wallet/get_account_info", this);
                    } else { //fail
                        // A failure shows the server message only when it is non-empty; otherwise
                        // nothing is shown.
                        String msg = standardSimpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListeners so the destroyed activity no longer
        // receives MainEvent posts.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Only event 10017 is handled, by fetching the account info again; other events are
        // ignored.
        switch (event.what) {
            case 10017:
                ApiClient.getInstance().postAsync("wallet/get_account_info", this);
                break;
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_status})
    public void onViewClicked(View view) {
        // clickTime records every click, but a click counts only when more than 500 ms have passed
        // since the last accepted one. For example, clicks at 1000 and 1300 ms differ by 300, so
        // the second is dropped. Both fields are inherited.
        long l = Calendar.getInstance().getTimeInMillis();
        clickTime = l;
        if (l - lastClickTime > 500) {
            lastClickTime = l;
            switch (view.getId()) {
                case R.id.iv_return:
                    finish();
                    break;
                case R.id.tv_status:
                    // "0" opens the test-account screen, "1" opens the auditing screen, and
                    // anything else, including null and "2", opens the add screen; each one is
                    // passed tag 0.
                    if ("0".equals(accountStatus)) { //打款验证中
                        Intent testIntent = new Intent(mContext, AccountAddTestAccountActivity.class);
                        testIntent.putExtra("tag", 0);
                        startActivity(testIntent);
                    } else if ("1".equals(accountStatus)) { //银行审核中
                        Intent auditIntent = new Intent(mContext, AccountAddAuditingActivity.class);
                        auditIntent.putExtra("tag", 0);
                        startActivity(auditIntent);
                    } else {
                        Intent addIntent = new Intent(mContext, WalletAccountAddActivity1.class);
                        addIntent.putExtra("tag", 0);
                        startActivity(addIntent);
                    }
                    break;
            }
        }
    }
}
