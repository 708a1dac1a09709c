/*
 * Shows a store's cash-withdrawal report: it requests the report info, fills the store, amount and
 * time views, and lists per-machine items in a RecyclerView whose row events reach onIndexChanged.
 * The status string from the response drives the rest: updateViewByStatus sets the title and
 * button, the adapter receives it as report type, and both row taps and the bottom button branch
 * on it. In status "1" the button checks every item is reported, confirms, and posts the submit
 * request; in status "3" it opens the payment screen for the stored order id. EventBus events can
 * trigger a reload or close the screen.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawReportExpensesActivity extends BaseActivity implements IndexCallback {
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_store_name)
    TextView tv_store_name;
    @Bind(R.id.tv_store_address)
    TextView tv_store_address;
    @Bind(R.id.tv_expenses_money)
    TextView tv_expenses_money;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.btn_update)
    Button btn_update;
    @Bind(R.id.ll_need_expenses_money)
    LinearLayout ll_need_expenses_money;
    @Bind(R.id.tv_need_expenses_money)
    TextView tv_need_expenses_money;
    @Bind(R.id.tv_examine_ing)
    TextView tv_examine_ing;

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.view_question)
    View view_question;

    /**
     * Besides returning the layout id, this applies setWindowStyle(false, true) at the point the
     * base class asks for the layout.
     */
    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return R.layout.activity_drawing_report_expenses;
    }

    @Override
    public void initData() {
        // initAdapter must run first, because the load response clears and refills itemList and
        // notifies adapter, both of which are created there.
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
        // A failed request only hides the loading indicator; fields and views keep what the last
        // successful load put there.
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
                    // Only return code "0" updates the screen; any other code shows the server's
                    // msg as a toast when it is non-empty.
                    if ("0".equals(drawReportInfoBean.getReturn_code())) {
                        DrawReportInfoBean.DataBean dataBean = drawReportInfoBean.getData();
                        DrawReportInfoBean.DataBean.OrderBean order = dataBean.getOrder();
                        if (order != null) {
                            // status must be set before updateViewByStatus, which switches on it;
                            // row taps and the bottom button read it later.
                            status = order.getStatus();
                            updateViewByStatus();
                            orderId = order.getOrder_id();

                            String store_name = order.getStore_name();
                            tv_store_name.setText(store_name);

                            String city_name = order.getCity_name();
                            String dist_name = order.getDist_name();
                            String address = order.getAddress();
                            tv_store_address.setText(city_name+dist_name+address);

                            reportAmount = order.getReport_amount();
                            // reportAmount stays the response string: it is shown here, quoted in
                            // the submit confirmation and sent unchanged as report_amount.
                            tv_expenses_money.setText(reportAmount);

                            String create_time = order.getCreate_time();//报账时间
                            if (!TextUtils.isEmpty(create_time)) {
                                String strTime = DateUtils.formatTimestamp(create_time, "yyyy.MM.dd HH:mm:ss");
                                tv_time.setText(strTime);
                            }

                            //平台应打款金额
                            String pay_amount = order.getPay_amount();
                            // The check below compares reportAmount and pay_amount as strings, so
                            // "100.00" against "100" counts as a difference and shows
                            // view_question, while identical text hides it.
                            tv_need_expenses_money.setText(pay_amount);

                            //报账金额和系统应缴金额是否有差异
                            if(!reportAmount.equals(pay_amount)){
                                view_question.setVisibility(View.VISIBLE);
                            }else {
                                view_question.setVisibility(View.GONE);
                            }
                        }
                        List<DrawItemInfoBean> list = dataBean.getList();
                        // The list is cleared on every successful load; when the response has no
                        // list, notifyDataSetChanged still runs and the RecyclerView shows no
                        // rows.
                        itemList.clear();
                        if (list != null) {
                            itemList.addAll(list);
                            adapter.setReportType(status);
                        }
                        adapter.notifyDataSetChanged();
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
                    // On code "0" the success screen opens with tag "2", MainEvent 10022 is posted
                    // and this screen finishes; other codes show msg as a toast.
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        //跳取款支付成功
                        Intent intent = new Intent(context, DrawMacineDrawSuccessActivity.class);
                        intent.putExtra("tag","2");
                        startActivity(intent);
                        EventBus.getDefault().post(new MainEvent(10022));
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


    //跟报账状态有关的UI转化

    private String status;//报账状态
    /**
     * orderId comes from the last successful load and is sent with a submit and passed to
     * DrawPayActivity.
     */
    private String orderId;//取款订单id

    /**
     * 1:报账；2：已报账待审核；3：已审核待打款
     */
    private void updateViewByStatus(){

        // Runs after each successful load and always shows the top-right entry as the withdrawal
        // history link. Status "1" enables a submit button and hides the payable amount and review
        // text; "2" shows the review text and disables the button; "3" shows the payable amount
        // and enables the pay button. Any other status leaves title, button and those two views as
        // they were.
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("取款记录");

        switch (status){
            case "1":
                setTitleText("报账");
                ll_need_expenses_money.setVisibility(View.GONE);
                tv_examine_ing.setVisibility(View.GONE);
                btn_update.setText("提交");
                btn_update.setEnabled(true);
                break;
            case "2":
                setTitleText("报账详情");
                ll_need_expenses_money.setVisibility(View.GONE);
                tv_examine_ing.setVisibility(View.VISIBLE);
                btn_update.setText("去打款");
                btn_update.setEnabled(false);
                break;
            case "3":
                setTitleText("报账详情");
                ll_need_expenses_money.setVisibility(View.VISIBLE);
                tv_examine_ing.setVisibility(View.GONE);
                btn_update.setText("去打款");
                btn_update.setEnabled(true);
                break;
            default:
                break;
        }
    }


    private String reportAmount;//当前报账总额

    private List<DrawItemInfoBean> itemList;
    private ReprotExpensesAdapter adapter;


    private void initAdapter(){
        itemList = new ArrayList<>();
        // The cast holds because itemList was just created as an ArrayList. status is still null
        // at this point; setReportType supplies it after loading.
        adapter = new ReprotExpensesAdapter(context, (ArrayList<DrawItemInfoBean>) itemList,status);
        // The activity registers itself as the adapter's IndexCallback, so row events arrive in
        // onIndexChanged with the row's index.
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
        // A true result from checkClickInterval(300) drops the call, so a second tap within that
        // interval does nothing.
        if (AppUtils.checkClickInterval(300))
            return;

        DrawItemInfoBean drawItemInfoBean = itemList.get(index);
        switch (status) {
            case "1": {
                // In status "1" a row opens the single-machine report screen with the item's area
                // name, machine number, machine id and order id.
                String area_name = drawItemInfoBean.getArea_name();
                String machine_no = drawItemInfoBean.getMachine_no();
                String machine_id = drawItemInfoBean.getMachine_id();
                String order_id = drawItemInfoBean.getOrder_id();
                Intent intent = new Intent(context, DrawReportSingleActivity.class);
                intent.putExtra("area_name",area_name);
                intent.putExtra("machine_no",machine_no);
                intent.putExtra("machine_id",machine_id);
                intent.putExtra("order_id",order_id);
                startActivity(intent);
                break;
            }
            case "2":
            case "3": {
                String is_spread = drawItemInfoBean.getIs_spread();
                // In statuses "2" and "3" a row toggles is_spread: "1" becomes "0", and anything
                // else, including null, becomes "1".
                if("1".equals(is_spread)){
                    drawItemInfoBean.setIs_spread("0");
                }else {
                    drawItemInfoBean.setIs_spread("1");
                    int size = itemList.size();
                }
                adapter.notifyItemChanged(index);

                //滚动
                if(!"1".equals(is_spread)){
                    // Only expanding the last row scrolls, after 100 ms so the changed row can
                    // re-layout first; with 5 items, expanding index 4 scrolls, expanding index 2
                    // does not, and collapsing never does.
                    if(index==itemList.size()-1){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rcv_content.smoothScrollToPosition(index);
                            }
                        }, 100);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent main) {
        // Event 10041 reloads the report and 10042 closes this screen; other codes are ignored. It
        // runs on the main thread, so views can be touched directly.
        switch (main.what){
            case 10041:

                loadReportInfo();

                break;
            case 10042:

                finish();

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back,R.id.rl_function,R.id.btn_update,R.id.view_question})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped here in addition to the binder's debouncing.
        if (AppUtils.isRapidClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_function://取款记录
                startActivity(new Intent(context, DrawHistoryActivity.class));
                break;
            case R.id.btn_update://提交
                // Submitting first walks itemList in order; the first item whose is_report is not
                // "1" gets a toast naming its area and machine number, and the method returns with
                // no dialog.
                if("1".equals(status)){
                    for(DrawItemInfoBean bean :itemList){
                        String is_report = bean.getIs_report();
                        if(!"1".equals(is_report)){
                            String area_name = bean.getArea_name();
                            String machine_no = bean.getMachine_no();
                            AppUtils.showToast(context,"售票机"+area_name+machine_no+"还没有报账!");
                            return;
                        }
                    }
                    // Only when every item is reported does this non-cancelable dialog quote
                    // reportAmount; the wait button passes no listener.
                    DialogBuilder.create((Activity) context, 1).setTitle("提示")
                            .setMessage("您本次取款金额为"+reportAmount+"元，是否现在提交报账单?")
                            .setPositiveButton("现在提交", v -> {
                                submitReport(v);
                            })
                            .setNegativeButton("等一会", null).setCancelable(false).show();
                }else if("3".equals(status)){
                    //去打款
                    Intent intent = new Intent(context, DrawPayActivity.class);
                    // In status "3" the pay screen receives the order id; in status "2" the button
                    // does nothing.
                    intent.putExtra("order_id",orderId);
                    startActivity(intent);
                }
                break;
            case R.id.view_question://疑问
                // The question icon, shown when reported and payable amounts differ as text, opens
                // the payable-amount screen.
                Intent intent = new Intent(context, DrawReportExpensesNeedActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void submitReport(View view) {

        // Sends the order id and report amount from the last load; the reply is handled in the
        // submit_report_info branch of onRequestSuccess.
        Map<String, String> bizMap = new HashMap<>();
        bizMap.put("order_id", orderId);
        bizMap.put("report_amount", reportAmount);

        ApiClient.getInstance().postAsyncWithParams("cash_manage/submit_report_info", bizMap, this);
        showLoading();
    }




}
