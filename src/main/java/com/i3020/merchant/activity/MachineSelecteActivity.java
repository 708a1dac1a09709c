/*
 * Lets the user pick a machine from a list loaded from the server and returns the choice to the
 * caller. initData builds an empty list and its adapter, posts
 * machine_manage/get_machine_state_list with this activity as the callback, and shows a loading
 * indicator. onResponse refills the list and refreshes the adapter. When the user picks a row, the
 * adapter calls onAreaSelected, which sets RESULT_OK with a "machine_id" extra and finishes the
 * activity.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.DrawGiftMachineAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DrawGiftMachineListBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.List;

public class MachineSelecteActivity extends BaseActivity implements DrawGiftMachineAdapter.AreaSelectListener{
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    private DrawGiftMachineAdapter machineAdapter;
    private List<DrawGiftMachineListBean.DataBean> machines;

    /**
     * The adapter and the list must exist before the request is posted in initData, because
     * onResponse clears machines and then notifies machineAdapter.
     */
    private void initRecyclerView() {
        machines = new ArrayList<>();
        machineAdapter = new DrawGiftMachineAdapter(context,machines);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(machineAdapter);
        machineAdapter.setListener(this);
    }

    @Override
    public int getLayoutId() {
        setWindowOptions(false, true);
        return R.layout.activity_machine_select;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setTitleText("选择机台");
        initRecyclerView();
        // The reply is matched by this same api name string in onResponse, so both places must
        // change together.
        ApiClient.getInstance().postAsync("machine_manage/get_machine_state_list", this);
        showLoading();
    }

    @Override
    public void initBinding() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestError(String apiName, boolean hasResult) {
        // A failed request only hides the loading indicator, so the list keeps whatever rows it
        // already shows.
        super.onRequestError(apiName, hasResult);
        hideLoading();
    }

    @Override
    public void onResponse(String apiName, Response response, String content) {
        super.onResponse(apiName, response, content);
        switch (apiName) {
            case "machine_manage/get_machine_state_list":
                LogUtils.logInfoTagged("抓机机台列表", content);
                DrawGiftMachineListBean machineListBean = JsonUtils.getInstance().fromJson2(content, DrawGiftMachineListBean.class);
                // The list is cleared before return_code is checked. A non-"0" reply therefore
                // empties the list instead of keeping the old rows, and a "0" reply with null data
                // also leaves it empty.
                machines.clear();
                if ("0".equals(machineListBean.getReturn_code())) {
                    List<DrawGiftMachineListBean.DataBean> data = machineListBean.getData();
                    if (data!=null) {
                        machines.addAll(data);

                    }
                } else {
                    String errMsg = machineListBean.getMsg();
                    // The toast appears only when the server sends a non-empty message; otherwise
                    // the empty list is the only sign of failure.
                    if (!TextUtils.isEmpty(errMsg)) {
                        AppUtils.showToast(context, errMsg);
                    }
                }
                machineAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAreaSelected(String machineName) {
        // The string the adapter passes in is returned under the extra key machine_id with
        // RESULT_OK, so the caller reads it in its activity-result callback.
        Intent intent = new Intent();
        intent.putExtra("machine_id", machineName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
