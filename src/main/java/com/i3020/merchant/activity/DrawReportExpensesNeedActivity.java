/*
 * Shows the amount the platform expects a store to pay when it differs from the reported amount,
 * with the per-machine items listed under report type "4". It loads the same report info as the
 * report screen, keeps only the order id, writes a message with the payable amount into tv_info,
 * and fills the list. The pay button opens the payment screen for that order, row taps expand or
 * collapse an item, and MainEvent 10043 closes the screen.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.ReprotExpensesAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DrawItemInfoBean;
import com.i3020.merchant.bean.DrawReportInfoBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawReportExpensesNeedActivity extends BaseActivity implements IndexCallback {
    @Bind(R.id.btn_update)
    Button btn_update;
    @Bind(R.id.tv_info)
    TextView tv_info;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return R.layout.activity_drawing_report_expenses_need;
    }

    /**
     * Title and button are fixed here rather than driven by a status, so the pay button is enabled
     * even before the load returns.
     */
    @Override
    public void initData() {
        setTitleText("应打款金额");

        btn_update.setText("去打款");
        btn_update.setEnabled(true);

        // initAdapter must precede loadReportInfo because the response handler writes into
        // itemList and adapter.
        initAdapter();
        loadReportInfo();
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }


    @Override
    public void onRequestFailed(String apiPath, boolean hasResult) {
        // A failed request only hides the loading indicator.
        super.onRequestFailed(apiPath,hasResult);
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String apiPath, Response response, String response_data) {
        super.onRequestSuccess(apiPath, response, response_data);

        switch (apiPath) {
            case "cash_manage/get_report_info":
                LogUtils.logInfoTagged("门店报账信息", response_data);
                DrawReportInfoBean drawReportInfoBean = (DrawReportInfoBean) JsonUtils.getInstance().fromJson2(response_data, DrawReportInfoBean.class);
                if (drawReportInfoBean != null) {
                    // Only return code "0" updates the screen; otherwise a non-empty msg is shown
                    // as a toast.
                    if ("0".equals(drawReportInfoBean.getReturn_code())) {
                        DrawReportInfoBean.DataBean dataBean = drawReportInfoBean.getData();
                        DrawReportInfoBean.DataBean.OrderBean order = dataBean.getOrder();
                        if (order != null) {
                            // orderId is the one order value kept; the pay button passes it on.
                            orderId = order.getOrder_id();

                            String report_amount = order.getReport_amount();

                            String create_time = order.getCreate_time();//报账时间
                            if (!TextUtils.isEmpty(create_time)) {
                                String strTime = DateUtils.formatTimestamp(create_time, "yyyy.MM.dd HH:mm:ss");
                            }

                            //平台应打款金额
                            String pay_amount = order.getPay_amount();

                            // tv_info is set twice: the plain string first, then the HTML built
                            // below, which replaces it and shows pay_amount in #474747 at a larger
                            // size, so for "80" the sentence is the same but the 80 stands out.
                            String strTemp = "您报账金额和平台记录金额有出入，平台记录的应打款金额为"+pay_amount+"元，请按照平台记录金额打款。";
                            tv_info.setText(strTemp);

                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append("您报账金额和平台记录金额有出入，平台记录的应打款金额为");
                            stringBuffer.append("<font color='#474747'><big>"+pay_amount+"</big></font>");
                            stringBuffer.append("元，请按照平台记录金额打款。");


                            // setTextSize with a bare number uses scaled pixels, so this is 14sp.
                            tv_info.setTextSize(14);
                            tv_info.setText(Html.fromHtml(stringBuffer.toString()));
                        }
                        List<DrawItemInfoBean> list = dataBean.getList();
                        itemList.clear();
                        // Report type "4" is set again here, matching initAdapter, and the adapter
                        // is refreshed only inside this branch.
                        if (list != null) {
                            itemList.addAll(list);
                            adapter.setReportType("4");
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        String msg = drawReportInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context,msg);
                        }
                    }
                }


                break;
            case "cash_manage/submit_report_info":
                LogUtils.logInfoTagged("提交报账信息",response_data);
                StandardSimpleBean standardSimpleBean = (StandardSimpleBean) JsonUtils.getInstance().fromJson2(response_data, StandardSimpleBean.class);
                if(standardSimpleBean!=null){
                    // On code "0" the success screen opens with tag "2" and this screen finishes;
                    // unlike the report screen, no MainEvent is posted.
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        //跳取款支付成功
                        Intent intent = new Intent(context, DrawMacineDrawSuccessActivity.class);
                        intent.putExtra("tag","2");
                        startActivity(intent);
                        finish();
                    } else {
                        String msg = standardSimpleBean.getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;
        }

    }



    private String orderId;//取款订单id

    private List<DrawItemInfoBean> itemList;
    private ReprotExpensesAdapter adapter;

    private void initAdapter(){
        itemList = new ArrayList<>();
        // The adapter gets report type "4" from the start, where the report screen passes its
        // status only after loading.
        adapter = new ReprotExpensesAdapter(context, (ArrayList<DrawItemInfoBean>) itemList,"4");
        adapter.setListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(adapter);
        //设置条目动画时长
        rcv_content.getItemAnimator().setAddDuration(300);
        rcv_content.getItemAnimator().setRemoveDuration(300);
    }

    public void loadReportInfo(){
        ApiClient.getInstance().postAsync("cash_manage/get_report_info", this);
        showLoading();
    }


    @Override
    public void onIndexChanged(int index) {
        // A true result from checkClickInterval(300) drops the tap.
        if (AppUtils.checkClickInterval(300))
            return;

        DrawItemInfoBean drawItemInfoBean = itemList.get(index);

        // Every row toggles is_spread whatever the status: "1" becomes "0", and anything else
        // becomes "1".
        String is_spread = drawItemInfoBean.getIs_spread();
        if("1".equals(is_spread)){
            drawItemInfoBean.setIs_spread("0");
        }else {
            drawItemInfoBean.setIs_spread("1");
        }
        adapter.notifyItemChanged(index);

        //滚动
        if(!"1".equals(is_spread)){
            // Expanding the last row scrolls to it after 100 ms; with 3 items, expanding index 2
            // scrolls, index 0 does not, and collapsing never scrolls.
            if(index==itemList.size()-1){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rcv_content.smoothScrollToPosition(index);
                    }
                }, 100);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent main) {
        // Only event 10043 is handled, closing the screen on the main thread.
        switch (main.what){

            case 10043:

                finish();

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back,R.id.btn_update})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped on top of the binder's debouncing.
        if (AppUtils.isRapidClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_update:

                // Opens the payment screen for orderId, which is null until a load has succeeded.
                Intent intent = new Intent(context, DrawPayActivity.class);
                intent.putExtra("order_id",orderId);
                startActivity(intent);
                break;
        }
    }




}
