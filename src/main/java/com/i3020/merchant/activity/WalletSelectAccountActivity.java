/*
 * Shows the account list and returns the account the user picks to the caller. initData reads the
 * currently selected account id and requests the account info. A reply with return code "0" wraps
 * its single account in a list and builds a vertical RecyclerView whose adapter reports taps back
 * to onIndexChanged. A tap puts the account id, number and bank name into the result under code
 * 10023 and finishes. The activity stays registered on EventBus from initListener until onDestroy,
 * a MainEvent 10026 fetches the list again, and the add button opens WalletAccountAddActivity1
 * with tag 3.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.WalletAccountSelectAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.WalletAccountListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择账户
 */
public class WalletSelectAccountActivity extends BaseActivity implements IndexCallback {
    private List<WalletAccountListBean.DataBean> accountList;
    /**
     * Handed unchanged to the adapter; null when the caller sent no "account_id".
     */
    private String selectedAccountId;

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;    //账户列表

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_wallet_account_select;
    }

    @Override
    public void initData() {
        //选中账户id
        selectedAccountId = getIntent().getStringExtra("account_id");
        showLoading();
        ApiClient.getInstance().postAsync("wallet/get_account_info", this);
    }

    @Override
    public void initListener() {
        // Paired with the unregister in onDestroy; without it the 10026 refresh events never
        // arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFailed(final String url, final boolean hasResult) {
        super.onRequestFailed(url, hasResult);
        switch (url) {
            case "wallet/get_account_info":
                // A failed account request, including the refresh started by an event, dismisses
                // loading.
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestSucceeded(String url, Response response, String resultJson) {
        super.onRequestSucceeded(url, response, resultJson);
        switch (url) {
            case "wallet/get_account_info":
                LogUtils.logInfoTagged("账户列表--->", resultJson);
                WalletAccountListBean walletAccountListBean = JsonUtils.getInstance().fromJson2(resultJson, WalletAccountListBean.class);
                if (walletAccountListBean != null) {
                    String return_code = walletAccountListBean.getReturn_code();
                    if ("0".equals(return_code)) {  //成功
                        WalletAccountListBean.DataBean data = walletAccountListBean.getData();
                        // The single account is wrapped in a list for the adapter. When data is
                        // null the list and the previous adapter are both left in place.
                        if(data!=null){
                            accountList = new ArrayList<>();
                            accountList.add(data);
                        }
                        // Each successful reply builds a fresh adapter and layout manager, so a
                        // refresh replaces the list rather than updating it.
                        if (accountList != null && accountList.size() > 0) {
                            WalletAccountSelectAdapter walletAccountSelectAdapter = new WalletAccountSelectAdapter(mContext, accountList, selectedAccountId);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rcv_content.setLayoutManager(linearLayoutManager);
                            rcv_content.setAdapter(walletAccountSelectAdapter);
                            walletAccountSelectAdapter.setOnItemClickListener(this);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onIndexChanged(int position) {   //点击条目
        // position indexes accountList, which holds the one account from the last reply.
        WalletAccountListBean.DataBean dataBean = accountList.get(position);
        String account_id = dataBean.getAccount_id();
        String account = dataBean.getAccount();
        String bank_name = dataBean.getBank_name();
        Intent intent = new Intent();
        intent.putExtra("account_id", account_id); //账户id
        intent.putExtra("account", account);    //账号
        intent.putExtra("bank_name", bank_name); //银行名称
        // Result code 10023 plus the three extras is what the calling screen receives.
        setResult(10023, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base cleanup so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10026: //刷新账户列表
                // Refreshes without showing loading; the reply goes through the same success path
                // and rebuilds the adapter.
                ApiClient.getInstance().postAsync("wallet/get_account_info", this);
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_function})
    public void onViewClicked(View view) {
        Calendar calendar = Calendar.getInstance();
        currentClickTime = calendar.getTimeInMillis();
        // Clicks within 500 ms of the last accepted click are ignored.
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_function: //添加
                    Intent intent = new Intent(mContext, WalletAccountAddActivity1.class);
                    intent.putExtra("tag", 3);
                    startActivity(intent);
                    break;
            }
        }
    }
}
