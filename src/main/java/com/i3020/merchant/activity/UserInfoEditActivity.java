/*
 * Edits the employee profile returned by employee/get_employee: name, sex, email, a
 * province/city/county chain, a detail address and an avatar. The load reply fills the fields,
 * keeps their original values for change detection, and selects the saved province. Each selection
 * requests the next level, and each reply restores the next saved id while needPreselect is true.
 * The avatar comes from the camera or the gallery, is cropped by the system and kept as JPEG
 * bytes. On save, either those bytes are uploaded and employee/edit_employee is sent from the
 * upload callback, or the edit is sent at once; success posts a MainEvent and closes the screen.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AddressBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PhotoByteBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.bean.UserAddressListBean;
import com.i3020.merchant.bean.UserInfoBean;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.FileUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PicOssUploadUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.squareup.okhttp.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

/**
 * 完善用户信息
 */
public class UserInfoEditActivity extends BaseActivity implements PicOssUploadUtils.UploadListener {

    /**
     * 标题栏，保存修改按钮
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * Label of the title bar's action button; initTitleBar sets it to the save text.
     */
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    /**
     * 头像
     */
    @Bind(R.id.iv_user_icon)
    WooxRadiusImageView iv_user_icon;

    /**
     * 基本信息
     */
    // 姓名
    @Bind(R.id.et_user_name)
    EditText et_user_name;
    // 性别
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    // 手机号
    @Bind(R.id.tv_phone_number)
    TextView tv_phone_number;
    // 邮箱地址
    @Bind(R.id.et_mail)
    EditText et_mail;
    // 详细地址输入框
    @Bind(R.id.et_address_detail)
    EditText et_address_detail;

    /**
     * 位置信息
     */
    @Bind(R.id.sn_province)
    Spinner sn_province;
    @Bind(R.id.sn_city)
    Spinner sn_city;
    @Bind(R.id.sn_area)
    Spinner sn_area;



    /**
     * Directory for camera photos, taken from StorageDirs and created in initData if missing.
     */
    private String imageCacheDir;
    /**
     * File the camera app writes into. onRestoreInstanceState rebuilds it from photoPath, so the
     * camera result can still be turned into a Uri after the activity is recreated.
     */
    private File photoFile;
    private String photoPath;//为了成功保存相机的照片
    /**
     * Created on the first save that has a changed avatar, with this activity as its listener. Its
     * upload is cancelled in onDestroy.
     */
    private PicOssUploadUtils uploadUtils;
    /**
     * JPEG bytes of the latest cropped avatar. It is null until a crop succeeds; while null, the
     * save event carries only the name.
     */
    private byte[] avatarBytes;
    /**
     * Generated file name used as the upload key. onUploadSuccess sends it as the portrait
     * parameter.
     */
    private String portraitKey;
    /**
     * Set when a crop produces new bytes and cleared after a successful save. It decides whether
     * saving uploads first or sends the edit directly.
     */
    private boolean avatarChanged=false;
    /**
     * True while the saved province, city and county are being restored through the chained
     * replies. The province step clears it when the profile has no province id. The city step
     * clears it when there is no saved city id, and the county reply clears it once its list
     * loads. After that, county lists the user loads keep their placeholder.
     */
    private boolean needPreselect=true;

    // 省列表
    private List<String> provinceNames;
    // 市列表
    private List<String> cityNames;
    // 区列表
    private List<String> areaNames;

    // 省的适配器
    private ArrayAdapter provinceAdapter;
    // 市的适配器
    private ArrayAdapter cityAdapter;
    // 区的适配器
    private ArrayAdapter areaAdapter;

    // 保存这个省的所有数据
    private List<AddressBean> provinces;
    // 市
    private List<AddressBean> cities;
    // 区
    private List<AddressBean> areas;

    // 选择性别，选择头像的对象
    private String selectedSex = "";
    /**
     * Dialog choice for the avatar source: 0 opens the camera, 1 opens the gallery. It is reset to
     * 0 each time the dialog opens.
     */
    private int selectedIconOption;

    // 所选择的省，市，区的id，请求接口时的参数用得到
    private String provinceId = "";
    /**
     * cityId and countyId, like provinceId, hold the district ids currently picked in the
     * spinners. An empty string means nothing is picked, and the values are sent as they are in
     * the edit request.
     */
    private String cityId = "";
    private String countyId = "";

    // 保存按钮填写的参数
    private String inputName = "";

    // 保存现有的数据信息，注意不要传入输入框用户手动修改过的参数，不然判断参数是否一致时总是对的
    private String originalName;
    /**
     * Holds the display text "男" or "女", or "" when unset, rather than the server code. This lets
     * it be compared directly with tv_sex's text when checking for changes.
     */
    private String originalSex;
    private String originalEmail;
    /**
     * These ids are the saved location from the server. They drive the preselect chain and are
     * compared against provinceId, cityId and countyId before saving.
     */
    private String originalProvinceId;
    private String originalCityId;
    private String originalCountyId;
    private String originalAddress;

    @Override
    public void onDataEmpty() {

    }

    @Override
    public int getLayoutId() {
        initStatusBar(false, true);
        return R.layout.activity_user_info_edit;
    }

    @Override
    public void initData() {
        // initSpinners must create the lists and adapters before the reply to loadUserInfo
        // arrives, because that reply appends to provinceNames and notifies provinceAdapter.
        initTitleBar();
        initSpinners();
        loadUserInfo();
        // Camera photos are written under this directory. mkdirs creates any missing parent
        // directories, and its result is not checked.
        imageCacheDir =  StorageDirs.getAdviceDir();
        File mFile = new File(imageCacheDir);
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
    }

    /**
     * 初始化标题控件
     */
    private void initTitleBar(){
        setTitleText("完善用户信息");
        tv_function_name.setText("保存");
        rl_function.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化省市区的下拉框
     */
    private void initSpinners() {
        // Each list starts with a placeholder at index 0, so spinner position p maps to entry p-1
        // of provinces, cities or areas. For example, position 3 selects provinces.get(2).
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaNames = new ArrayList<>();
        provinceNames.add("省");
        cityNames.add("市");
        areaNames.add("区/县");

        /*
         *  省
         */
        provinceAdapter = new ArrayAdapter<>(mContext,
                R.layout.item_select, provinceNames);
        sn_province.setAdapter(provinceAdapter);
        // One listener class serves all three spinners and tells them apart by the id passed in. A
        // Spinner also reports its initial position 0, which takes the placeholder branch and
        // clears the ids.
        sn_province.setOnItemSelectedListener(new SpinnerSelectedListener(R.id.sn_province));

        /*
         *  市
         */
        cityAdapter = new ArrayAdapter<>(mContext,
                R.layout.item_select, cityNames);
        sn_city.setAdapter(cityAdapter);
        sn_city.setOnItemSelectedListener(new SpinnerSelectedListener(R.id.sn_city));

        /*
         *  区
         */
        areaAdapter = new ArrayAdapter<>(mContext,
                R.layout.item_select, areaNames);
        sn_area.setAdapter(areaAdapter);
        sn_area.setOnItemSelectedListener(new SpinnerSelectedListener(R.id.sn_area));
    }

    /**
     * 加载个人中心的信息-接口
     */
    private void loadUserInfo() {  //获取初始信息
        // The request path doubles as the tag that onRequestSuccess switches on, so this reply
        // arrives in the "employee/get_employee" case.
        ApiClient.getInstance().postAsync("employee/get_employee", this);
    }

    /**
     * 请求成功回调函数
     *
     * @param tag
     * @param response
     * @param result
     */
    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        // Each case parses the JSON and treats return_code "0" as success. The load and district
        // cases toast msg only on failure; the edit case toasts it in both outcomes.
        super.onRequestSuccess(tag, response, result);

        // 接口工具类的回来的结果
        UserInfoBean userInfoBean;
        UserAddressListBean addressBean;
        StandardSimpleBean standardSimpleBean;
        switch (tag) {
            case "employee/get_employee": //得到初始信息
                LogUtils.logInfoTagged("个人中心--->", result);
                userInfoBean = JsonUtils.getInstance().fromJson2(result, UserInfoBean.class);
                if (userInfoBean != null) {
                    if ("0".equals(userInfoBean.getReturn_code())) {//获得初始信息成功
                        UserInfoBean.DataBean data = userInfoBean.getData();
                        if (data != null) {
                            UserInfoBean.DataBean.UserBean user = data.getUser();

                            // 加载省的列表
                            provinces = data.getProvince();
                            // Names are appended after the placeholder, so provinces entry i sits
                            // at spinner position i+1.
                            if (provinces != null) {
                                for (int i = 0; i < provinces.size(); i++) {
                                    provinceNames.add(provinces.get(i).getDistrict_name());
                                }
                                provinceAdapter.notifyDataSetChanged();
                            }

                            // 加载用户信息
                            if (user != null) {
                                // 加载用户头像
                                String url = user.getPortrait();
                                if (!TextUtils.isEmpty(url)) {
                                    // Glide is given the application context, so this load is not
                                    // tied to this activity's lifecycle.
                                    Glide.with(mContext.getApplicationContext()).load(url).into(iv_user_icon);
                                }


                                // 加载名字
                                originalName = user.getName();
                                if (!TextUtils.isEmpty(originalName)) {
                                    et_user_name.setText(originalName);
                                    // Moves the cursor to the end of the loaded name.
                                    et_user_name.setSelection(originalName.length());
                                }

                                // 加载性别
                                String sex = user.getSex();
                                // Server code "1" maps to 男 and "2" to 女. Any other value leaves
                                // tv_sex as it is and sets originalSex to "". selectedSex is
                                // copied from it so the sex dialog opens on the current value.
                                if ("1".equals(sex)) {
                                    originalSex = "男";
                                    tv_sex.setText("男");
                                    tv_sex.setTextColor(getResources().getColor(R.color.main_color));
                                } else if ("2".equals(sex)) {
                                    originalSex = "女";
                                    tv_sex.setText("女");
                                    tv_sex.setTextColor(getResources().getColor(R.color.main_color));
                                } else {
                                    originalSex = "";
                                }
                                selectedSex = originalSex;

                                // 加载手机号
                                String phone = user.getPhone();
                                if (!TextUtils.isEmpty(phone)) {
                                    tv_phone_number.setText(phone);
                                }

                                // 加载邮箱地址
                                originalEmail = user.getEmail();
                                if (!TextUtils.isEmpty(originalEmail)) {
                                    et_mail.setText(originalEmail);
                                }

                                // 加载省市区ID后，要进行一次判断，不然马上就去加载市了
                                originalProvinceId = user.getProvince_id();
                                originalCityId = user.getCity_id();
                                originalCountyId = user.getCounty_id();
                                // 去加载所有的市
                                if (!TextUtils.isEmpty(originalProvinceId)) {
                                    // Selecting the province fires onItemSelected, which requests
                                    // that province's cities and continues the chain. Example:
                                    // provinces are [A, B, C] and the saved id is C's, so i is 2
                                    // and position 3 is selected. If the id is not found, nothing
                                    // is selected and no city request follows.
                                    int i = findDistrictIndex(originalProvinceId, provinces);
                                    if (i != -1) {
                                        // 适配器0是"省"，所以用位置加1
                                        sn_province.setSelection(i + 1);
                                    }
                                } else {
                                    // 如果省的ID都不存在，那就不再去监听了，因为市，区的ID都不存在了
                                    needPreselect = false;
                                }

                                // 加载详细地址
                                originalAddress = user.getAddress();
                                // Kept separately from the field so later user edits can be
                                // compared against the server value.
                                if (!TextUtils.isEmpty(originalAddress)) {
                                    et_address_detail.setText(originalAddress);
                                }
                            }
                        }
                    } else {
                        // 如果网络数据返回不成功，那就提示返回的错误信息
                        String message = userInfoBean.getMsg();
                        // A failed load shows the server's message only if one was sent.
                        if (!TextUtils.isEmpty(message)) {
                            AppUtils.showToast(mContext, message);
                        }
                    }
                }
                break;
            case "employee/get_child_district": //获取市
                // The province listener has already reset cityNames to its placeholder, so the
                // names appended here start at position 1.
                LogUtils.logInfoTagged("市一级数据-->", result);
                addressBean = JsonUtils.getInstance().fromJson2(result, UserAddressListBean.class);
                if (addressBean != null) {
                    if ("0".equals(addressBean.getReturn_code())) {  //获取数据成功
                        cities = addressBean.getData();
                        if (cities != null) {
                            for (int i = 0; i < cities.size(); i++) {
                                cityNames.add(cities.get(i).getDistrict_name());
                            }
                            cityAdapter.notifyDataSetChanged();

                            // 去加载区的列表
                            if (!TextUtils.isEmpty(originalCityId) && needPreselect) {
                                int i = findDistrictIndex(originalCityId, cities);
                                if (i != -1) {
                                    // 适配器0是"市"，所以用位置加1
                                    sn_city.setSelection(i + 1);
                                }
                            } else {
                                needPreselect = false;
                            }
                        }
                    } else {
                        String message = addressBean.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            AppUtils.showToast(mContext, message);
                        }
                    }
                }
                break;
            case "employee/get_child_district2": //获取区
                LogUtils.logInfoTagged("区一级数据-->", result);
                addressBean = JsonUtils.getInstance().fromJson2(result, UserAddressListBean.class);
                if (addressBean != null) {
                    if ("0".equals(addressBean.getReturn_code())) {
                        areas = addressBean.getData();
                        if (areas != null) {
                            for (int i = 0; i < areas.size(); i++) {
                                areaNames.add(areas.get(i).getDistrict_name());
                            }
                            areaAdapter.notifyDataSetChanged();

                            // 设置加载区的列表
                            if (!TextUtils.isEmpty(originalCountyId) && needPreselect) {
                                int i = findDistrictIndex(originalCountyId, areas);
                                if (i != -1) {
                                    // 适配器0是"县"，所以用位置加1
                                    sn_area.setSelection(i + 1);
                                }
                            }
                            // Cleared whenever a county list arrives, whether or not a match was
                            // found, so the chain runs at most once.
                            needPreselect = false;
                        }
                    } else {
                        String message = addressBean.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            AppUtils.showToast(mContext, message);
                        }
                    }
                }
                break;
            // Reply to either save path: the direct edit or the edit sent from onUploadSuccess.
            case "employee/edit_employee": //保存修改的信息
                LogUtils.logInfoTagged("个人信息编辑--->", result);
                standardSimpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    if ("0".equals(standardSimpleBean.getReturn_code())) { //信息编辑成功
                        // 由于修改成功了，这个字段需要重设
                        avatarChanged =false;
                        if (inputName==null){
                            inputName = "";
                        }
                        // Posts on the default EventBus with the trimmed name and, if a crop
                        // happened, the avatar bytes.
                        MainEvent mainEvent = new MainEvent(10001);
                        PhotoByteBean photoByteBean = avatarBytes != null
                                ? new PhotoByteBean(inputName, avatarBytes)
                                : new PhotoByteBean(inputName);
                        mainEvent.setObj(photoByteBean);
                        org.greenrobot.eventbus.EventBus.getDefault().post(mainEvent);
                        finish();
                    }
                    // The server message is toasted after both success and failure. On success,
                    // finish() has already been called by this point.
                    String message = standardSimpleBean.getMsg();
                    if (!TextUtils.isEmpty(message)) {
                        AppUtils.showToast(mContext, message);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询出省、市或区的位置标
     *
     * @param id
     * @param list
     * @return
     */
    private int findDistrictIndex(String id, List<AddressBean> list) {
        // Linear scan that returns the index of the first entry whose district id equals id, or -1
        // when none does. Callers add 1 to the result to skip the placeholder.
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getDistrict_id())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 绑定控件
     *
     */
    @Override
    public void bindViews() {
        // Runs the generated ViewBinder, which fills the @Bind fields and attaches the click
        // listeners.
        ButterKnife.bind(this);
    }

    /**
     * 头像上传图片成功,接下来上传用户信息
     * @param putObjectRequest
     * @param result
     */

    @Override
    public void onUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
        // Called once the avatar bytes are stored under portraitKey. It builds the same parameters
        // as the direct save, plus portrait. There is no no-change check here, because the avatar
        // itself changed.
        LogUtils.logError("上传成功");
        dismissLoading();
        inputName = et_user_name.getText().toString().trim();
        String inputSex = tv_sex.getText().toString().trim();
        // "请设置性别" is tv_sex's unset text and is treated as no sex. The mapping below then sends
        // "0".
        if (inputSex.equals("请设置性别")) {
            inputSex = "";
        }
        String inputEmail = et_mail.getText().toString().trim();
        String inputAddress = et_address_detail.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("name", inputName);
        if ("男".equals(inputSex)) {
            params.put("sex", "1");
        } else if ("女".equals(inputSex)) {
            params.put("sex", "2");
        } else {
            params.put("sex", "0");
        }
        params.put("email", inputEmail);
        params.put("address", inputAddress);
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        // The county id is sent under the key country_id, as in the direct save.
        params.put("country_id", countyId);
        params.put("portrait",portraitKey);
        ApiClient.getInstance().postAsyncWithParams("employee/edit_employee",params,this);
    }

    /**
     * 上传失败图片或信息
     * @param putObjectRequest
     * @param clientExcepion
     * @param serviceException
     */
    @Override
    public void onUploadFailure(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
        // Nothing is sent to the profile endpoint. avatarChanged stays true, so the next save
        // retries the upload.
        dismissLoading();
        AppUtils.showToast(mContext,"上传图片失败");
    }

    /**
     * 拍照或打开相册成功后回传的数据
     *
     * @param requestCode 请求数
     * @param resultCode  结果代码
     * @param data 回传的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes drive the avatar flow. 10023 (camera) and 10022 (gallery) both pass
        // their image to startCrop, at 150 and 100 px respectively. 10026 is the crop result. The
        // camera case builds the Uri from photoFile, because the picture was written there through
        // EXTRA_OUTPUT; it uses the FileProvider form on API 24+, as startCamera does.
        super.onActivityResult(requestCode, resultCode, data);
        // Ps:打开相机
        if (requestCode == 10023 && resultCode == RESULT_OK) {
            // 拍照保存的图片 Uri
            Uri imageUri = Build.VERSION.SDK_INT>=24
                    ?FileProvider.getUriForFile(mContext,"com.i3020.merchant.provider",photoFile)
                    :Uri.fromFile(photoFile);
            // 裁剪图片
            startCrop(imageUri, 150);
        }
        // Ps:打开图库
        if (requestCode == 10022 && resultCode == Activity.RESULT_OK && data != null) {
            // 裁剪图片
            startCrop(data.getData(), 100);
        }
        // Ps:处理裁剪后的图片
        if (requestCode == 10026 && resultCode == RESULT_OK && data != null) {
            // 有值进行赋值
            Bundle bundle = data.getExtras();
            // The crop result carries no file, only extras, because startCrop asked for
            // return-data.
            if (bundle != null) {
                // The cropped bitmap is in the "data" extra. It is compressed to JPEG at quality
                // 100 into avatarBytes.
                Bitmap bitmap = bundle.getParcelable("data");
                // 创建一个输出的流
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // 把图片压缩进流里，并更改图片的格式
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // 压缩的图片变字节
                avatarBytes = stream.toByteArray();
                // Shows the new bytes at once. Uploading waits until the user presses save.
                Glide.with(mContext.getApplicationContext())
                        .load(avatarBytes)
                        .into(iv_user_icon);
                // Makes the next save take the upload-first path.
                avatarChanged =true;
            }
        }
    }

    /**
     * 下拉框选择监听器
     */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Resource id of the spinner this listener serves, used to pick the branch below.
         */
        int spinnerResId;

        /**
         * 构造函数
         *
         * @param spinnerResId spinner的资源id
         */
        public SpinnerSelectedListener(int spinnerResId) {
            this.spinnerResId = spinnerResId;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The levels cascade. A province change resets the city and county lists to their
            // placeholders and requests cities. A city change resets the county list and requests
            // counties. A county change only stores its id. Choosing a placeholder (position 0)
            // clears the id at that level and every level below it.
            switch (spinnerResId) {
                case R.id.sn_province://用户选择省市销售区域
                    cityNames.clear();
                    cityNames.add("市");
                    cityAdapter.notifyDataSetChanged();

                    areaNames.clear();
                    areaNames.add("区/县");
                    areaAdapter.notifyDataSetChanged();

                    if (position > 0) {
                        // Position 1 is the first real entry, so it reads provinces.get(0).
                        AddressBean bean = provinces.get(position - 1);
                        provinceId = bean.getDistrict_id();

                        if (!TextUtils.isEmpty(provinceId)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("district_id", provinceId);
                            // The reply arrives in onRequestSuccess under the
                            // "employee/get_child_district" case.
                            ApiClient.getInstance().postAsyncWithParams("employee/get_child_district", map, UserInfoEditActivity.this);
                        } else {
                            AppUtils.showToast(mContext, "省的ID为空");
                        }
                    } else {
                        provinceId = "";
                        cityId = "";
                        countyId = "";
                    }
                    break;
                case R.id.sn_city:
                    areaNames.clear();
                    areaNames.add("区/县");
                    areaAdapter.notifyDataSetChanged();

                    if (position > 0) {
                        // Same offset as the province branch: position p reads cities.get(p-1).
                        AddressBean bean = cities.get(position - 1);
                        cityId = bean.getDistrict_id();

                        if (!TextUtils.isEmpty(cityId)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("district_id", cityId);
                            // The distinct tag "employee/get_child_district2" routes this reply to
                            // the county case rather than the city case.
                            ApiClient.getInstance().postAsyncWithParams("employee/get_child_district2", map, UserInfoEditActivity.this);
                        } else {
                            AppUtils.showToast(mContext, "市的ID为空");
                        }

                    } else {
                        cityId = "";
                        countyId = "";
                    }
                    break;
                case R.id.sn_area:
                    if (position > 0) {
                        // Only the id is stored; no further request follows the county level.
                        AddressBean bean = areas.get(position - 1);
                        countyId = bean.getDistrict_id();

                    } else {
                        countyId = "";
                    }
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved, not the File. onRestoreInstanceState rebuilds photoFile from it
        // so a camera result can still be handled after recreation.
        outState.putString("photoPath", photoPath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The path is null if the camera was never opened, and then photoFile is left unset.
        photoPath = savedInstanceState.getString("photoPath");
        if (photoPath != null) {
            photoFile = new File(photoPath);
        }
    }

    /**
     * 退出时取消上传
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an avatar upload that is still running when the screen closes.
        if (uploadUtils!=null){
            uploadUtils.cancelUpload();//取消上传
        }
    }

    /**
     * 检查权限的结果回调函数
     *
     * @param requestCode 请求数
     * @param grantResults 自动生成的授权结果集合
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the grant results, with this activity, to UserInfoEditPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 传递对应参数
        UserInfoEditPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * 点击事件
     *
     * @param view 点击的控件
     */
    @OnClick({R.id.rl_back, R.id.rl_function, R.id.iv_user_icon, R.id.rl_sex})
    public void onViewClicked(View view) {
        // Clicks within 500 ms of the last accepted one are ignored. Example: a click accepted at
        // 1000 ms drops one at 1400 ms and accepts one at 1600 ms.
        currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 500L) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.rl_back://返回上一个界面
                    finish();
                    break;
                case R.id.rl_function://更改用户信息
                    // With a new avatar, the bytes are uploaded first, and onUploadSuccess reads
                    // the fields and sends the edit. Without one, the edit is sent here, but only
                    // if some value differs from what was loaded.
                    if (avatarChanged){
                        // 实例化
                        if (uploadUtils == null) {
                            uploadUtils = new PicOssUploadUtils((Activity) mContext); //在这里创建一个上传图的工具类
                            uploadUtils.setUploadListener(this);//注册成功回调函数
                        }
                        // Stored in portraitKey so onUploadSuccess can send it as the portrait
                        // value.
                        String filename =FileUtils.generateFileName();
                        portraitKey = filename;
                        uploadUtils.uploadImageBytes(filename,avatarBytes);
                        // The loading indicator is dismissed in whichever upload callback fires.
                        showLoading();
                    }else {
                        inputName = et_user_name.getText().toString().trim();
                        String inputSex = tv_sex.getText().toString().trim();
                        if (inputSex.equals("请设置性别")) {
                            inputSex = "";
                        }
                        String inputEmail = et_mail.getText().toString().trim();
                        String inputAddress = et_address_detail.getText().toString().trim();

                        // 判断输入的信息是否有改动
                        if (inputName.equals(originalName)
                                && inputSex.equals(originalSex)
                                && inputEmail.equals(originalEmail)
                                && provinceId.equals(originalProvinceId)
                                && cityId.equals(originalCityId)
                                && countyId.equals(originalCountyId)
                                && inputAddress.equals(originalAddress)) {
                            // Reached only when all seven values match the loaded ones. For
                            // example, changing only the email makes inputEmail differ, and the
                            // edit is sent.
                            AppUtils.showToast(mContext, "没有更改任何内容");
                        } else {
                            // Same keys as in onUploadSuccess except portrait, with the same sex
                            // mapping ("男" to 1, "女" to 2, otherwise 0).
                            Map<String, String> param = new HashMap<>();
                            param.put("name", inputName);
                            if ("男".equals(inputSex)) {
                                param.put("sex", "1");
                            } else if ("女".equals(inputSex)) {
                                param.put("sex", "2");
                            } else {
                                param.put("sex", "0");
                            }
                            param.put("email", inputEmail);
                            param.put("address",inputAddress);
                            param.put("province_id", provinceId);
                            param.put("city_id", cityId);
                            param.put("country_id", countyId);
                            ApiClient.getInstance().postAsyncWithParams("employee/edit_employee", param, this);
                        }
                    }
                    break;
                case R.id.iv_user_icon:
                    List<String> list = new ArrayList<>();
                    list.add("拍照");
                    list.add("相册");
                    // The dialog always opens with the camera option preselected.
                    selectedIconOption = 0;
                    DialogBuilder.create((Activity) mContext, 3)
                            .setTitle("请选择")
                            .setSingleChoiceItems(list, selectedIconOption, new DialogBuilder.OptionSelectListener() {
                                @Override
                                public void onOptionSelected(int position) {
                                    selectedIconOption = position;
                                }
                            })
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The camera goes through UserInfoEditPermissions first, while
                                    // the gallery opens directly.
                                    if (selectedIconOption == 0) {
                                        // 检查相机权限后打开相机
                                        UserInfoEditPermissions.requestCameraPermission(UserInfoEditActivity.this);
                                    } else if (selectedIconOption == 1) {
                                        openGallery();
                                    }
                                }
                            })
                            .show();
                    break;
                case R.id.rl_sex:
                    /**
                     * 根据性别初始化被选中的项，保证选中的是上次点击确认的项
                     */
                    int selectedSexOption;
                    // Preselects 女 only when that is the current choice. Any other value,
                    // including "", opens on 男 at index 0.
                    if ("女".equals(selectedSex)) {
                        selectedSexOption = 1;
                    } else {
                        selectedSexOption = 0;
                    }
                    LogUtils.logInfo("选中的性别弹窗的下标：" + selectedSexOption);

                    final List<String> options = new ArrayList<>();
                    options.add("男");
                    options.add("女");
                    DialogBuilder.create((Activity) mContext, 3)
                            .setTitle("请选择")
                            .setSingleChoiceItems(options, selectedSexOption, new DialogBuilder.OptionSelectListener() {
                                @Override
                                public void onOptionSelected(int position) {
                                    // selectedSex changes as soon as an option is tapped. tv_sex,
                                    // which the save reads, changes only on confirm.
                                    selectedSex = options.get(position);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming without tapping leaves an unset selectedSex as
                                    // "". It is then set to 男, matching the option shown at index
                                    // 0.
                                    if (TextUtils.isEmpty(selectedSex)) {
                                        selectedSex = "男";
                                    }
                                    tv_sex.setText(selectedSex);
                                    tv_sex.setTextColor(getResources().getColor(R.color.main_color));
                                }
                            })
                            .show();
                    break;
            }
        }
    }

    /**
     * 打开相机拍照
     */
    void startCamera() {
        // 创建一个打开相机的意图
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 给文件命名
        String currentTimestamp = DateUtils.getCurrentTimestamp();
        // 把路径+文件名存起来
        photoPath = imageCacheDir + "/" + currentTimestamp + ".jpg";
        // 保存到本地
        photoFile = new File(photoPath);
        // The photo gets a timestamp name in imageCacheDir, and the camera app writes the full
        // image there through EXTRA_OUTPUT. On API 24+ a FileProvider content Uri with a read
        // grant is passed instead of a file Uri.
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, "com.i3020.merchant.provider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);

        // 打开相机-请求码
        startActivityForResult(intent, 10023);
    }

    /**
     * 打开相机拍照
     */
    void startCameraIntent() {
        // 创建一个打开相机的意图
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 给文件命名
        String currentTimestamp = DateUtils.getCurrentTimestamp();
        // 把路径+文件名存起来
        photoPath = imageCacheDir + "/" + currentTimestamp + ".jpg";
        // 保存到本地
        photoFile = new File(photoPath);

        // Builds the same intent as startCamera with the same request code, so its result takes
        // the same path in onActivityResult.
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, "com.i3020.merchant.provider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);

        // 打开相机
        startActivityForResult(intent, 10023);
    }

    /**
     * 相机无法进行使用
     */
    void showNoCameraPermission() {
        //提示信息:无法正常使用 相机功能
        AppUtils.showToast(mContext, "没有相机权限，无法开启相机");
    }

    /**
     * 勾选了拒绝并且不让继续提示
     */
    void showCameraPermissionSettings() {
        // Kind-3 dialog that cannot be dismissed. Its confirm button opens this app's details page
        // in system settings.
        DialogBuilder.create((Activity) mContext, 1)
                .setTitle("警告")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The "package:" scheme with this app's package name points the settings
                        // screen at this app.
                        intent.setData(Uri.parse("package:" + getPackageName()));

                        // FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // 不保留在历史栈中
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        // 不显示在最近应用程序列表中
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)     // 取消后不再执行相应方法
                .setCancelable(false)               // 对话框不可取消
                .show();

    }

    /**
     * 向用户说明需要相机权限的原因，由用户决定继续请求或拒绝
     *
     * @param request
     */
    void showCameraRationale(final PermissionRequest request) {
        // proceed continues the pending permission request and cancel aborts it; each is tied to
        // its own button.
        new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .show();
    }
    /**
     * 开启系统相册功能
     */
    private void openGallery() {
        // Asks for any image; the chosen item's Uri comes back as data.getData() under request
        // code 10022.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 10022);
    }


    /**
     * 调用系统裁剪图片
     *
     * @param uri  要裁剪的图片 Uri
     * @param size 裁剪的大小
     */
    private void startCrop(Uri uri, int size) {
        // System crop action with a 1:1 ratio and a size×size output. For example, a camera photo
        // with size 150 comes back as a 150×150 bitmap.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");

        /**
         * aspectX,aspectY是宽高的比例
         * outputX,outputY是裁剪图片的宽高
         */
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        // Makes the cropper return the bitmap in the result's "data" extra, which onActivityResult
        // reads under request code 10026.
        intent.putExtra("return-data", true);

        // Grants read access to the content Uri, which is needed when the image comes from
        // FileProvider on API 24+.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivityForResult(intent, 10026);
    }

}
