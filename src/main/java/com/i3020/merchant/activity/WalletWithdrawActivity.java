/*
 * Lets a merchant enter a withdrawal amount and go on to password confirmation. initData reads the
 * partialWithdraw flag from the launching intent and requests wallet/get_withdraw_info.
 * onRequestSuccess fills in the bank card view and stores the amounts, fee rate and minimum in
 * fields. The text watcher set up in initListener reads those fields on every edit to clamp the
 * input and show the fee and net amount, and onViewClicked checks the minimum before starting
 * WalletProvePswActivity. EventBus events can re-request the info or close the screen, so the
 * activity registers in initListener and unregisters in onDestroy.
 */
package com.i3020.merchant.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.WalletWithdrawInfoBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.i3020.merchant.widget.DecimalInputFilter;
import com.squareup.okhttp.Response;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:提现
 */

public class WalletWithdrawActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_account_name)
    TextView tv_account_name;
    @Bind(R.id.et_withdraw_input)
    EditText et_withdraw_input;
    @Bind(R.id.tv_poundage)
    TextView tv_poundage;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.tv_real_count)
    TextView tv_real_count;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.iv_bg)
    ImageView iv_bg;
    @Bind(R.id.iv_icon)
    WooxRadiusImageView iv_icon;

    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;

    @Bind(R.id.tv_bank_no)
    TextView tv_bank_no;
    @Bind(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @Bind(R.id.tv_withraw_count_notice)
    TextView tv_withraw_count_notice;

    @Bind(R.id.tv_total_withdraw)
    TextView tv_total_withdraw;
    @Bind(R.id.container_total)
    View mContainerTotal;
    @Bind(R.id.container_partial)
    View mContainerPartial;

    @Bind(R.id.can_withdraw_deal)
    TextView mTvCanWithdrawCount;

    @Bind(R.id.instruction_string_read_1)
    TextView instruction_string_read_1;

    @Bind(R.id.instruction_string_read_2)
    TextView instruction_string_read_2;

    @Bind(R.id.instruction_string_grey)
    TextView instruction_string_grey;

    /**
     * Upper bound for the typed amount, recomputed on each text change from the balance for the
     * current mode and rounded to two places.
     */
    private float maxWithdrawAmount;

    /**
     * Fraction of the amount charged as a fee. It stays null until the info response sets it, and
     * the watcher treats null as 0.
     */
    private Double feeRate;

    /**
     * Minimum withdrawal as text from the server, which may contain thousands commas. It is
     * checked only when non-empty.
     */
    private String withdrawLimit;
    private String accountId;
    private String bankName;
    /**
     * Together these form the full balance used when partialWithdraw is false. Both stay 0 until
     * the response supplies them.
     */
    private float bankRestAmount, realRestAmount;

    private float waitPayAmount;
    private float canWithdrawBalance;
    /**
     * canWithdrawBalance minus waitPayAmount, used instead of the full balance when
     * partialWithdraw is true.
     */
    private float withdrawableAmount;
    /**
     * Set once from the launching intent. It decides which balance caps the input, which container
     * shows and which notice text is used.
     */
    private boolean partialWithdraw;


    @Override
    public int getLayoutId() {
        initTitleBar(false, true);
        return R.layout.activity_wallet_account_withdraw;
    }

    @Override
    public void initData() {

        setTitle("提现");

        // setFilters replaces the field's whole filter array, so DecimalInputFilter becomes the
        // only filter on the amount field.
        InputFilter[] filters = {new DecimalInputFilter()};
        et_withdraw_input.setFilters(filters);

        // Giving the title focus keeps the amount field from taking focus when the screen opens.
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.requestFocus();

        partialWithdraw = getIntent().getBooleanExtra("partialWithdraw", false);
        tv_total_withdraw.setText("全部提现");
        // Exactly one of the two containers is visible, chosen by the flag.
        mContainerTotal.setVisibility(partialWithdraw ? View.GONE : View.VISIBLE);
        mContainerPartial.setVisibility(partialWithdraw ? View.VISIBLE : View.GONE);

        String withdraw_string = getIntent().getStringExtra("withdraw_string");
        // The button keeps its layout text unless the caller passed a non-empty label.
        if (!TextUtils.isEmpty(withdraw_string)) {
            btn_next.setText(withdraw_string);
        }
        showLoading();
        ApiClient.getInstance().postAsync("wallet/get_withdraw_info", this);
    }


    @Override
    public void initListener() {

        et_withdraw_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = et_withdraw_input.getText().toString().trim();

                // An empty or unparsable entry makes Float.valueOf throw. That skips the clamp and
                // falls through to the dash display below.
                try {
                    // Example: in full mode, bankRestAmount 100.5 and realRestAmount 20 give a cap
                    // of 120.50. Typing 150 replaces the text with 120.50, which fires this
                    // watcher again, and that second pass passes the check. Before the info
                    // response both amounts are 0, so any positive entry is clamped to 0.00.
                    BigDecimal bigDecimal = new BigDecimal(partialWithdraw ? withdrawableAmount : (bankRestAmount + realRestAmount));
                    maxWithdrawAmount = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float inputMoney = Float.valueOf(input);

                    // clamp the input to the maximum withdrawable amount
                    if (maxWithdrawAmount < inputMoney) {

                        // Locale.CHINESE formats with a dot as the decimal separator, so the text
                        // parses back as a float on the next pass.
                        et_withdraw_input.setText(String.format(Locale.CHINESE, "%.2f", maxWithdrawAmount));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String inputStr = et_withdraw_input.getText().toString().trim();
                // The next button is enabled whenever any text remains, whether or not the amount
                // reaches the minimum. The minimum is checked on click.
                if (inputStr.length() > 0) {
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setEnabled(false);
                }

                if (TextUtils.isEmpty(inputStr)) {
                    tv_withdraw_money.setText("-");
                    tv_poundage.setText("-");
                    tv_total_count.setText("-");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    float multFloat = Float.parseFloat(inputStr);
                    tv_withdraw_money.setText(decimalFormat.format(multFloat));
                    // Example: typing 100.00 with a feeRate of 0.006 shows a fee of 0.60 and a net
                    // amount of 99.40.
                    double polundage = multFloat * (feeRate == null ? 0D : feeRate);
                    tv_poundage.setText(decimalFormat.format(polundage));
                    // The total line shows the cap, not the typed amount.
                    tv_total_count.setText(decimalFormat.format(maxWithdrawAmount));
                    tv_real_count.setText(decimalFormat.format(multFloat - polundage));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {

        ButterKnife.bind(this);

    }


    @Override
    public void onRequestFailed(String what, boolean hasResult) {
        super.onRequestFailed(what, hasResult);

        // Only the loading indicator is cleared on failure, and the form keeps its zero amounts.
        switch (what) {
            case "wallet/get_withdraw_info":
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String what, Response call, String result) {
        super.onRequestSuccess(what, call, result);

        switch (what) {

            case "wallet/get_withdraw_info":
                LogUtils.logInfoTagged("提现信息--->", result);

                WalletWithdrawInfoBean bean = JsonUtils.getInstance().fromJson2(result, WalletWithdrawInfoBean.class);

                if (bean != null) {

                    // A return_code of "0" marks success. Any other code shows the server message
                    // as a toast.
                    if ("0".equals(bean.getReturn_code())) {

                        WalletWithdrawInfoBean.DataBean dataBean = bean.getData();

                        if (dataBean != null) {

                            WalletWithdrawInfoBean.DataBean.BankAccountBean bankAccountBean = dataBean.getBank_account();

                            if (bankAccountBean != null) {

                                String account_name = bankAccountBean.getAccount_name();
                                // bankName and accountId are kept in fields, and accountId is
                                // passed on when the user continues.
                                bankName = bankAccountBean.getBank_name();
                                String account = bankAccountBean.getAccount();
                                accountId = bankAccountBean.getAccount_id();
                                bankAccountBean.getAccount_type();
                                String branch_bank_name = bankAccountBean.getBranch_bank_name();
                                String bg_img = bankAccountBean.getBg_img();
                                String icon_img = bankAccountBean.getIcon_img();
                                if (!TextUtils.isEmpty(account_name)) {
                                    tv_account_name.setText(account_name);
                                }

                                // Only the last four digits are shown, so an account of 12345678
                                // displays as （尾号5678）. An account of four or fewer digits shows
                                // nothing.
                                if (account.length() > 4) {
                                    account = account.substring(account.length() - 4);
                                    tv_bank_no.setText("（尾号" + account + "）");
                                } else {
                                    tv_bank_no.setText("");
                                }

                                // The bank and branch names are joined with no separator.
                                tv_bank_name.setText(bankName + branch_bank_name);

                                // Glide is given the application context, so these loads are tied
                                // to the app rather than to this activity's lifecycle.
                                Glide.with(context.getApplicationContext())
                                        .load(bg_img)
                                        .into(iv_bg);
                                Glide.with(context.getApplicationContext())
                                        .load(icon_img)
                                        .into(iv_icon);
                            }

                            String notice2;

                            String rest_amount = dataBean.getBank_rest_amount();
                            String real_rest_amount = dataBean.getReal_rest_amount();
                            // Thousands commas are stripped before parsing, so "1,234.50" becomes
                            // 1234.5.
                            rest_amount = rest_amount.replace(",", "");
                            real_rest_amount = real_rest_amount.replace(",", "");
                            if (!TextUtils.isEmpty(rest_amount)) {
                                bankRestAmount = Float.valueOf(rest_amount);
                            }
                            if (!TextUtils.isEmpty(real_rest_amount)) {
                                realRestAmount = Float.valueOf(real_rest_amount);
                            }

                            // A non-numeric fee_rule falls back to a zero fee.
                            try {
                                feeRate = Double.valueOf(dataBean.getFee_rule());
                            } catch (NumberFormatException nfe) {
                                feeRate = 0D;
                            }

                            // The partial-mode balance is set only when both values are present.
                            // For example, 500.00 available with 120.00 awaiting payment gives
                            // 380.00. Otherwise withdrawableAmount keeps its earlier value.
                            if (!TextUtils.isEmpty(dataBean.getCan_withdraw_balance()) && !TextUtils.isEmpty(dataBean.getWait_pay_amount())) {
                                canWithdrawBalance = Float.valueOf(dataBean.getCan_withdraw_balance().replace(",", ""));
                                waitPayAmount = Float.valueOf(dataBean.getWait_pay_amount().replace(",", ""));
                                withdrawableAmount = canWithdrawBalance - waitPayAmount;
                                mTvCanWithdrawCount.setText(
                                        String.format(Locale.CHINESE, "可提现金额:%.2f", withdrawableAmount));
                            }

                            // The minimum is kept as text and parsed only when the next button is
                            // clicked.
                            withdrawLimit = dataBean.getWithdraw_limit();
                            notice2 = String.format(Locale.getDefault(),
                                    "可提现金额%.2f元，最少提现%s元", bankRestAmount + realRestAmount, withdrawLimit);

                            // The notice matches the mode: it shows the partial balance in partial
                            // mode and the full balance otherwise.
                            String msg = partialWithdraw
                                    ? String.format(Locale.getDefault(),
                                    "可提现总金额%.2f元，最少提现%s元", withdrawableAmount, withdrawLimit)
                                    : notice2;

                            tv_withraw_count_notice.setText(msg);

                            // Each instruction text replaces the layout default only when the
                            // server sends a non-empty value.
                            if (!TextUtils.isEmpty(dataBean.instruction_string_read_1)) {
                                instruction_string_read_1.setText(dataBean.instruction_string_read_1);
                            }

                            if (!TextUtils.isEmpty(dataBean.instruction_string_read_2)) {
                                instruction_string_read_2.setText(dataBean.instruction_string_read_2);
                            }

                            if (!TextUtils.isEmpty(dataBean.instruction_string_grey)) {
                                instruction_string_grey.setText(dataBean.instruction_string_grey);
                            }

                        }

                    } else {

                        AppUtils.showToast(context, bean.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch views directly. Event 10018 refreshes the info and
     * clears the amount. Event 10023, which WalletWithdrawSuccessActivity posts when it starts,
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent messageEvent) {

        switch (messageEvent.what) {
            case 10018:
                ApiClient.getInstance().postAsync("wallet/get_withdraw_info", this);
                // Clearing the field fires the watcher, which disables the button and resets the
                // amount, fee and total lines to dashes.
                et_withdraw_input.setText("");
                break;
            case 10023:
                finish();
                break;
        }
    }


    @OnClick({R.id.d_iv_back, R.id.tv_total_withdraw, R.id.btn_next})
    public void onViewClicked(View view) {
        // Only accepted clicks update lastClickTime, so the 500 ms window is measured from the
        // last click that was acted on.
        long time = Calendar.getInstance().getTimeInMillis();
        clickTime = time;
        // ignore repeated clicks within 500 ms
        if (clickTime - lastClickTime > 500) {
            lastClickTime = clickTime;

            switch (view.getId()) {
                case R.id.d_iv_back:

                    finish();

                    break;

                case R.id.tv_total_withdraw:
                    if (partialWithdraw) {
                        // Setting the text runs the watcher, which clamps the amount and updates
                        // the fee lines.
                        et_withdraw_input.setText(
                                String.format(Locale.CHINESE, "%.2f", withdrawableAmount));
                    } else {
                        et_withdraw_input.setText(
                                String.format(Locale.CHINESE, "%.2f", bankRestAmount + realRestAmount));

                        try {
                            // Only the full-balance branch moves the cursor to the end of the
                            // filled-in text.
                            et_withdraw_input.setSelection(et_withdraw_input.getText().length());
                        } catch (Exception e) {
                            LogUtils.logError(e.toString());
                            e.printStackTrace();
                        }
                    }

                    break;

                case R.id.btn_next:

                    String input = et_withdraw_input.getText().toString().trim();
                    float inputMoney = Float.valueOf(input);
                    // Example: a withdrawLimit of "1,000" becomes 1000.0, so an input of 500 shows
                    // the dialog and stops here. With no limit from the server, any amount goes
                    // on.
                    if (!TextUtils.isEmpty(withdrawLimit)) {
                        float limitRate = Float.valueOf(withdrawLimit.replace(",", ""));
                        if (inputMoney < limitRate) {

                            new AlertDialog.Builder(context)
                                    .setMessage("为避免出现大量手续费\n提现金额需>=" + limitRate + "元")
                                    .setPositiveButton("确认", null)
                                    .show();

                            return;
                        }
                    }


                    Intent intent = new Intent(context, WalletProvePswActivity.class);
                    // The amount is passed on as the typed string, not as the parsed float.
                    intent.putExtra("drawCount", input);
                    intent.putExtra("account_id", accountId);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                    break;

            }

        }
    }
}
