/*
 * Collects bank branch details for a new wallet account and submits them with
 * wallet/submit_bank_account. The card number, account type and account name come from the
 * previous screen. initData picks which field rows show from PrefsUtils.isStoreAutomatic and the
 * account type, refills fields from a saved JSON draft, sets up two spinners and requests the bank
 * list, whose reply fills the bank spinner. Spinner callbacks, the area picker and the next button
 * all write into shared fields such as bankId, companyProvince and credentialsType, which the next
 * button validates and sends. When the submit returns a nonzero code, those fields are saved as
 * the draft before the result screen opens, so a later visit to this screen starts prefilled.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AccountApplyAddInfoBean;
import com.i3020.merchant.bean.BindBankAccount;
import com.i3020.merchant.bean.JsonBean;
import com.i3020.merchant.bean.SupportBankListBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.AssetReader;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

/**
 * 新增银行账户页面
 */
public class WalletAccountAddActivity2 extends BaseActivity {
    /**
     * Fields below are injected by ButterKnife.bind in bindViews. Each ll_*_parent row may be
     * hidden in initData depending on the account case.
     */
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;
    @Bind(R.id.et_phone_number)
    EditText et_phone_number;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.sn_bank_select)
    Spinner sn_bank_select;
    @Bind(R.id.ll_area)
    LinearLayout ll_area;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.sn_credentials_select)
    Spinner sn_credentials_select;
    @Bind(R.id.tv_credentials_type)
    TextView tv_credentials_type;
    @Bind(R.id.et_deal_bank_no)
    EditText et_deal_bank_no;
    @Bind(R.id.et_credentials_no)
    EditText et_credentials_no;
    @Bind(R.id.et_subbranch_bank)
    EditText et_subbranch_bank;
    @Bind(R.id.ll_area_parent)
    LinearLayout ll_area_parent;
    @Bind(R.id.ll_bank_no_parent)
    LinearLayout ll_bank_no_parent;
    @Bind(R.id.ll_credentials_type_parent)
    LinearLayout ll_credentials_type_parent;
    @Bind(R.id.ll_credentials_no_parent)
    LinearLayout ll_credentials_no_parent;
    @Bind(R.id.ll_phone_parent)
    LinearLayout ll_phone_parent;
    /**
     * Bank entries from the get_banks reply, kept in the same order as bankNameList so one spinner
     * position indexes both. It stays null until that reply succeeds, and the bank spinner ignores
     * selections while it is null.
     */
    private List<SupportBankListBean.DataBean> supportBanks;
    private ArrayAdapter bankAdapter;
    /**
     * Display names backing bankAdapter, with one entry per bank and an empty string where a name
     * is empty, so positions stay aligned with supportBanks.
     */
    private List bankNameList;
    private String bankName;
    /**
     * Set by the bank spinner or restored from the draft. The next button refuses to submit while
     * it is empty.
     */
    private String bankId;
    /**
     * Bank number, branch, credential number and phone are read from their EditTexts only when the
     * next button validates them. Otherwise they keep the draft value or stay null.
     */
    private String dealBankNo;
    private String subbranchBank;
    private String credentialsNo;
    private String phoneNumber;
    /**
     * Cancelled on back navigation when non-null.
     */
    private TimerTask pendingTask;
    /**
     * Result of PrefsUtils.isStoreAutomatic. It chooses which rows show and which fields the next
     * button requires.
     */
    private boolean isCorporate;
    /**
     * The incoming "tag" extra, 0 when absent. It is passed on to whichever screen follows a
     * submit.
     */
    private int intentTag;
    private String bankCardNo;
    private String accountName;
    private String accountType;

    /**
     * False until 500 ms after initSpinners. While false, SpinnerItemListener drops every
     * selection, including the default one the Spinner reports at setup.
     */
    private boolean spinnerReady = false;
    //证件类型
    private String credentialsType;
    //加载省市区json文件
    private ArrayList<JsonBean> provinceList = new ArrayList();
    //各省的城市名称
    private ArrayList<ArrayList<String>> cityNameLists = new ArrayList();
    //开户省
    private String companyProvince;
    //开户市
    private String companyCity;

    /**
     * 加载省市区信息
     */
    private void loadAreaData() {
        // Parses province.json from assets into provinceList and builds cityNameLists with one
        // list of city names per province, in the same order. The order matters because
        // showAreaPicker indexes both lists with the picker's first-level position.
        AssetReader reader = new AssetReader();
        String areaJson = reader.readAsset(mContext, "province.json");
        ArrayList<JsonBean> provinceList = JsonUtils.getInstance().parseList(areaJson, JsonBean.class);
        this.provinceList = provinceList;
        // Example: if the first province has three cities, cityNameLists.get(0) holds those three
        // names, and picking (0, 2) in the picker yields the third.
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityList1 = new ArrayList();
            ArrayList<String> cazyList2 = new ArrayList();
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                String cityName = provinceList.get(i).getCityList().get(j).getName();
                cityList1.add(cityName);
            }
            cityNameLists.add(cityList1);
        }
    }

    /**
     * 初始化Spinner下拉框
     */
    private void initSpinners() {
        //银行
        bankNameList = new ArrayList();
        //银行下拉选项适配器
        bankAdapter = new ArrayAdapter(mContext, R.layout.item_spinner, bankNameList);
        // The adapter is bound to the still-empty bankNameList. The get_banks reply appends to
        // that same list and then calls notifyDataSetChanged.
        sn_bank_select.setAdapter(bankAdapter);
        // One listener class serves both spinners, told apart by the view id it is built with.
        SpinnerItemListener spinnerItemListener = new SpinnerItemListener(sn_bank_select.getId());
        sn_bank_select.setOnItemSelectedListener(spinnerItemListener);
        //证件类型
        List credentialsTypeList = new ArrayList();
        // Positions 0 to 9 here line up with the switch in SpinnerItemListener that turns a
        // position into a credential code. Adding or reordering an entry means changing that
        // switch and the code-to-label switch in initData too.
        credentialsTypeList.add("身份证");
        credentialsTypeList.add("护照");
        credentialsTypeList.add("军官证");
        credentialsTypeList.add("士兵证");
        credentialsTypeList.add("港澳通行证");
        credentialsTypeList.add("临时身份证");
        credentialsTypeList.add("户口簿");
        credentialsTypeList.add("其他");
        credentialsTypeList.add("军官证");
        credentialsTypeList.add("外国人居留证");
        //证件类型下拉选项适配器
        ArrayAdapter credentialsTypeAdapter = new ArrayAdapter(mContext, R.layout.item_spinner, credentialsTypeList);
        sn_credentials_select.setAdapter(credentialsTypeAdapter);
        SpinnerItemListener credentialsSpinnerItemListener = new SpinnerItemListener(sn_credentials_select.getId());
        sn_credentials_select.setOnItemSelectedListener(credentialsSpinnerItemListener);

        // 延迟放开选择回调，忽略 Spinner 初始化时的默认选中
        new Handler().postDelayed(new Runnable() {
            public void run() {
                spinnerReady = true;
            }
        }, 500L);
    }

    /**
     * 展示省市关联选择器
     */
    private void showAreaPicker() {
        // The callback receives the first- and second-level positions. The third is unused because
        // only two lists are given to setPicker.
        OptionsPickerView pvAddressOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                companyProvince = provinceList.get(options1).getPickerViewText();
                // Province text comes from the JsonBean's getPickerViewText, while the city comes
                // from the parallel name list. Both are kept for the submit map and the draft.
                companyCity = cityNameLists.get(options1).get(options2);
                tv_area.setText(companyProvince + " " + companyCity);
                // Switching to color_595959 marks the row as filled. The same color change is
                // applied when restoring from the draft.
                tv_area.setTextColor(getResources().getColor(R.color.color_595959));
            }
        })
                .setTitleText("选择开户行所在区域")
                .setDividerColor(0xff4278f6)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f)
                .isDialog(true)
                .build();

        // A new picker with no preselection is built and shown on every tap of ll_area.
        pvAddressOptions.setPicker(provinceList, cityNameLists);
        pvAddressOptions.show();
    }

    /**
     * 下拉选择器监听事件
     */
    class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
        /**
         * View id of the spinner this listener was attached to. onItemSelected switches on this id
         * rather than on the parent argument.
         */
        int spinnerViewId;

        public SpinnerItemListener(int spinnerViewId) {
            this.spinnerViewId = spinnerViewId;
        }


        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Drops every callback during the first 500 ms; see spinnerReady.
            if (spinnerReady) {
                switch (spinnerViewId) {
                    case R.id.sn_bank_select:
                        // Before the bank list arrives there is nothing to index, so the selection
                        // is ignored. Afterwards the position maps straight into supportBanks,
                        // because bankNameList was built from it in the same order.
                        if (supportBanks != null) {
                            SupportBankListBean.DataBean information = supportBanks.get(position);
                            bankId = information.getBank_id();
                            bankName = information.getBank_name();
                            tv_bank_name.setText(bankName);
                            //修改Spinner字体颜色为正常颜色
                            tv_bank_name.setTextColor(getResources().getColor(R.color.color_595959));
                        }
                        break;
                    case R.id.sn_credentials_select:
                        tv_credentials_type.setTextColor(getResources().getColor(R.color.color_595959));
                        // The position becomes the code stored in credentialsType and sent as
                        // cert_type. Positions 0 to 7 map to the same digits, position 8 to "9"
                        // and position 9 to "12"; for example, choosing the last entry sends "12".
                        switch (position) {
                            case 0://        身份证
                                credentialsType = "0";
                                tv_credentials_type.setText("身份证");
                                break;
                            case 1://        护照
                                credentialsType = "1";
                                tv_credentials_type.setText("护照");
                                break;
                            case 2://        军官证
                                credentialsType = "2";
                                tv_credentials_type.setText("军官证");
                                break;
                            case 3://        士兵证
                                credentialsType = "3";
                                tv_credentials_type.setText("士兵证");
                                break;
                            case 4://        港澳通行证
                                credentialsType = "4";
                                tv_credentials_type.setText("港澳通行证");
                                break;
                            case 5://        临时身份证
                                credentialsType = "5";
                                tv_credentials_type.setText("临时身份证");
                                break;
                            case 6://        户口簿
                                credentialsType = "6";
                                tv_credentials_type.setText("户口簿");
                                break;
                            case 7://        其他
                                credentialsType = "7";
                                tv_credentials_type.setText("其他");
                                break;
                            case 8://       军官证
                                credentialsType = "9";
                                tv_credentials_type.setText("军官证");
                                break;
                            case 9://       外国人居留证
                                credentialsType = "12";
                                tv_credentials_type.setText("外国人居留证");
                                break;
                        }
                        break;
                }
            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    public void bindViews() {
        // Fills every @Bind field from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_wallet_account_add2;
    }

    @Override
    public void initData() {
        setTitleText("新增账户");
        //加载省市区信息
        loadAreaData();
        //接收到的上个页面携带的参数
        Intent intent = getIntent();
        // A missing "tag" defaults to 0. Absent string extras stay null and are sent as they are
        // in the submit map.
        intentTag = intent.getIntExtra("tag", 0);
        //接收上个页面传值的银行卡号
        bankCardNo = intent.getStringExtra("bank_card_no");
        //上个页面传值过来的账户类型
        accountType = intent.getStringExtra("account_type");
        //上个页面输入的账户名称
        accountName = intent.getStringExtra("account_name");
        // The corporate case always shows the area and bank-number rows, and shows the credential
        // and phone rows only for account type "1". The other case hides all five rows, leaving
        // bank and branch as the only inputs.
        isCorporate = PrefsUtils.isStoreAutomatic(mContext);
        if (isCorporate) {
            if (!"1".equals(accountType)) {
                ll_credentials_type_parent.setVisibility(View.GONE);
                ll_credentials_no_parent.setVisibility(View.GONE);
                ll_phone_parent.setVisibility(View.GONE);
            }
        } else {
            ll_area_parent.setVisibility(View.GONE);
            ll_bank_no_parent.setVisibility(View.GONE);
            ll_credentials_type_parent.setVisibility(View.GONE);
            ll_credentials_no_parent.setVisibility(View.GONE);
            ll_phone_parent.setVisibility(View.GONE);
        }

        // onRequestSuccess writes this draft when a submit returns a nonzero code. Restoring it
        // also restores bankId, so the bank check in the next button passes without reselecting a
        // bank.
        String addAccountJson = PrefsUtils.getAddAccountJson(mContext);
        if (!TextUtils.isEmpty(addAccountJson)) {
            AccountApplyAddInfoBean bean = JsonUtils.getInstance().fromJson2(addAccountJson, AccountApplyAddInfoBean.class);
            companyCity = bean.getCompanyCity();
            companyProvince = bean.getCompanyProvince();
            bankId = bean.getBank_id();
            bankName = bean.getBank_name();
            dealBankNo = bean.getDealBankNo();
            subbranchBank = bean.getSubbranchBank();
            credentialsNo = bean.getCredentialsNo();
            credentialsType = bean.getCredentials_type();
            phoneNumber = bean.getPhoneNumber();

            // Each restored text is placed with the cursor at its end. Empty values leave the
            // field untouched.
            if (!TextUtils.isEmpty(dealBankNo)) {
                et_deal_bank_no.setText(dealBankNo);
                et_deal_bank_no.setSelection(dealBankNo.length());
            }
            if (!TextUtils.isEmpty(subbranchBank)) {
                et_subbranch_bank.setText(subbranchBank);
                et_subbranch_bank.setSelection(subbranchBank.length());
            }
            if (!TextUtils.isEmpty(bankName)) {
                tv_bank_name.setText(bankName);
                tv_bank_name.setTextColor(getResources().getColor(R.color.color_595959));
            }
            if (!TextUtils.isEmpty(companyProvince)) {
                // Uses the same "province city" format, separated by a space, that showAreaPicker
                // writes.
                tv_area.setText(companyProvince + " " + companyCity);
                tv_area.setTextColor(getResources().getColor(R.color.color_595959));
            }
            if (!TextUtils.isEmpty(credentialsType)) {
                tv_credentials_type.setTextColor(getResources().getColor(R.color.color_595959));
                // Reverse of the position-to-code switch in SpinnerItemListener. Only the label is
                // set, and the spinner itself is not moved to the matching position. A code
                // outside the listed ones still gets the color change but keeps the default label.
                switch (credentialsType) {
                    case "0":
                        tv_credentials_type.setText("身份证");
                        break;
                    case "1":
                        tv_credentials_type.setText("护照");
                        break;
                    case "2":
                        tv_credentials_type.setText("军官证");
                        break;
                    case "3":
                        tv_credentials_type.setText("士兵证");
                        break;
                    case "4":
                        tv_credentials_type.setText("港澳通行证");
                        break;
                    case "5":
                        tv_credentials_type.setText("临时身份证");
                        break;
                    case "6":
                        tv_credentials_type.setText("户口簿");
                        break;
                    case "7":
                        tv_credentials_type.setText("其他");
                        break;
                    case "9":
                        tv_credentials_type.setText("军官证");
                        break;
                    case "12":
                        tv_credentials_type.setText("外国人居留证");
                        break;
                }
            }

            if (!TextUtils.isEmpty(credentialsNo)) {
                et_credentials_no.setText(credentialsNo);
                et_credentials_no.setSelection(credentialsNo.length());
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                et_phone_number.setText(phoneNumber);
                et_phone_number.setSelection(phoneNumber.length());
            }

        }
        //初始化Spinner下拉选择
        initSpinners();
        // The bank list request goes out after initSpinners because its reply writes into the
        // bankNameList and bankAdapter created there.
        showLoading();
        //获取支持的银行
        String bankListUrl = "employee/get_banks";
        ApiClient.getInstance().postAsync(bankListUrl, this);
        et_credentials_no.setRawInputType(2);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRequestError(String requestUrl, boolean hasResult) {
        // Hides the loading indicator for the listed request URLs. Any other URL gets only the
        // base handling.
        super.onRequestError(requestUrl, hasResult);
        switch (requestUrl) {
            case "employee/get_banks":
            case "wallet/submit_bank_account":
            case "wallet/send_bank_bundle_code":
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String requestUrl, Response response, String jsonResponse) {
        // Both branches are keyed by the URL string passed when the request was made.
        super.onRequestSuccess(requestUrl, response, jsonResponse);
        switch (requestUrl) {
            case "wallet/submit_bank_account":
                LogUtils.logInfoTagged("新增账户--->", jsonResponse);
                BindBankAccount bindBankAccount = JsonUtils.getInstance().fromJson2(jsonResponse, BindBankAccount.class);
                if (bindBankAccount != null) {
                    String returnCode = bindBankAccount.getReturn_code();
                    // A code of "0" means accepted, and acctVerifyFlag then picks the next screen.
                    // A flag of 0 leads to the auditing screen in the corporate case or the
                    // success screen otherwise; any other value leads to the test-account screen.
                    // This screen stays open on all of these paths.
                    if ("0".equals(returnCode)) {
                        BindBankAccount.DataBean data = bindBankAccount.getData();
                        if (null != data) {
                            int acctVerifyFlag = data.getAcctVerifyFlag();
                            if (0 == acctVerifyFlag) {
                                if (isCorporate) {
                                    Intent auditing = new Intent(mContext, AccountAddAuditingActivity.class);
                                    auditing.putExtra("tag", intentTag);
                                    startActivity(auditing);
                                } else {
                                    Intent success = new Intent(mContext, MachineGiftAddSuccessActivity.class);
                                    // The success screen gets a fixed "tag" of 4, and this
                                    // screen's own tag as "type".
                                    success.putExtra("tag", 4);
                                    success.putExtra("type", intentTag);
                                    startActivity(success);
                                }
                            } else {
                                Intent giftAct = new Intent(mContext, AccountAddTestAccountActivity.class);
                                giftAct.putExtra("tag", intentTag);
                                startActivity(giftAct);
                            }
                        }

                    } else {
                        // Any other return code saves the entered values as the JSON draft that
                        // initData reads back. It then opens the result screen with the server
                        // message, if any, and closes this screen.
                        AccountApplyAddInfoBean bean = new AccountApplyAddInfoBean();
                        bean.setAccount_type(accountType);
                        bean.setBank_card_no(bankCardNo);
                        bean.setAccount_name(accountName);
                        bean.setCompanyCity(companyCity);
                        bean.setCompanyProvince(companyProvince);
                        bean.setBank_id(bankId);
                        bean.setBank_name(bankName);
                        bean.setDealBankNo(dealBankNo);
                        bean.setCredentialsNo(credentialsNo);
                        bean.setCredentials_type(credentialsType);
                        bean.setPhoneNumber(phoneNumber);
                        bean.setSubbranchBank(subbranchBank);

                        String json = JsonUtils.getInstance().toJson2(bean);
                        PrefsUtils.setAddAccountJson(mContext, json);

                        String msg = bindBankAccount.getMsg();
                        Intent res = new Intent(mContext, AccountAddResultActivity.class);
                        res.putExtra("tag", intentTag);
                        if (!TextUtils.isEmpty(msg)) {
                            res.putExtra("msg", msg);
                        }
                        startActivity(res);
                        finish();
                    }

                }
                break;
            case "employee/get_banks":
                LogUtils.logInfoTagged("支持的银行--->", jsonResponse);
                SupportBankListBean supportBankListBean = JsonUtils.getInstance().fromJson2(jsonResponse, SupportBankListBean.class);
                if (supportBankListBean != null) {
                    String code = supportBankListBean.getReturn_code();
                    if ("0".equals(code)) {
                        List<SupportBankListBean.DataBean> data = supportBankListBean.getData();
                        // Assigned even when null, which keeps the bank spinner callback inert.
                        supportBanks = data;
                        if (data != null) {
                            // Appends to the list already bound to bankAdapter rather than
                            // replacing it, so notifyDataSetChanged is enough to refresh the
                            // spinner.
                            for (SupportBankListBean.DataBean dataBean : data) {
                                String bankName = dataBean.getBank_name();
                                if (!TextUtils.isEmpty(bankName)) {
                                    // One bank name gets a recommendation suffix for display only.
                                    // A selection stores the unsuffixed name from supportBanks.
                                    if ("工商银行".equals(bankName)) {
                                        bankName = bankName + "（推荐）";
                                    }
                                    bankNameList.add(bankName);
                                } else {
                                    // The empty placeholder keeps list positions matched to
                                    // supportBanks.
                                    bankNameList.add("");
                                }

                            }
                        }
                        bankAdapter.notifyDataSetChanged();
                    } else {
                        // On a nonzero code, a non-empty server message is shown as a toast and
                        // the bank list stays empty.
                        String msg = supportBankListBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back button in the layout does the same cancel through onViewClicked.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        super.onBackPressed();
    }

    @OnClick({R.id.ll_back_parent, R.id.btn_next, R.id.ll_area, R.id.iv_bank_explain})
    public void onViewClicked(View view) {
        // Clicks within 500 ms of the last accepted click are dropped. For example, a second tap
        // 300 ms after the first returns here, and the last click time stays at the first tap.
        mCurrentClickTime = Calendar.getInstance().getTimeInMillis();
        if (mCurrentClickTime - mLastClickTime <= 500) return;
        mLastClickTime = mCurrentClickTime;
        switch (view.getId()) {
            case R.id.ll_back_parent:
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                finish();
                break;
            case R.id.btn_next:
                // Checks run in on-screen order and stop at the first missing value, each with its
                // own toast.
                if (TextUtils.isEmpty(bankId)) {
                    AppUtils.showToast(mContext, "请选择开户银行");
                    return;
                }
                subbranchBank = et_subbranch_bank.getText().toString().trim();
                if (TextUtils.isEmpty(subbranchBank)) {
                    AppUtils.showToast(mContext, "请输入开户支行");
                    return;
                }
                // Only the corporate case requires area and bank number, and within it only
                // account type "1" also requires credential type, number and phone. These checks
                // match the rows initData leaves visible.
                if (isCorporate) {
                    if (TextUtils.isEmpty(companyProvince)) {
                        AppUtils.showToast(mContext, "请选择开户银行所在地区");
                        return;
                    }
                    dealBankNo = et_deal_bank_no.getText().toString().trim();
                    if (TextUtils.isEmpty(dealBankNo)) {
                        AppUtils.showToast(mContext, "请输入开户行号");
                        return;
                    }
                    if ("1".equals(accountType)) {
                        if (TextUtils.isEmpty(credentialsType)) {
                            AppUtils.showToast(mContext, "请选择证件类型");
                            return;
                        }
                        credentialsNo = et_credentials_no.getText().toString().trim();
                        if (TextUtils.isEmpty(credentialsNo)) {
                            AppUtils.showToast(mContext, "请输入银行预留证件号码");
                            return;
                        }
                        phoneNumber = et_phone_number.getText().toString().trim();
                        if (TextUtils.isEmpty(phoneNumber)) {
                            AppUtils.showToast(mContext, "请输入银行预留手机号码");
                            return;
                        }
                    }

                }

                // Values not checked for this case are sent as they stand, which may be null or a
                // value restored from the draft.
                Map<String, String> newAccount = new HashMap<>();
                newAccount.put("account_type", accountType);
                newAccount.put("account", bankCardNo);
                newAccount.put("account_name", accountName);
                newAccount.put("bank_city", companyCity);
                newAccount.put("bank_province", companyProvince);
                newAccount.put("bank_id", bankId);
                newAccount.put("bank_name", bankName);
                newAccount.put("bank_number", dealBankNo);
                newAccount.put("cert_no", credentialsNo);
                newAccount.put("cert_type", credentialsType);
                newAccount.put("mobile", phoneNumber);
                newAccount.put("branch_name", subbranchBank);
                // showLoading follows the request, and onRequestError hides it for this URL.
                ApiClient.getInstance().postAsyncWithParams("wallet/submit_bank_account", newAccount, this);
                showLoading();
                break;
            case R.id.ll_area:
                showAreaPicker();
                break;
            case R.id.iv_bank_explain:
                // Casts mContext to Activity for the dialog builder. The button is given a null
                // listener.
                DialogBuilder.create((Activity) mContext, 1)
                        .setTitle("行号说明")
                        .setMessage("可拨打银行服务电话进行查询银行行号")
                        .setPositiveButton("知道了", null)
                        .show();
                break;
        }
    }
}
