/*
 * Shows statistics for one ticket machine and lets the user confirm a withdrawal for it. initData
 * takes machine_id from the intent and requests machine_operate/tkt_machine_statistics. That reply
 * fills the income figures, machine labels, title and image, and makes the confirm button
 * available. Confirming posts cash_manage/confirm_withdraw; on success it opens the success screen
 * with the withdrawal range, may broadcast refresh events, and closes. The activity registers on
 * EventBus in initListener, unregisters in onDestroy, and reloads the statistics when event code
 * 10032 arrives.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.ConfirmDrawBean;
import com.i3020.merchant.bean.MachineStatisticsBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 出码机详情的Activity
 */
public class DrawTicketMachineDetailActivity extends BaseActivity {

    @Bind(R.id.tv_income_today)
    TextView tv_income_today; //当日收益额
    @Bind(R.id.tv_income_week)
    TextView tv_income_week; //本周收益额
    @Bind(R.id.tv_income_month)
    TextView tv_income_month;//本月收益额

    @Bind(R.id.tv_current_pager_count)
    TextView tv_current_pager_count; // 当前纸票张数
    @Bind(R.id.iv_content)
    ImageView iv_content; // 机台图片
    @Bind(R.id.tv_machine_type)
    TextView tv_machine_type; //机台型号
    @Bind(R.id.tv_machine_info)
    TextView tv_machine_info; //机台信息

    @Bind(R.id.btn_update)
    Button btn_update; //确认取款按钮
    @Bind(R.id.ll_income_detail)
    LinearLayout ll_income_detail; //收益详情
    @Bind(R.id.rl_machine_detail)
    LinearLayout rl_machine_detail; //机台详情

    /**
     * Read once from the launching intent and reused for the statistics reload, the withdrawal
     * request and the machine detail screen.
     */
    private String machineId;

    /**
     * imgUrl, areaName and machineNo are filled only from the statistics reply and stay null until
     * it has been handled; the image and detail-row clicks read them.
     */
    private String imgUrl;
    private String areaName;
    private String machineNo;

    /**
     * 请求机台出/出码统计信息
     */
    private void loadMachineStatistics() {
        // Called both at start and on event 10032, so each reload writes the new reply over views
        // that already show older values.
        Map<String, String> params = new HashMap<>();
        params.put("machine_id", machineId);

        ApiClient.getInstance().postAsyncWithParams("machine_operate/tkt_machine_statistics", params, this);

        showLoading();
    }

    @Override
    public int getLayoutId () {
        configureWindow(false,true);

        return R.layout.activity_ticket_machine_detail;
    }

    @Override
    public void initData () {
        Intent indent = getIntent();
        machineId = indent.getStringExtra("machine_id");

        loadMachineStatistics();
    }

    @Override
    public void initListener () {
        // Registration here must be paired with the unregister in onDestroy, or EventBus keeps a
        // reference to the finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews () {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFailed(String tag, boolean hasResult) {
        super.onRequestFailed(tag, hasResult);

        hideLoading();
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);

        switch (tag) {
            case "machine_operate/tkt_machine_statistics":
                LogUtils.logInfoTagged("机台详情--->",result);
                MachineStatisticsBean machineStatisticsBean = JsonUtils.getInstance().fromJson2(result, MachineStatisticsBean.class);
                if (machineStatisticsBean != null) {
                    String return_code = machineStatisticsBean.getReturn_code();
                    // On code "0" the confirm button is enabled and shown before the payload is
                    // read, so it becomes usable even if data turns out to be null.
                    if ("0".equals(return_code)) {
                        //让确认取款按钮处于可点击状态
                        btn_update.setEnabled(true);
                        btn_update.setVisibility(View.VISIBLE);

                        MachineStatisticsBean.DataBean data = machineStatisticsBean.getData();
                        if (data != null) {
                            // When this flag is true, both the income block and the machine detail
                            // row are shown; when it is false, both are hidden and the detail row
                            // can no longer be tapped.
                            boolean unableToViewIncome = data.isIncome_limit();
                            if (unableToViewIncome) { //可查看收益详情
                                ll_income_detail.setVisibility(View.VISIBLE);
                                rl_machine_detail.setVisibility(View.VISIBLE);
                            } else {
                                ll_income_detail.setVisibility(View.GONE);
                                rl_machine_detail.setVisibility(View.GONE);
                            }
                            //1.设置本周,本月,当日收益值
                            MachineStatisticsBean.DataBean.IncomeBean incomeBean = data.getIncome();
                            if (incomeBean != null) {
                                String today = incomeBean.getToday(); // 今日收益
                                String week = incomeBean.getWeek(); // 本周收益
                                String month = incomeBean.getMonth(); // 本月收益
                                // Null amounts become empty text, so a missing figure clears its
                                // label instead of keeping an older value.
                                if (week == null) {
                                    week = "";
                                }
                                if (month == null) {
                                    month = "";
                                }
                                if (today == null) {
                                    today = "";
                                }
                                tv_income_week.setText(week);
                                tv_income_month.setText(month);
                                tv_income_today.setText(today);
                            }
                            //2.设置机台信息、当前纸票张数&机台图片
                            MachineStatisticsBean.DataBean.MachineBean machineBean = data.getMachine();
                            if (machineBean != null) {
                                String machineType = machineBean.getMachine_type();
                                // The machine type and the ticket count are written only when
                                // non-empty, so after a reload with an empty value the label keeps
                                // its previous text.
                                if (!TextUtils.isEmpty(machineType)) {
                                    tv_machine_type.setText(machineType);
                                }
                                areaName = machineBean.getArea_name();
                                machineNo = machineBean.getMachine_no();
                                // Example: area "B" and number "07" give the title "B07" and an
                                // info label of "B07-" followed by the machine id.
                                String machineInfo = areaName + machineNo;

                                setTitle(machineInfo);//设置标题头信息

                                tv_machine_info.setText(machineInfo+"-"+machineId);//设置机台信息

                                imgUrl= machineBean.getImg();

                                String ticket_num= machineBean.getTicket_num();///当前纸票张数
                                if (!TextUtils.isEmpty(ticket_num)) {
                                    tv_current_pager_count.setText(ticket_num);
                                }
                                //加载机台图片
                                if(!TextUtils.isEmpty(imgUrl)) {
                                    // Loading with the application context ties the request to the
                                    // application rather than to this activity; the SOURCE
                                    // strategy keeps the downloaded original on disk.
                                    com.bumptech.glide.DrawableTypeRequest<String> request = Glide.with(getApplicationContext())
                                            .load(imgUrl);
                                    request.diskCacheStrategy(DiskCacheStrategy.SOURCE);//缓存原图
                                    request.into(iv_content);
                                }
                            }
                        }
                    } else {
                        String msg = machineStatisticsBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context,msg);
                        }

                        //查看详情接口不成功的时候隐藏确认取款按钮
                        btn_update.setVisibility(View.GONE);
                    }
                }
                break;
            case "cash_manage/confirm_withdraw":
                LogUtils.logInfoTagged("确认取款", result);
                ConfirmDrawBean confirmDrawBean=JsonUtils.getInstance().fromJson2(result, ConfirmDrawBean.class);
                if (confirmDrawBean != null) {
                    String return_code = confirmDrawBean.getReturn_code();
                    if ("0".equals(return_code)) { //成功
                        ConfirmDrawBean.DataBean data=confirmDrawBean.getData();
                        // A zero return code must carry data here, since it is dereferenced
                        // without a check.
                        String is_all= data.getIs_all();

                        String start_time=data.getStart_time();
                        String end_time=data.getEnd_time();

                        Intent intent=new Intent(context, DrawMacineDrawSuccessActivity.class);
                        intent.putExtra("is_all",is_all);
                        // The success screen receives is_all as returned, the fixed tag "1", and
                        // the withdrawal start and end times.
                        intent.putExtra("tag","1");

                        intent.putExtra("start_time",start_time);
                        intent.putExtra("end_time",end_time);

                        startActivity(intent);

                        //刷新出钞撤销页面&机台列表界面
                        if ("1".equals(is_all)) {
                            MainEvent drawSuccessRefreshEvent = new MainEvent(10040);
                            EventBus.getDefault().post(drawSuccessRefreshEvent);

                            MainEvent machineRefreshEvent = new MainEvent(10022);
                            EventBus.getDefault().post(machineRefreshEvent);
                        }

                        finish();
                    } else {
                        String msg = confirmDrawBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy () {
        // Unregistering before the base teardown means no event reaches onEventResult while the
        // activity is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Any other event code is ignored; 10032 triggers a full reload of the statistics.
        if (event.what == 10032) {
            loadMachineStatistics();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_update, R.id.iv_content, R.id.rl_machine_detail})
    public void onViewClicked (View v) {
        // Clicks within 500 ms of the last accepted one are dropped, using currentClickTime and
        // lastClickTime inherited from the base class. For example, after a click accepted at 1000
        // ms, a click at 1300 ms (gap 300) is dropped and lastClickTime stays 1000. A click at
        // 1600 ms (gap 600) passes and becomes the new last click.
        long currentTime= Calendar.getInstance().getTimeInMillis();
        currentClickTime=currentTime;
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
        } else {
            return;
        }
        
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //确认取款
            case R.id.btn_update:
                // Only machine_id is sent; the reply returns to onRequestSuccess under the same
                // path tag.
                Map<String, String> params = new HashMap<>();
                params.put("machine_id", machineId); //机台ID

                ApiClient.getInstance().postAsyncWithParams("cash_manage/confirm_withdraw", params, this);
                showLoading();

                break;
            //查看机台图片
            case R.id.iv_content:
                // Opens the image viewer only once the statistics reply has set a non-empty URL;
                // before that the tap does nothing.
                if(!TextUtils.isEmpty(imgUrl)) {
                    Intent imgIntent= new Intent(context, ImgBrowseActivity.class);
                    imgIntent.putExtra("urlStr",imgUrl);
                    startActivity(imgIntent);
                }
                break;
            //机台详情
            case R.id.rl_machine_detail:
                // machineNo and areaName come from the statistics reply and are still null if it
                // has not arrived or had no machine section.
                if(!TextUtils.isEmpty(this.machineId)) {
                    Intent intent= new Intent(context, MachineBuyTicketDetailActivity.class);
                    intent.putExtra("machine_id",this.machineId);
                    intent.putExtra("machine_no",machineNo);
                    intent.putExtra("area_name",areaName);

                    startActivity(intent);
                } else {
                    AppUtils.showToast(context,"机台ID为空");
                }
                break;
        }
    }
}
