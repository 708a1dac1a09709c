/*
 * Shows one machine's per-denomination report for an order and lets the user submit counts for it.
 * initData reads the machine, order and title extras from the launching intent, builds the list
 * and posts cash_manage/get_report_bill. onRequestSuccess then refills the shared reportList from
 * that reply. The submit button checks that every item has a count, sends the list as JSON to
 * cash_manage/report_bill and, on a zero return code, broadcasts a MainEvent and closes. The two
 * requests are told apart in the callback only by their path tag.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.DrawReportSingleAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DrawReportSingleInfoBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DrawReportSingleActivity extends BaseActivity {
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.btn_update)
    Button btn_update;

    private String orderId;
    private String machineId;

    private DrawReportSingleAdapter adapter;

    /**
     * This is the same list instance the adapter was given, so replies change it in place and then
     * notify the adapter rather than replacing it.
     */
    private List<DrawReportSingleInfoBean.DataBean.ReportInfoBean> reportList;

    /**
     * Must run before any reply arrives, because the success handler clears and refills reportList
     * and calls the adapter without null checks.
     */
    private void setupRecyclerView() {
        reportList = new ArrayList<>();

        adapter = new DrawReportSingleAdapter(context, reportList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcv_content.setLayoutManager(layoutManager);
        rcv_content.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        configureWindow(false,true);

        return R.layout.activity_out_cash_report_single;
    }

    @Override
    public void initData() {
        Intent indent = getIntent();
        String areaName = indent.getStringExtra("area_name");
        String machineNo = indent.getStringExtra("machine_no");
        machineId = indent.getStringExtra("machine_id");
        orderId = indent.getStringExtra("order_id");

        // Plain concatenation with no separator: area "A" and machine "12" give the title "A12".
        setTitle(areaName+machineNo);

        setupRecyclerView();

        //request data
        Map<String, String> params = new HashMap<>();
        params.put("machine_id", machineId);
        params.put("order_id", orderId);

        // The path doubles as the tag handed back to onRequestSuccess, so it must match the case
        // label there exactly.
        ApiClient.getInstance().postAsyncWithParams("cash_manage/get_report_bill",params,this);

        showLoading();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }


    @Override
    public void onRequestFailed(String tag, boolean hasResult) {
        super.onRequestFailed(tag, hasResult);

        // Only the loading indicator is dismissed here; any other failure handling is left to the
        // base class.
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);

        switch (tag) {
            case "cash_manage/get_report_bill":
                LogUtils.logInfoTagged("单机台报账信息", result);

                DrawReportSingleInfoBean drawReportInfoBean = JsonUtils.getInstance().fromJson2(result, DrawReportSingleInfoBean.class);
                if (drawReportInfoBean != null) {
                    String return_code = drawReportInfoBean.getReturn_code();

                    // Only the string "0" counts as success; any other code, including null, falls
                    // to the message branch.
                    if ("0".equals(return_code)) {
                        reportList.clear();
                        DrawReportSingleInfoBean.DataBean data = drawReportInfoBean.getData();
                        List<DrawReportSingleInfoBean.DataBean.ReportInfoBean> report_info = data.getReport_info();
                        if (report_info != null) {
                            String is_report = data.getIs_report();
                            for (DrawReportSingleInfoBean.DataBean.ReportInfoBean reportInfoBean : report_info) {
                                // When is_report is anything but "1", every count is blanked, so
                                // the user has to enter each one before submitting; with "1" the
                                // counts from the server are kept.
                                if (!"1".equals(is_report)) {
                                    reportInfoBean.setCount("");
                                }
                            }
                            reportList.addAll(data.getReport_info());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        //提示错误信息
                        String msg = drawReportInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;

            case "cash_manage/report_bill":
                LogUtils.logInfoTagged("提交结果", result);
                StandardSimpleBean simpleBean= JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean != null) {
                    String msg = simpleBean.getMsg();
                    // The server message is toasted whatever the return code, so a successful
                    // submit may show a message and still close the screen.
                    if (!TextUtils.isEmpty(msg)) {//提示服务端返回的信息
                        AppUtils.showToast(context,msg);
                    }

                    String return_code = simpleBean.getReturn_code();
                    if ("0".equals(return_code)) {//成功->发送出钞撤销界面刷新
                        // Event code 10041 is posted on the default EventBus before the screen
                        // closes; which listeners react depends on their own subscriptions.
                        MainEvent mainEvent=new MainEvent(10041);
                        EventBus.getDefault().post(mainEvent);

                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_update})
    public void onViewClicked(View v) {
        // A click that AppUtils reports as rapid is dropped here, on top of the debouncing done by
        // the binder's listeners.
        if (AppUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
            break;

        case R.id.btn_update:
            //判断每一项是否都输入了数据
            for(DrawReportSingleInfoBean.DataBean.ReportInfoBean reportInfoBean:reportList) {
                String count = reportInfoBean.getCount();
                String money= reportInfoBean.getMoney();
                if (TextUtils.isEmpty(count)) {
                    AppUtils.showToast(context,"请输入"+money+"元面额张数");
                    return;
                }
            }

            // The list as it stands, with the counts its items currently hold, is serialized into
            // the report_info parameter sent alongside the machine and order ids.
            String string = JsonUtils.getInstance().listToJson(reportList);

            Map<String, String> params = new HashMap<>();
            params.put("machine_id", machineId);
            params.put("order_id",orderId);
            params.put("report_info",string);

            ApiClient.getInstance().postAsyncWithParams("cash_manage/report_bill",params,this);

            showLoading();
            break;
        }
    }

}
