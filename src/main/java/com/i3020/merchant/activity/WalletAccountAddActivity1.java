/*
 * Collects the first step of adding a wallet account, which is a holder name, a bank card number
 * and one of two account types, then passes them to WalletAccountAddActivity2. initData sets up
 * the type spinner, reads the 'tag' extra, requests store_app/get_merchant behind a loading
 * indicator and clears saved add-account data, and the reply returns through onRequestSuccess or
 * onRequestError. The card field's text listener keeps btn_next enabled only for a number the
 * validator accepts, and an EventBus subscription closes the screen when the matching event
 * arrives.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StoreNameBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.BankCardValidator;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.widget.SpaceEditText;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家钱包-->添加账户--step1
 */

public class WalletAccountAddActivity1 extends BaseActivity {

    @Bind(R.id.et_store_user)
    EditText et_store_user;//用户名字
    @Bind(R.id.et_bank_account)
    SpaceEditText et_bank_account;//账号
    @Bind(R.id.tv_support_bank)
    TextView tv_support_bank;
    @Bind(R.id.btn_next)
    Button btn_next; //下一步bt
    @Bind(R.id.sn_account_type)
    Spinner sn_account_type;//账户类型
    @Bind(R.id.tv_account_type)
    TextView tv_account_type;
    @Bind(R.id.view_arrow)
    View view_arrow;

    private String bankCardNo;//银行卡号
    /**
     * Holds "1" or "2". It is set by the spinner listener or, if still null when btn_next is
     * clicked, from the current selection.
     */
    private String accountType; //账户类型
    private List<String> accountTypes; //账户类型集合

    /**
     * Read from the 'tag' extra, with 0 when it is absent, and forwarded unchanged to the next
     * step.
     */
    private int accountTag;
    /**
     * Stays false for 500 ms after the spinner is set up, and the listener ignores selections
     * until then.
     */
    private boolean spinnerReady = false;

    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return R.layout.activity_wallet_account_add1;
    }

    @Override
    public void initData() {
        setToolbarTitle("新增账户");
        initAccountTypeSpinner();

        accountTag = getIntent().getIntExtra("tag", 0);

        // The path string is also the case label in onRequestSuccess and onRequestError, so all
        // three must stay equal for the reply to be handled.
        ApiClient.getInstance().postAsync("store_app/get_merchant", this);
        showLoading();
        // Paint.setFlags replaces every paint flag with the underline flag alone, so anti-aliasing
        // has to be switched back on afterwards.
        tv_support_bank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_support_bank.getPaint().setAntiAlias(true);//抗锯齿

        //清空已保存的添加账户数据
        PrefsUtils.setAddAccountJson(context, "");
    }

    @Override
    public void initListeners() {
        // Registered here and unregistered in onDestroy, which bounds when onEventResult can be
        // called.
        EventBus.getDefault().register(this);

        et_bank_account.setTextChangeListener(new SpaceEditText.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                // Spaces are removed before validation, so "1234 5678" is checked as "12345678",
                // and empty text disables btn_next without calling the validator.
                if (TextUtils.isEmpty(text)) {
                    btn_next.setEnabled(false);
                } else {
                    if (BankCardValidator.isValidBankCard(text.replaceAll(" ",""))) {
                        btn_next.setEnabled(true);
                    } else {
                        btn_next.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * 账户类型
     */
    private void initAccountTypeSpinner() {
        accountTypes = new ArrayList<>();
        accountTypes.add("法人账户");
        accountTypes.add("企业账户");
        // The order of the list sets the positions the listener maps: position 0 to type "1" and
        // position 1 to type "2".
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(context,
                R.layout.item_spinner_account_type, accountTypes);
        sn_account_type.setAdapter(mAdapter);
        sn_account_type.setOnItemSelectedListener(new AccountTypeSpinnerListener(2131231615));

        //spinner初始化完毕
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                spinnerReady = true;
            }
        }, 500);
    }

    @Override
    public void onRequestError(String url, boolean hasResult) {
        super.onRequestError(url, hasResult);
        switch (url) {
            case "store_app/get_merchant":
                // On failure the loading indicator is hidden, while other URLs get only the base
                // class handling called above.
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String url, Response response, String s) {
        super.onRequestSuccess(url, response, s);
        switch (url) {
            case "store_app/get_merchant":
                LogUtils.logInfoTagged("商户信息--->", s);
                // A null bean does nothing. A return_code of "0" takes the success branch, and any
                // other code shows the reply's msg when it is not empty.
                StoreNameBean bean = JsonUtils.getInstance().fromJson2(s, StoreNameBean.class);
                if (bean != null) {
                    if ("0".equals(bean.getReturn_code())) {
                        bean.getData();
                    } else if (!TextUtils.isEmpty(bean.getMsg())) {
                        AppUtils.showToast(context, bean.getMsg());
                    }
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN, so finish can be called
        // directly, and events with any other what value are ignored.
        if (event.what == 10027) {
            finish();
        }
    }

    class AccountTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
        int spinnerId;

        public AccountTypeSpinnerListener(int resId) {
            spinnerId = resId;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Once both checks pass, the text is recoloured and the chosen position sets both
            // accountType and the label shown.
            if (spinnerId == 2131231615 && spinnerReady) {
                tv_account_type.setTextColor(getResources().getColor(R.color.color_an_text_value));
                switch (position) {
                    case 0:
                        accountType = "1";
                        tv_account_type.setText("法人账户");
                        break;
                    case 1:
                        accountType = "2";
                        tv_account_type.setText("企业账户");
                        break;
                }

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @OnClick({R.id.rl_back,
            R.id.rl_store_expain,
            R.id.tv_support_bank,
            R.id.btn_next})
    public void onViewClicked(View view) {
        long time = Calendar.getInstance().getTimeInMillis();
        currentClickTime = time;
        // Clicks within 500 ms of the last accepted one are dropped. With lastClickTime at 1000, a
        // click at 1400 gives 400 and is ignored, while a click at 1600 gives 600, runs, and
        // becomes the new lastClickTime.
        boolean isClick = (currentClickTime - lastClickTime) > 500L;
        if (isClick) {
            lastClickTime = time;
            Intent intent;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_store_expain:
                    DialogBuilder.create((Activity) context, 1)
                            .setTitle("账户说明")
                            .setMessage("为了资金安全，只可添加认证商户账户")
                            .setPositiveButton("知道了", null)
                            .show();
                    break;
                case R.id.tv_support_bank:
                    intent = new Intent(context, WalletSupportBankListActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_next:
                    String accountName = et_store_user.getText().toString().trim();
                    // Only the name is checked here. The card number was already checked through
                    // btn_next's enabled state. An unset accountType falls back to the spinner's
                    // current selection.
                    if (TextUtils.isEmpty(accountName)) {
                        AppUtils.showToast(context, "请输入账户名称");
                        return;
                    }
                    if (accountType == null) {
                        // Position 1 gives "2", and any other position, including 0 or -1 when
                        // nothing is selected, gives "1".
                        accountType = sn_account_type.getSelectedItemPosition() == 1 ? "2" : "1";
                    }
                    String account = et_bank_account.getText().toString().trim();
                    // The spaces from the formatted field are removed, which matches the string
                    // the validator accepted.
                    bankCardNo = account.replace(" ", "");
                    intent = new Intent(context, WalletAccountAddActivity2.class);
                    intent.putExtra("bank_card_no", bankCardNo);
                    intent.putExtra("account_type", accountType);
                    intent.putExtra("account_name", accountName);
                    intent.putExtra("tag", accountTag);
                    startActivity(intent);
                    break;
            }
        }
    }
}
