/*
 * Screen where a merchant fills in or revises a store-opening intention as either a company or an
 * individual, then submits it to the server. On start it loads a province/city/district tree from
 * an asset, builds the surroundings option lists and asks the server for any earlier application.
 * The server reply prefills the matching form, records the old values for later comparison and may
 * lock the form according to its audit state. Submitting validates the visible form, refuses an
 * unchanged resubmission, asks for confirmation and posts the fields. A success reply opens the
 * success screen and closes this one.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.ApplyStoreInfoBean;
import com.i3020.merchant.bean.JsonBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.AssetReader;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity to submit or update the store application information.
 */
public class ApplyStoreActivity extends BaseActivity {

    /**
     * Selects which form is shown and submitted: 0 shows the company scroll view and sends type
     * "1", 1 shows the person scroll view and sends type "2".
     */
    private int userType = 0; // 0 公司 1 个人
    /**
     * Only the person form uses this; 1 sends the title "先生" and 0 sends "女士".
     */
    private int sex = 1; // 1 先生 0 女士
    /**
     * The three lists are parallel by index: province i has cities `cityList.get(i)` and city j of
     * it has districts `areaList.get(i).get(j)`, which is the shape the options picker expects.
     */
    private ArrayList<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.btn_company)
    Button btn_company;
    @Bind(R.id.btn_personal)
    Button btn_personal;

    //公司信息
    @Bind(R.id.et_company_name)
    EditText et_company_name;
    @Bind(R.id.et_company_person_name)
    EditText et_company_person_name;
    @Bind(R.id.et_company_person_job)
    EditText et_company_person_job;
    @Bind(R.id.et_company_email)
    EditText et_company_email;
    //经营地区
    @Bind(R.id.tv_company_area)
    TextView tv_company_area;
    @Bind(R.id.tv_company_area_des)
    TextView tv_company_area_des;
    @Bind(R.id.et_company_area_acreage)
    EditText et_company_area_acreage;

    @Bind(R.id.et_company_remark)
    EditText et_company_remark;
    @Bind(R.id.sl_company)
    ScrollView sl_company;


    //个人信息
    @Bind(R.id.et_person_name)
    EditText et_person_name;
    @Bind(R.id.view_person_sex_male)
    View view_person_sex_male;
    @Bind(R.id.tv_person_sex_male)
    TextView tv_person_sex_male;
    @Bind(R.id.view_person_sex_female)
    View view_person_sex_female;
    @Bind(R.id.tv_person_sex_female)
    TextView tv_person_sex_female;
    @Bind(R.id.et_person_email)
    EditText et_person_email;

    //经营地区
    @Bind(R.id.tv_person_area)
    TextView tv_person_area;
    @Bind(R.id.tv_person_area_des)
    TextView tv_person_area_des;
    @Bind(R.id.et_person_area_acreage)
    EditText et_person_area_acreage;
    @Bind(R.id.et_person_remark)
    EditText et_person_remark;
    @Bind(R.id.sl_person)
    ScrollView sl_person;


    //公司显示信息
    @Bind(R.id.tv_company_name)
    TextView tv_company_name;
    @Bind(R.id.tv_company_person_name)
    TextView tv_company_person_name;
    @Bind(R.id.tv_company_person_job)
    TextView tv_company_person_job;
    @Bind(R.id.tv_company_email)
    TextView tv_company_email;
    @Bind(R.id.tv_company_area_acreage)
    TextView tv_company_area_acreage;
    @Bind(R.id.tv_company_remark)
    TextView tv_company_remark;

    //个人显示信息
    @Bind(R.id.tv_person_name)
    TextView tv_person_name;
    @Bind(R.id.tv_person_email)
    TextView tv_person_email;
    @Bind(R.id.tv_person_area_acreage)
    TextView tv_person_area_acreage;
    @Bind(R.id.tv_person_remark)
    TextView tv_person_remark;


    //选择的地区
    private String companyProvince, companyCity, companyCounty;
    /**
     * Filled either by the picker or from the server's old values, and submitted as-is;
     * `companyProvince` being empty is what validation treats as "no area chosen".
     */
    private String personProvince, personCity, personCounty;
    //返回原来填写的数据
    private String oldCompanyName, oldContactName, oldTitle, oldEmail, oldProvince, oldCity, oldCounty, oldAreaSize, oldRemark, oldSurrounding;

    /**
     * The names lists are fixed at six entries, and a name's position plus one is the code
     * exchanged with the server.
     */
    private List<String> companySurroundingNames;
    /**
     * Selected zero-based positions into the names list, kept in the order the dialog or the
     * server supplied them.
     */
    private List<Integer> companySurroundingIndexes;
    private List<String> personSurroundingNames;
    private List<Integer> personSurroundingIndexes;

    /**
     * Comma-joined one-based codes rebuilt on each submit attempt, compared against the old server
     * value and then sent as `surrounding`.
     */
    private String surroundingCodes;

    /**
     * Holds the type the server reported, so switching tabs makes `userType` differ from it and
     * the "unchanged" check cannot block the submission.
     */
    private int serverUserType = 0; // 0 公司 1 个人  由服务器返回的用户类型（用作与校验是否做修改操作）
    /**
     * Set once the first company submit is attempted and never cleared here; from then on,
     * emptying a watched field redraws its error background.
     */
    private boolean companyInputError = false;  //公司信息填写为空标志
    private boolean personInputError = false;  //个人信息填写为空标志

    /**
     * Cleared when the audit state locks the application; it gates submission, the pickers and the
     * tab and sex switches, while the EditTexts are disabled separately.
     */
    private boolean editable = true; //是否可编辑


    /**
     * Applies the window style before handing back a fixed integer, so it takes effect ahead of
     * whatever the base class inflates with that value.
     */
    @Override
    public int getLayoutId() {
        initWindowStyle(false, true);
        return 2131427367;
    }

    /**
     * Order matters: the surroundings lists must exist before a response adds indexes to them, and
     * the address lists must be filled before the picker can open. The request is asynchronous and
     * its result arrives in `onResponse` or `onError`.
     */
    @Override
    public void initData() {
        //初始化标题
        initTitleBar();

        initSurroundingOptions();
        //加载地址数据  初始化
        loadAddressData();
        //获取意向申请信息
        ApiClient.getInstance().postAsync("employee/get_user_intention", this);
        showLoading();
    }


    /**
     * Each watcher clears the error background as soon as its field has text, and restores it when
     * the field is emptied again, but only after a failed submit has set the error flag.
     */
    @Override
    public void addTextWatchers() {
        et_company_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text counts as filled; whitespace-only input passes here even
                // though the submit check trims it and treats it as empty.
                if (charSequence.length() > 0) {
                    et_company_name.setBackgroundResource(2131165297);
                } else {
                    if (companyInputError) {
                        et_company_name.setBackgroundResource(2131165419);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_company_person_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    et_company_person_name.setBackgroundResource(2131165297);
                } else {
                    if (companyInputError) {
                        et_company_person_name.setBackgroundResource(2131165419);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_company_person_job.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    et_company_person_job.setBackgroundResource(2131165297);
                } else {
                    if (companyInputError) {
                        et_company_person_job.setBackgroundResource(2131165419);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_company_area_acreage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    et_company_area_acreage.setBackgroundResource(2131165297);
                } else {
                    if (companyInputError) {
                        et_company_area_acreage.setBackgroundResource(2131165419);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Person-form watchers key off `personInputError`, so the two forms flag their errors
        // independently.
        et_person_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    et_person_name.setBackgroundResource(2131165297);
                } else {
                    if (personInputError) {
                        et_person_name.setBackgroundResource(2131165419);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_person_area_acreage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    et_person_area_acreage.setBackgroundResource(2131165297);
                } else {
                    if (personInputError) {
                        et_person_area_acreage.setBackgroundResource(2131165419);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * 初始化周边描述选项
     */
    private void initSurroundingOptions() {
        // Entry order defines the codes: entry 0 is code 1, and so on up to entry 5, which is code
        // 6.
        companySurroundingNames = new ArrayList<>();
        companySurroundingNames.add("购物中心");
        companySurroundingNames.add("连锁超市");
        companySurroundingNames.add("游乐场");
        companySurroundingNames.add("步行街");
        companySurroundingNames.add("电影院");
        companySurroundingNames.add("学校");

        personSurroundingNames = new ArrayList<>();
        personSurroundingNames.add("购物中心");
        personSurroundingNames.add("连锁超市");
        personSurroundingNames.add("游乐场");
        personSurroundingNames.add("步行街");
        personSurroundingNames.add("电影院");
        personSurroundingNames.add("学校");

        // Both index lists start empty, which submit validation reads as "surroundings not
        // chosen".
        companySurroundingIndexes = new ArrayList<>();
        personSurroundingIndexes = new ArrayList<>();
    }

    /**
     * 周边描述
     */
    private void showCompanySurroundingDialog() {
        // The dialog starts with the current indexes pre-checked; its confirm callback replaces
        // the stored selection wholesale.
        DialogBuilder.create((Activity) context, 4).setTitle("请选择3公里内配套(可多选)")
                .setMultiChoiceItems(companySurroundingNames, companySurroundingIndexes, null)
                .setNegativeButton("取消", null)
                .setConfirmButton("确定", new DialogBuilder.OnConfirmListener() {
                    @Override
                    public void onConfirm(View v, List<Integer> array) {
                        // Clear then addAll keeps the same list instance, which the dialog was
                        // handed as its preselection.
                        companySurroundingIndexes.clear();
                        companySurroundingIndexes.addAll(array);
                        // Deselecting everything restores the prompt text and colour, and shows
                        // the error background only once a submit has been attempted.
                        if (companySurroundingIndexes.size() == 0) {
                            tv_company_area_des.setText("请选择3公里内配套(可多选)");
                            tv_company_area_des.setTextColor(getResources().getColor(2131034207));
                            if (companyInputError) {//判断输入错误标识
                                tv_company_area_des.setBackgroundResource(2131165419);
                            }
                        } else {
                            // Joins the chosen names with a full-width comma; for indexes [0, 2]
                            // the text becomes "购物中心，游乐场".
                            String surrounding = "";
                            for (int i = 0; i < companySurroundingIndexes.size(); i++) {
                                int index = companySurroundingIndexes.get(i);
                                // Only indexes below the list size are looked up, so an
                                // out-of-range index is skipped instead of throwing.
                                if (companySurroundingNames.size() > index) {
                                    if (i != companySurroundingIndexes.size() - 1) {
                                        surrounding += companySurroundingNames.get(index) + "，";
                                    } else {
                                        surrounding += companySurroundingNames.get(index);
                                    }
                                }
                            }
                            tv_company_area_des.setText(surrounding);
                            tv_company_area_des.setTextColor(getResources().getColor(2131034185));
                            // A non-empty choice always resets the background, whether or not an
                            // error was shown before.
                            tv_company_area_des.setBackgroundResource(2131165297);
                        }

                    }
                }).show();
    }

    /**
     * 周边描述
     */
    private void showPersonSurroundingDialog() {
        // Same flow as the company dialog over the person lists, with a shorter dialog title but
        // the same empty-state prompt.
        DialogBuilder.create((Activity) context, 4).setTitle("周边描述")
                .setMultiChoiceItems(personSurroundingNames, personSurroundingIndexes, null)
                .setNegativeButton("取消", null)
                .setConfirmButton("确定", new DialogBuilder.OnConfirmListener() {
                    @Override
                    public void onConfirm(View v, List<Integer> array) {
                        personSurroundingIndexes.clear();
                        personSurroundingIndexes.addAll(array);
                        if (personSurroundingIndexes.size() == 0) {
                            tv_person_area_des.setText("请选择3公里内配套(可多选)");
                            tv_person_area_des.setTextColor(getResources().getColor(2131034207));
                            if (personInputError) {//判断输入错误标识
                                tv_person_area_des.setBackgroundResource(2131165419);
                            }

                        } else {
                            String surrounding = "";
                            for (int i = 0; i < personSurroundingIndexes.size(); i++) {
                                int index = personSurroundingIndexes.get(i);
                                if (personSurroundingNames.size() > index) {
                                    if (i != personSurroundingIndexes.size() - 1) {
                                        surrounding += personSurroundingNames.get(index) + "，";
                                    } else {
                                        surrounding += personSurroundingNames.get(index);
                                    }
                                }
                            }
                            tv_person_area_des.setText(surrounding);
                            tv_person_area_des.setTextColor(getResources().getColor(2131034185));
                            tv_person_area_des.setBackgroundResource(2131165297);
                        }

                    }
                }).show();
    }

    /**
     * 加载地址信息
     */
    private void loadAddressData() {
        // Parses the asset into province beans; the nested loops below flatten them into the
        // picker's three parallel lists.
        String JsonData = new AssetReader().readAsset(context, "province.json");//读取province.json
        ArrayList<JsonBean> jsonBean = JsonUtils.getInstance().parseList(JsonData, JsonBean.class); //转成实体

        /**
         * 添加省份数据
         */
        provinceList = jsonBean;

        // Province, city and district positions stay aligned, so picker selection (i, j, k) maps
        // straight to `areaList.get(i).get(j).get(k)`.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList1 = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                cityList1.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，保证三级选项长度一致
                if (jsonBean.get(i).getCityList().get(j).getArea() == null || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    // A city with a null or empty district list gets a single "" entry, so the
                    // third picker column always has something to select and `companyCounty` can
                    // end up as "".
                    city_AreaList.add("");
                } else {
                    for (int k = 0; k < jsonBean.get(i).getCityList().get(j).getArea().size(); k++) {//该城市对应地区所有数据
                        String areaName = jsonBean.get(i).getCityList().get(j).getArea().get(k);

                        city_AreaList.add(areaName);//添加该城市所有地区数据
                    }
                }
                // Appended once per city, in city order, to keep the district list aligned with
                // `cityList1`.
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cityList.add(cityList1);

            /**
             * 添加地区数据
             */
            areaList.add(province_AreaList);
        }
    }

    /**
     * 显示地区选择器
     */
    private void showAddressPicker() {
        // The callback writes into the company or the person area fields according to the tab
        // visible when the picker is confirmed.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (userType == 0) {//公司信息
                    // The three positions index the parallel lists; choosing (0, 1, 2) reads
                    // province 0, its city 1 and that city's district 2, and the label is their
                    // concatenation with no separator.
                    companyProvince = provinceList.get(options1).getPickerViewText();
                    companyCity = cityList.get(options1).get(options2);
                    companyCounty = areaList.get(options1).get(options2).get(options3);
                    tv_company_area.setText(companyProvince + companyCity + companyCounty);
                    tv_company_area.setTextColor(getResources().getColor(2131034185));
                    tv_company_area.setBackgroundResource(2131165297);
                } else {
                    personProvince = provinceList.get(options1).getPickerViewText();
                    personCity = cityList.get(options1).get(options2);
                    personCounty = areaList.get(options1).get(options2).get(options3);
                    tv_person_area.setText(personProvince + personCity + personCounty);
                    tv_person_area.setTextColor(getResources().getColor(2131034185));
                    tv_person_area.setBackgroundResource(2131165297);
                }
            }
        })
                .setTitleText("选择经营地区")
                .setDividerColor(0xFF4278F6)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0F)
                .isDialog(true)
                .build();

        // Hands over all three levels at once, so the picker links the city and district columns
        // to the chosen province.
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    /**
     * Only the intention-fetch failure closes the loading indicator; other URLs are left to the
     * base class.
     */
    @Override
    public void onError(String url, boolean hasResult) {
        super.onError(url, hasResult);
        switch (url) {
            case "employee/get_user_intention":
                dismissLoading();
                break;
        }
    }


    /**
     * 计算意向申请流程状态
     *
     * @param procedure
     * @param status
     */
    private void handleAuditStatus(String procedure, String status) {
        // Maps the server pair onto three states: procedure "1" with status "1" gives 0 (pending),
        // status "2" gives 1 (passed), any other status gives 2 (rejected); any other procedure,
        // null included, is treated as passed.
        int processStatus = 0;//0待审核不可修改
        if ("1".equals(procedure)) {
            if ("1".equals(status)) { //待审核
                processStatus = 0;
            } else if ("2".equals(status)) {//通过
                processStatus = 1;
            } else {//不通过
                processStatus = 2;

            }
        } else {
            //按通过处理
            processStatus = 1;
        }

        // Pending and passed both lock the form; only a rejected application stays editable so it
        // can be corrected and resubmitted.
        if (processStatus == 0 || processStatus == 1) {//待审核或者审核已通过
            if (processStatus == 0) {
                AppUtils.showToast(context, "意向申请 待审核 暂不可修改");
            } else {
                AppUtils.showToast(context, "意向申请审核已通过");
            }
            // Clearing the flag blocks the pickers, dialogs, tab switches and submit, while the
            // loop below disables text entry, since the pickers are TextViews that `setEnabled` on
            // EditTexts would not stop.
            editable = false;//不可编辑
            et_company_name.setEnabled(false);
            et_company_person_name.setEnabled(false);
            et_company_person_job.setEnabled(false);
            et_company_email.setEnabled(false);
            et_company_area_acreage.setEnabled(false);
            et_company_remark.setEnabled(false);

            et_person_name.setEnabled(false);
            et_person_email.setEnabled(false);
            et_person_area_acreage.setEnabled(false);
            et_person_remark.setEnabled(false);

        } else { //审核不通过

            // A rejected application keeps the form editable and only shows a notice.
            AppUtils.showToast(context, "意向申请 审核不通过 ");
        }
    }

    /**
     * Restyles both tab buttons and shows exactly one of the two scroll views, so the visible form
     * always matches `userType`.
     */
    private void updateUserTypeTabs() {
        if (userType == 0) {
            btn_company.setBackgroundResource(2131034270);
            btn_company.setTextColor(getResources().getColor(2131034369));
            btn_personal.setBackgroundResource(2131165403);
            btn_personal.setTextColor(getResources().getColor(2131034197));
            sl_company.setVisibility(View.VISIBLE);
            sl_person.setVisibility(View.GONE);
        } else {
            btn_company.setBackgroundResource(2131165403);
            btn_company.setTextColor(getResources().getColor(2131034197));
            btn_personal.setBackgroundResource(2131034270);
            btn_personal.setTextColor(getResources().getColor(2131034369));
            sl_company.setVisibility(View.GONE);
            sl_person.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the indicator backgrounds and label colours so the selected sex is the highlighted
     * one.
     */
    private void updateSexTabs() {
        if (sex == 1) {
            view_person_sex_male.setBackgroundResource(2131558690);
            tv_person_sex_male.setTextColor(getResources().getColor(2131034185));
            view_person_sex_female.setBackgroundResource(2131165404);
            tv_person_sex_female.setTextColor(getResources().getColor(2131034197));
        } else {
            view_person_sex_male.setBackgroundResource(2131165404);
            tv_person_sex_male.setTextColor(getResources().getColor(2131034197));
            view_person_sex_female.setBackgroundResource(2131558690);
            tv_person_sex_female.setTextColor(getResources().getColor(2131034185));
        }
    }

    /**
     * Reveals the function area on the title bar and labels it as the submit action that
     * `onViewClicked` handles.
     */
    private void initTitleBar() {
        setTitleText("意向申请");
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("提交");
        tv_function_name.setTextColor(getResources().getColor(2131034270));
    }

    /**
     * Handles both requests this screen sends: the fetch of an earlier application and the result
     * of a submission.
     */
    @Override
    public void onResponse(String url, Response response, String response_json) {
        super.onResponse(url, response, response_json);
        switch (url) {
            case "employee/get_user_intention":
                LogUtils.logInfoTagged("意向申请信息--->", response_json);
                // A null bean or a non-"0" return code skips the prefill entirely, leaving the
                // form at its defaults.
                ApplyStoreInfoBean applyStoreInfoBean = JsonUtils.getInstance().fromJson2(response_json, ApplyStoreInfoBean.class);
                if (applyStoreInfoBean != null && "0".equals(applyStoreInfoBean.getReturn_code())) {
                    ApplyStoreInfoBean.DataBean data = applyStoreInfoBean.getData();
                    // The audit state is applied before the fields are filled; setText still works
                    // on the disabled EditTexts.
                    if (data != null) {
                        //根据状态判断
                        handleAuditStatus(data.getProcedure(), data.getStatus());

                        // The server uses "2" for an individual, and any other value, null
                        // included, counts as a company.
                        if ("2".equals(data.getType())) {
                            serverUserType = 1; //个人
                        } else {
                            serverUserType = 0; //公司
                        }
                        oldCompanyName = data.getCompany_name();
                        oldContactName = data.getContact_name();
                        oldTitle = data.getTitle();
                        oldEmail = data.getEmail();
                        oldProvince = data.getProvince();
                        oldCity = data.getCity();
                        oldCounty = data.getCounty();
                        // Drops the fraction from the stored size: "120.5" becomes "120". An
                        // unparsable value is logged and `oldAreaSize` stays null, so the
                        // unchanged check always sees a difference.
                        String areaSize = data.getArea_size();
                        try {
                            if (!TextUtils.isEmpty(areaSize))
                                oldAreaSize = String.valueOf((int) Float.valueOf(areaSize).floatValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.logError(e.toString());
                        }
                        oldRemark = data.getRemark();
                        oldSurrounding = data.getSurrounding();

                        // The screen opens on the tab the server reported; only that form is
                        // prefilled.
                        userType = serverUserType;
                        updateUserTypeTabs();
                        if (userType == 0) {//公司信息
                            if (!TextUtils.isEmpty(oldCompanyName)) {
                                et_company_name.setText(oldCompanyName);
                            }
                            if (!TextUtils.isEmpty(oldContactName)) {
                                et_company_person_name.setText(oldContactName);
                            }
                            if (!TextUtils.isEmpty(oldTitle)) {
                                et_company_person_job.setText(oldTitle);
                            }
                            if (!TextUtils.isEmpty(oldEmail)) {
                                et_company_email.setText(oldEmail);
                            }
                            // The area is restored only when all three parts are present;
                            // otherwise `companyProvince` stays null and validation asks for an
                            // area.
                            if (!TextUtils.isEmpty(oldProvince) && !TextUtils.isEmpty(oldCity) && !TextUtils.isEmpty(oldCounty)) {
                                companyProvince = oldProvince;
                                companyCity = oldCity;
                                companyCounty = oldCounty;
                                tv_company_area.setText(companyProvince + companyCity + companyCounty);
                                tv_company_area.setTextColor(getResources().getColor(2131034185));
                            }
                            if (!TextUtils.isEmpty(oldSurrounding)) {
                                // The server sends one-based codes separated by ASCII commas, such
                                // as "1,3"; each is stored as a zero-based index, here 0 and 2.
                                String[] surroundings = oldSurrounding.split(",");
                                for (int i = 0; i < surroundings.length; i++) {
                                    try {
                                        int index = Integer.valueOf(surroundings[i]);
                                        // A non-numeric code is logged and skipped, and the loop
                                        // goes on with the rest.
                                        companySurroundingIndexes.add(index - 1);
                                    }catch (Exception e){
                                        LogUtils.logError(e.toString());
                                        e.printStackTrace();
                                    }
                                }

                                // Rebuilds the same full-width-comma label the dialog would show
                                // for these indexes.
                                String surrounding = "";
                                for (int i = 0; i < companySurroundingIndexes.size(); i++) {
                                    int index = companySurroundingIndexes.get(i);
                                    if (companySurroundingNames.size() > index) {
                                        if (i != companySurroundingIndexes.size() - 1) {
                                            surrounding += companySurroundingNames.get(index) + "，";
                                        } else {
                                            surrounding += companySurroundingNames.get(index);
                                        }
                                    }
                                }
                                tv_company_area_des.setText(surrounding);
                                tv_company_area_des.setTextColor(getResources().getColor(2131034185));
                            }
                            // Fills the truncated size string computed above, so an old value of
                            // "120.5" shows as "120".
                            if (!TextUtils.isEmpty(oldAreaSize)) {
                                et_company_area_acreage.setText(oldAreaSize);
                            }
                            if (!TextUtils.isEmpty(oldRemark)) {
                                et_company_remark.setText(oldRemark);
                            }
                        } else {//个人信息
                            if (!TextUtils.isEmpty(oldContactName)) {
                                et_person_name.setText(oldContactName);
                            }
                            // Only the exact title "女士" selects female; anything else leaves the
                            // default of 1, which is "先生".
                            if ("女士".equals(oldTitle)) {
                                sex = 0;
                                updateSexTabs();
                            }
                            if (!TextUtils.isEmpty(oldEmail)) {
                                et_person_email.setText(oldEmail);
                            }
                            if (!TextUtils.isEmpty(oldProvince) && !TextUtils.isEmpty(oldCity) && !TextUtils.isEmpty(oldCounty)) {
                                personProvince = oldProvince;
                                personCity = oldCity;
                                personCounty = oldCounty;
                                tv_person_area.setText(personProvince + personCity + personCounty);
                                tv_person_area.setTextColor(getResources().getColor(2131034185));
                            }
                            if (!TextUtils.isEmpty(oldSurrounding)) {
                                String[] surroundings = oldSurrounding.split(",");
                                for (int i = 0; i < surroundings.length; i++) {
                                    try {
                                        int index = Integer.valueOf(surroundings[i]);
                                        personSurroundingIndexes.add(index - 1);
                                    }catch (Exception e){
                                        LogUtils.logError(e.toString());
                                        e.printStackTrace();
                                    }
                                }

                                String surrounding = "";
                                for (int i = 0; i < personSurroundingIndexes.size(); i++) {
                                    int index = personSurroundingIndexes.get(i);
                                    if (personSurroundingNames.size() > index) {
                                        if (i != personSurroundingIndexes.size() - 1) {
                                            surrounding += personSurroundingNames.get(index) + "，";
                                        } else {
                                            surrounding += personSurroundingNames.get(index);
                                        }
                                    }
                                }
                                tv_person_area_des.setText(surrounding);
                                tv_person_area_des.setTextColor(getResources().getColor(2131034185));
                            }

                            if (!TextUtils.isEmpty(oldAreaSize)) {
                                et_person_area_acreage.setText(oldAreaSize);
                            }
                            if (!TextUtils.isEmpty(oldRemark)) {
                                et_person_remark.setText(oldRemark);
                            }
                        }
                    }

                }
                // Nothing in this branch dismisses the loading indicator; only `onError` does so
                // in the code shown.
                break;
            // A "0" return code opens the success screen and closes this one; any other code shows
            // the server message if one is present.
            case "employee/create_store_intention":
                LogUtils.logInfoTagged("意向申请--->", response_json);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(response_json, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    // A null bean, which is an unparsable reply, is ignored with no feedback to
                    // the user.
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        //提交成功
                        startActivity(new Intent(context, ApplyStoreSuccessActivity.class));
                        finish();
                    } else {
                        //提交失败
                        String msg = standardSimpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The generated binder wires these same ids, all routed to this method.
     */
    @OnClick({R.id.rl_function, R.id.tv_person_area_des, R.id.tv_company_area_des,
            R.id.tv_person_area, R.id.tv_company_area, R.id.btn_personal, R.id.btn_company,
            R.id.ll_person_sex_male, R.id.ll_person_sex_female, R.id.tv_back})
    public void onViewClicked(View view) {
        // Time-based debounce: clicks within 500 ms of the last accepted click skip the first
        // switch. For example, a click at t=1000 ms after one accepted at t=700 ms is ignored
        // there.
        long clickTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = clickTime;
        if ((clickTime - lastClickTime) > 500L){
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
                case R.id.rl_function://提交
                    // When locked, submit does nothing, not even a message.
                    if (editable) {
                        if (userType == 0) {//公司信息
                            // Set before validation so the text watchers start restoring error
                            // backgrounds from now on.
                            companyInputError = true;
                            //校验填写信息
                            String companyName = et_company_name.getText().toString().trim();
                            String companyContact = et_company_person_name.getText().toString().trim();
                            String companyTitle = et_company_person_job.getText().toString().trim();
                            String companyEmail = et_company_email.getText().toString().trim();
                            String companyAreaSize = et_company_area_acreage.getText().toString().trim();
                            String companyRemark = et_company_remark.getText().toString().trim();
                            String inputErrorMsg = "";

                            // Each empty field gets an error background and overwrites the
                            // message, so the last check that fails names the field: with both
                            // size and company name empty the toast reads "请完善企业名称".
                            if (TextUtils.isEmpty(companyAreaSize)) {
                                inputErrorMsg = "经营面积";
                                et_company_area_acreage.setBackgroundResource(2131165419);
                            }
                            if (companySurroundingIndexes.size() == 0) {
                                inputErrorMsg = "周边描述";
                                tv_company_area_des.setBackgroundResource(2131165419);
                            }
                            if (TextUtils.isEmpty(companyProvince)) {
                                inputErrorMsg = "经营地区";
                                tv_company_area.setBackgroundResource(2131165419);
                            }
                            if (TextUtils.isEmpty(companyTitle)) {
                                inputErrorMsg = "称谓";
                                et_company_person_job.setBackgroundResource(2131165419);
                            }
                            if (TextUtils.isEmpty(companyContact)) {
                                inputErrorMsg = "联系人";
                                et_company_person_name.setBackgroundResource(2131165419);
                            }
                            if (TextUtils.isEmpty(companyName)) {
                                inputErrorMsg = "企业名称";
                                et_company_name.setBackgroundResource(2131165419);
                            }

                            // Any missing field stops here; the error backgrounds stay on until
                            // the watchers or pickers clear them.
                            if (!TextUtils.isEmpty(inputErrorMsg)) {
                                AppUtils.showToast(context, "请完善" + inputErrorMsg);
                                return;
                            } else {//检测公司信息是否改变
                                // Converts zero-based indexes back to one-based codes: [0, 2]
                                // becomes "1,3". The `get(i)+1` is integer addition before the
                                // comma is appended.
                                surroundingCodes = "";
                                for (int i = 0; i < companySurroundingIndexes.size(); i++) {
                                    if (i != companySurroundingIndexes.size() - 1) {
                                        surroundingCodes += companySurroundingIndexes.get(i)+1 + ",";
                                    } else {
                                        surroundingCodes += companySurroundingIndexes.get(i)+1;
                                    }
                                }
                                // All eleven checks must hold for a submission to be refused; a
                                // null old value makes its `equals` false, so the first
                                // application is never blocked.
                                if (userType == serverUserType && companyName.equals(oldCompanyName) && companyContact.equals(oldContactName)
                                        && companyTitle.equals(oldTitle) && companyProvince.equals(oldProvince) && companyCity.equals(oldCity)
                                        && companyCounty.equals(oldCounty) && companyEmail.equals(oldEmail) && companyAreaSize.equals(oldAreaSize)
                                        && companyRemark.equals(oldRemark) && surroundingCodes.equals(oldSurrounding)) {
                                    AppUtils.showToast(context, "您没有修改任何内容，请不要重复提交");
                                    return;
                                }
                            }

                            // The request is posted only from the positive button; the negative
                            // button just closes the dialog.
                            DialogBuilder.create((Activity) context, 1)
                                    .setTitle("提示").setMessage("商务人员会根据您提交的信息定制运营方案，请详细完善信息")
                                    .setNegativeButton("继续完善", null)
                                    .setPositiveButton("确认提交", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Company submissions send type "1"; email and remark
                                            // are added only when non-empty, while every other
                                            // value was checked above.
                                            Map<String, String> params = new HashMap<>();
                                            params.put("type", "1");
                                            params.put("company_name", companyName);
                                            params.put("contact_name", companyContact);
                                            params.put("title", companyTitle);
                                            params.put("title", companyTitle);
                                            params.put("province", companyProvince);
                                            params.put("city", companyCity);
                                            params.put("county", companyCounty);
                                            params.put("area_size", companyAreaSize);
                                            params.put("surrounding", surroundingCodes);
                                            if (!TextUtils.isEmpty(companyEmail)) {
                                                params.put("email", companyEmail);
                                            }
                                            if (!TextUtils.isEmpty(companyRemark)) {
                                                params.put("remark", companyRemark);
                                            }
                                            // The result comes back in `onResponse` under the same
                                            // URL.
                                            ApiClient.getInstance().postAsyncWithParams("employee/create_store_intention", params, ApplyStoreActivity.this);

                                        }
                                    }).show();

                        } else {//个人信息
                            // The person form follows the same checks with fewer fields, and its
                            // message prefix is "请输入" instead of "请完善".
                            personInputError = true;
                            //校验填写信息
                            String personName = et_person_name.getText().toString().trim();
                            String personEmail = et_person_email.getText().toString().trim();
                            String personAreaSize = et_person_area_acreage.getText().toString().trim();
                            String personRemark = et_person_remark.getText().toString().trim();

                            String inputErrorMsg = "";
                            // The same overwrite rule applies: when both the size and the name are
                            // empty, the toast names "联系人".
                            if (TextUtils.isEmpty(personAreaSize)) {
                                inputErrorMsg = "经营面积";
                                et_person_area_acreage.setBackgroundResource(2131165419);
                            }
                            if (personSurroundingIndexes.size() == 0) {
                                inputErrorMsg = "周边描述";
                                tv_person_area_des.setBackgroundResource(2131165419);
                            }
                            if (TextUtils.isEmpty(personProvince)) {
                                inputErrorMsg = "经营地区";
                                tv_person_area.setBackgroundResource(2131165419);
                            }

                            if (TextUtils.isEmpty(personName)) {
                                inputErrorMsg = "联系人";
                                et_person_name.setBackgroundResource(2131165419);
                            }
                            if (!TextUtils.isEmpty(inputErrorMsg)) {
                                AppUtils.showToast(context, "请输入" + inputErrorMsg);
                                return;
                            } else {//检测个人信息是否改变
                                surroundingCodes = "";
                                for (int i = 0; i < personSurroundingIndexes.size(); i++) {
                                    if (i != personSurroundingIndexes.size() - 1) {
                                        surroundingCodes += personSurroundingIndexes.get(i)+1 + ",";
                                    } else {
                                        surroundingCodes += personSurroundingIndexes.get(i)+1;
                                    }
                                }
                                // The sex is compared through the stored title, so switching from
                                // "先生" to female counts as a change even when every text field
                                // matches.
                                if (userType == serverUserType && personName.equals(oldContactName) && personProvince.equals(oldProvince)
                                        && personCity.equals(oldCity) && personCounty.equals(oldCounty) && personEmail.equals(oldEmail)
                                        && personAreaSize.equals(oldAreaSize) && personRemark.equals(oldRemark)
                                        && ((sex == 1 && "先生".equals(oldTitle)) || (sex == 0 && "女士".equals(oldTitle)))
                                        && surroundingCodes.equals(oldSurrounding)) {
                                    LogUtils.logInfo("personRemark.equals(oldRemark):" + personRemark.equals(oldRemark));
                                    AppUtils.showToast(context, "您没有修改任何内容，请不要重复提交");
                                    return;
                                }
                            }

                            DialogBuilder.create((Activity) context, 1)
                                    .setTitle("提示").setMessage("商务人员会根据您提交的信息定制运营方案，请详细完善信息")
                                    .setNegativeButton("继续完善", null)
                                    .setPositiveButton("确认提交", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Map<String, String> params = new HashMap<>();
                                            // Person submissions send type "2" and derive the
                                            // title from `sex`, with no free-text title field.
                                            params.put("type", "2");
                                            params.put("contact_name", personName);
                                            if (sex == 1) {
                                                params.put("title", "先生");
                                            } else {
                                                params.put("title", "女士");
                                            }
                                            params.put("province", personProvince);
                                            params.put("city", personCity);
                                            params.put("county", personCounty);
                                            params.put("area_size", personAreaSize);
                                            params.put("surrounding", surroundingCodes);
                                            if (!TextUtils.isEmpty(personEmail)) {
                                                params.put("email", personEmail);
                                            }
                                            if (!TextUtils.isEmpty(personRemark)) {
                                                params.put("remark", personRemark);
                                            }
                                            // Same endpoint as the company branch; `onResponse`
                                            // handles both identically.
                                            ApiClient.getInstance().postAsyncWithParams("employee/create_store_intention", params, ApplyStoreActivity.this);
                                        }
                                    }).show();

                        }
                    }
                    break;
                case R.id.tv_company_area_des://周边描述
                    if (editable)
                        showCompanySurroundingDialog();
                    break;
                case R.id.tv_person_area_des://周边描述
                    if (editable)
                        showPersonSurroundingDialog();
                    break;

                // Both area views open one picker; `userType` at confirm time decides which form's
                // fields receive the selection.
                case R.id.tv_company_area:
                case R.id.tv_person_area://经营地区选择
                    if (editable)
                        showAddressPicker();
                    break;
            }

        }
        // This second switch sits outside the 500 ms check, so tab and sex clicks are handled on
        // every click as long as the form is editable.
        if (editable) {
            //切换公司和个人、性别
            switch (view.getId()) {
                case R.id.btn_company:
                    // Switching tabs only toggles visibility; values entered in the other form
                    // remain and are not submitted.
                    if (userType != 0) {
                        userType = 0;
                        updateUserTypeTabs();
                    }

                    break;
                case R.id.btn_personal:
                    if (userType != 1) {
                        userType = 1;
                        updateUserTypeTabs();
                    }
                    break;
                case R.id.ll_person_sex_male:
                    if (sex != 1) {
                        sex = 1;
                        updateSexTabs();
                    }
                    break;
                case R.id.ll_person_sex_female:
                    if (sex != 0) {
                        sex = 0;
                        updateSexTabs();
                    }
                    break;
            }
        }
    }
}
