/*
 * Requests the details of the machine named by the "mid" extra and fills five labels from the
 * reply. initData posts the request with this activity as the callback and shows the loading
 * dialog. BaseActivity hands the reply back on the main thread. onCommon hides the dialog, and
 * onRequestSuccess parses the body and fills the labels.
 */
package com.i3020.merchant.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineInfoBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 机台信息：按"mid"查询机台所在门店、区域、编号和机型
 */
public class MachineInfoActivity extends BaseActivity {
    private TextView tv_store_name;
    private TextView tv_area;
    private TextView tv_machine_no;
    private TextView tv_machine_id;
    private TextView tv_machine_type;

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_machine_info;
    }

    @Override
    public void initView() {
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_area = findViewById(R.id.tv_area);
        tv_machine_no = findViewById(R.id.tv_machine_no);
        tv_machine_id = findViewById(R.id.tv_machine_id);
        tv_machine_type = findViewById(R.id.tv_machine_type);
    }

    @Override
    public void initData() {
        setTitleText("机台信息");
        Map<String, String> params = new HashMap<>();
        // A missing extra puts a null value under "mid".
        params.put("mid", getIntent().getStringExtra("mid"));
        ApiClient.getInstance().postAsyncWithParams("manage/machine_info", params, this);
        showLoading();
    }

    @Override
    public void onCommon(String url, boolean hasResult) {
        // onCommon runs for every reply, failed or not, so the dialog closes even when the request
        // fails.
        if ("manage/machine_info".equals(url)) {
            hideLoading();
        }
    }

    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        // super runs first, so the login-expiry check and the content/error switch happen before
        // this parse.
        super.onRequestSuccess(url, response, result);
        if (!"manage/machine_info".equals(url)) {
            return;
        }
        MachineInfoBean bean = JsonUtils.getInstance().fromJson2(result, MachineInfoBean.class);
        // A null bean ends handling here, with no labels set and no toast.
        if (bean == null) {
            return;
        }
        MachineInfoBean.DataEntity data = bean.getData();
        // The labels are filled only for return code "0" with data. Otherwise a non-empty server
        // message is toasted, and the labels keep their layout text.
        if ("0".equals(bean.getReturn_code()) && data != null) {
            tv_store_name.setText("门店：" + data.getStore());
            tv_area.setText("区域：" + data.getArea());
            tv_machine_no.setText("编号：" + data.getNo());
            tv_machine_id.setText("机台ID：" + data.getMachine_id());
            tv_machine_type.setText("机型：" + data.getTname());
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            AppUtils.showToast(context, bean.getMsg());
        }
    }
}
