/*
 * Shows one machine's detail page for both machine kinds. The machine_type extra "1" selects the
 * gift layout and endpoint, and any other value selects the ticket layout. initData reads the
 * extras, builds two action grids over one shared list and posts a statistics request;
 * onRequestSuccess then fills income, status, stock, image and the grids from the reply. Taps
 * reach onViewClicked or onItemClick, which open other screens or the paper-change dialog; a
 * successful change and EventBus event 10032 both send a new statistics request. Fields filled
 * from the reply (machineNo, areaName, imgUrl, giftName, machineSort, machineAdd) stay empty until
 * the first reply arrives, and the click handlers read them.
 */
package com.i3020.merchant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.OperateAuthAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineStatisticsBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.OperateAuthBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机台详情页面(出币和抓物的共用一个页面)
 */
public class MachineActivity extends BaseActivity implements OperateAuthAdapter.OnOperateItemClickListener {

    @Bind(R.id.tv_income_week)
    TextView tv_income_week;
    @Bind(R.id.tv_income_month)
    TextView tv_income_month;
    @Bind(R.id.tv_income_today)
    TextView tv_income_today;
    @Bind(R.id.tv_machine_status)
    TextView tv_machine_status;
    @Bind(R.id.tv_suggest_operate)
    TextView tv_suggest_operate;
    @Bind(R.id.ll_buy_ticket_machine)
    LinearLayout ll_buy_ticket_machine;
    @Bind(R.id.ll_gift_machine)
    LinearLayout ll_gift_machine;

    @Bind(R.id.iv_content)
    ImageView iv_content;
    @Bind(R.id.tv_current_pager_count)
    TextView tv_current_pager_count;
    @Bind(R.id.rl_current_page_count)
    RelativeLayout rl_current_page_count;
    @Bind(R.id.tv_current_gift_name)
    TextView tv_current_gift_name;
    @Bind(R.id.ll_current_gift_name)
    LinearLayout ll_current_gift_name;
    @Bind(R.id.tv_current_gift_count_title)
    TextView tv_current_gift_count_title;
    @Bind(R.id.tv_current_gift_count)
    TextView tv_current_gift_count;
    @Bind(R.id.rl_current_gift_count)
    RelativeLayout rl_current_gift_count;
    @Bind(R.id.tv_repair_info)
    TextView tv_repair_info;
    @Bind(R.id.tv_machine_type)
    TextView tv_machine_type;
    @Bind(R.id.rcv_gift_authority)
    RecyclerView rcv_gift_authority;
    @Bind(R.id.rcv_ticket_authority)
    RecyclerView rcv_ticket_authority;
    @Bind(R.id.tv_machine_info)
    TextView tv_machine_info;
    @Bind(R.id.view_more_gift)
    View view_more_gift;
    @Bind(R.id.rl_machine_detail)
    LinearLayout rl_machine_detail;
    @Bind(R.id.ll_income_detail)
    LinearLayout ll_income_detail;
    @Bind(R.id.view_line)
    View view_line;
    @Bind(R.id.space)
    Space space;
    @Bind(R.id.ll_machine_status)
    LinearLayout ll_machine_status;
    @Bind(R.id.view_machine_no)
    View view_machine_no;

    /**
     * Holds the most recent paper-change dialog so the failure path can dismiss it. It is null
     * until showChangeTicketDialog first builds a dialog.
     */
    private DialogBuilder dialogBuilder;

    /**
     * Taken from the machine_id extra and never changed. It goes into every request and is handed
     * to each child screen; it may be null if the extra is missing.
     */
    private String machineId;
    /**
     * "1" means gift machine and any other value means ticket machine. It chooses the initial
     * layout, the statistics endpoint, the reply branch and the extras passed to child screens.
     */
    private String machineType;
    private String areaName;
    private String machineNo;
    private String repairStatus;
    private String giftName;
    /**
     * Filled from the reply. "1" shows the gift name on its own, and only "54" lets a tap on the
     * gift name open the gift list.
     */
    private String machineSort;
    /**
     * Taken from gift_info for gift machines and from the machine record otherwise. A tap on the
     * image opens the browser only when this is non-empty.
     */
    private String imgUrl;
    /**
     * A single list instance shared by both adapters. It is changed in place with clear and
     * addAll, so both grids see the same contents after notifyDataSetChanged; assigning a new list
     * would leave the adapters on the old one.
     */
    private List<OperateAuthBean> operateAuthList;
    private OperateAuthAdapter giftAuthAdapter;
    private OperateAuthAdapter ticketAuthAdapter;
    /**
     * Copied from each reply; it controls view_machine_no's visibility and whether tapping the
     * machine info row opens MachineAddActivity.
     */
    private boolean machineAdd;

    @Override
    public int getLayoutId() {
        // Sets the status bar style as a side effect before the layout id is returned.
        setStatusBarStyle(false, true);
        return R.layout.activity_machine_detail;
    }

    @Override
    public void initData() {
        // Reads bound views, so it depends on ButterKnife.bind in initView having run first.
        Intent intent = getIntent();
        machineId = intent.getStringExtra("machine_id");
        machineType = intent.getStringExtra("machine_type");
        // Chooses the panels from the extra alone so the page has the right layout before the
        // reply arrives. The reply handler applies the same choice again once it knows about
        // permissions.
        if ("1".equals(machineType)) {
            ll_buy_ticket_machine.setVisibility(View.GONE);
            ll_gift_machine.setVisibility(View.VISIBLE);

            rl_current_page_count.setVisibility(View.GONE);
            ll_current_gift_name.setVisibility(View.VISIBLE);
            rl_current_gift_count.setVisibility(View.VISIBLE);
        } else {
            ll_buy_ticket_machine.setVisibility(View.VISIBLE);
            ll_gift_machine.setVisibility(View.GONE);

            rl_current_page_count.setVisibility(View.VISIBLE);
            ll_current_gift_name.setVisibility(View.GONE);
            rl_current_gift_count.setVisibility(View.GONE);
        }

        // The grids must exist before the request, because the reply handler uses
        // ticketAuthAdapter and operateAuthList directly.
        initAuthLists();
        requestMachineStatistics();
    }

    @Override
    public void initEvent() {
        // Registration is paired with the unregister call in onDestroy; onEventResult only
        // receives events in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestSuccess(String methodName, Response response, String result) {
        super.onRequestSuccess(methodName, response, result);
        switch (methodName) {
            // Both statistics endpoints return the same shape, so one parse and fill path handles
            // either machine kind.
            case "machine_operate/tkt_machine_statistics":
            case "machine_operate/gift_machine_statistics":
                LogUtils.d("机台详情--->", result);
                // A reply that fails to parse gives null and is dropped without any message. Only
                // a parsed reply with a code other than "0" shows its msg.
                MachineStatisticsBean bean = JsonUtils.getInstance().fromJson2(result, MachineStatisticsBean.class);
                if (bean != null) {
                    if ("0".equals(bean.getReturn_code())) {
                        MachineStatisticsBean.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            // income_limit shows or hides the income panel, its divider and the
                            // detail row together. The divider may be switched again by the
                            // permissions block further down.
                            if (dataBean.isIncome_limit()) {
                                ll_income_detail.setVisibility(View.VISIBLE);
                                view_line.setVisibility(View.VISIBLE);
                                rl_machine_detail.setVisibility(View.VISIBLE);
                            } else {
                                ll_income_detail.setVisibility(View.GONE);
                                view_line.setVisibility(View.GONE);
                                rl_machine_detail.setVisibility(View.GONE);
                            }
                            machineAdd = dataBean.isMachine_add();
                            if (machineAdd) {
                                view_machine_no.setVisibility(View.VISIBLE);
                            } else {
                                view_machine_no.setVisibility(View.GONE);
                            }
                            MachineStatisticsBean.DataBean.IncomeBean income = dataBean.getIncome();
                            if (income != null) {
                                String today = income.getToday();
                                String week = income.getWeek();
                                String month = income.getMonth();
                                // Missing income values are replaced with empty strings so each
                                // field shows nothing rather than a null value.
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

                            MachineStatisticsBean.DataBean.MachineBean machineBean = dataBean.getMachine();
                            if (machineBean != null) {
                                //1:正常; 3:离线; 4:缺货; 5:缺纸; 6:维护中; 其他:故障
                                String machineStatus = machineBean.getMachine_status();
                                // Only status "1" is shown in green. Every listed status and any
                                // unlisted code is shown in orange, and unlisted codes read as a
                                // fault.
                                if ("1".equals(machineStatus)) {
                                    tv_machine_status.setText("正常");
                                    tv_machine_status.setTextColor(getResources().getColor(R.color.main_color_green_2));
                                } else if ("3".equals(machineStatus)) {
                                    tv_machine_status.setText("离线");
                                    tv_machine_status.setTextColor(getResources().getColor(R.color.main_color_orange));
                                } else if ("4".equals(machineStatus)) {
                                    tv_machine_status.setText("缺货");
                                    tv_machine_status.setTextColor(getResources().getColor(R.color.main_color_orange));
                                } else if ("5".equals(machineStatus)) {
                                    tv_machine_status.setText("缺纸");
                                    tv_machine_status.setTextColor(getResources().getColor(R.color.main_color_orange));
                                } else if ("6".equals(machineStatus)) {
                                    tv_machine_status.setText("维护中");
                                    tv_machine_status.setTextColor(getResources().getColor(R.color.main_color_orange));
                                } else {
                                    tv_machine_status.setText("故障");
                                    tv_machine_status.setTextColor(getResources().getColor(R.color.main_color_orange));
                                }

                                String useList = machineBean.getBtn_list();
                                if (!TextUtils.isEmpty(useList)) {
                                    // For example, btn_list "补货" is shown as "（建议操作：补货）". An empty
                                    // value leaves the text the view already had.
                                    tv_suggest_operate.setText("（建议操作：" + useList + "）");
                                }

                                String machineTypeStr = machineBean.getMachine_type();
                                if (!TextUtils.isEmpty(machineTypeStr)) {
                                    tv_machine_type.setText(machineTypeStr);
                                }
                                repairStatus = machineBean.getRepair_status();
                                // Only "1" marks the machine as under repair. Any other value,
                                // including null, shows the link to the repair details.
                                if ("1".equals(repairStatus)) {
                                    tv_repair_info.setText("报修中");
                                    tv_repair_info.setTextColor(getResources().getColor(R.color.main_color_orange));
                                } else {
                                    tv_repair_info.setText("查看详情");
                                    tv_repair_info.setTextColor(getResources().getColor(R.color.main_color_703f08));
                                }
                                areaName = machineBean.getArea_name();
                                machineNo = machineBean.getMachine_no();
                                // The title is area plus number with no separator, for example
                                // "A区" and "05" give "A区05". A null part is joined as the text
                                // "null".
                                String shareTitle = areaName + machineNo;
                                setTitleText(shareTitle);
                                // Adds the machine id after a dash, for example "A区05-123". This
                                // row is what opens MachineAddActivity when machineAdd is true.
                                String machineInfo = areaName + machineNo + "-" + machineId;
                                tv_machine_info.setText(machineInfo);
                                if ("1".equals(machineType)) {
                                    MachineStatisticsBean.DataBean.GiftInfoBean giftInfoBean = dataBean.getGift_info();
                                    // gift_info may be absent, so each read is null-guarded and
                                    // the gift fields fall back to null.
                                    String giftNum = giftInfoBean != null ? giftInfoBean.getGift_num() : null;
                                    imgUrl = giftInfoBean != null ? giftInfoBean.getImg() : null;
                                    if (!TextUtils.isEmpty(giftNum)) {
                                        tv_current_gift_count.setText(giftNum);
                                    }

                                    machineSort = machineBean.getMachine_sort();
                                    giftName = giftInfoBean != null ? giftInfoBean.getName() : null;
                                    // Hidden first so that a refresh that now returns a
                                    // single-sort machine hides an indicator left visible by an
                                    // earlier reply.
                                    view_more_gift.setVisibility(View.GONE);
                                    if (!TextUtils.isEmpty(giftName)) {
                                        if ("1".equals(machineSort)) {
                                            tv_current_gift_name.setText(giftName);
                                        } else {
                                            tv_current_gift_name.setText(giftName + "等礼品");
                                            view_more_gift.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // With no gift name, the placeholder is shown and giftName
                                        // stays empty, which also disables the gift-list tap.
                                        tv_current_gift_name.setText("未配置礼品");
                                    }

                                } else {
                                    // Ticket machines take their image and paper count from the
                                    // machine record instead of gift_info.
                                    imgUrl = machineBean.getImg();
                                    String currentTicketNum = machineBean.getTicket_num();
                                    if (!TextUtils.isEmpty(currentTicketNum)) {
                                        tv_current_pager_count.setText(currentTicketNum);
                                    }
                                }
                                if (!TextUtils.isEmpty(imgUrl)) {
                                    // Loading through the application context keeps the request
                                    // apart from this activity's lifecycle.
                                    // DiskCacheStrategy.SOURCE caches the downloaded original
                                    // instead of resized copies.
                                    DrawableTypeRequest<String> load = Glide.with(getApplicationContext())
                                            .load(imgUrl);
                                    load.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                                    load.into(iv_content);
                                }
                                // Only changes the gift count title when stock is counted per
                                // store. Otherwise the layout's own title stays.
                                if (machineBean.stockByStore()) {
                                    tv_current_gift_count_title.setText("门店库存数");
                                }
                            }
                            boolean changePaperLimit = dataBean.isChange_paper_limit();
                            // The exchange flag reaches the ticket adapter before the notify calls
                            // below, so the redrawn grid uses the new value.
                            ticketAuthAdapter.setExchangeEnabled(changePaperLimit);

                            // Clearing before refilling stops a refresh from adding duplicates. In
                            // the branch that hides the panels the adapters are not notified, but
                            // their containers are hidden.
                            operateAuthList.clear();
                            // With no permission list and no paper-change right, the whole
                            // operations area and both machine panels are hidden.
                            if (dataBean.getOperate_auth() == null && !changePaperLimit) {
                                view_line.setVisibility(View.GONE);
                                ll_machine_status.setVisibility(View.GONE);
                                ll_buy_ticket_machine.setVisibility(View.GONE);
                                ll_gift_machine.setVisibility(View.GONE);
                                space.setVisibility(View.GONE);
                            } else {
                                if (dataBean.getOperate_auth() != null) {
                                    operateAuthList.addAll(dataBean.getOperate_auth());
                                }
                                giftAuthAdapter.notifyDataSetChanged();
                                ticketAuthAdapter.notifyDataSetChanged();

                                // An empty permission list without the paper-change right hides
                                // the area the same way as a missing list.
                                if (operateAuthList.size() == 0 && !changePaperLimit) {
                                    view_line.setVisibility(View.GONE);
                                    ll_machine_status.setVisibility(View.GONE);
                                    ll_buy_ticket_machine.setVisibility(View.GONE);
                                    ll_gift_machine.setVisibility(View.GONE);
                                    space.setVisibility(View.GONE);
                                } else {
                                    // This runs after the income_limit check, so its divider
                                    // setting wins. For example, with income_limit false and two
                                    // permissions, view_line ends up visible.
                                    view_line.setVisibility(View.VISIBLE);
                                    ll_machine_status.setVisibility(View.VISIBLE);
                                    space.setVisibility(View.VISIBLE);
                                    if ("1".equals(machineType)) {
                                        ll_buy_ticket_machine.setVisibility(View.GONE);
                                        ll_gift_machine.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_buy_ticket_machine.setVisibility(View.VISIBLE);
                                        ll_gift_machine.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        // Any non-"0" code counts as an error, and the server's msg is shown only
                        // if it is non-empty.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;

            case "store_app/change_ticket_num":
                LogUtils.d("更换纸张--->", result);
                StandardSimpleBean bean2 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (bean2 != null) {
                    if ("0".equals(bean2.getReturn_code())) {
                        AppUtils.showToast(mContext, "更换成功");
                        // After a successful change the statistics are requested again so the
                        // paper count and panels show the new state.
                        requestMachineStatistics();
                    } else {
                        String msg = bean2.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;

        }
    }

    @Override
    public void onRequestFailure(String exceptionMethodName, boolean hasResult) {
        // hideLoading runs for every failed method. The dialog is closed only for the paper-change
        // call, which is only ever sent from that dialog.
        super.onRequestFailure(exceptionMethodName, hasResult);
        hideLoading();
        switch (exceptionMethodName) {
            case "store_app/change_ticket_num":
                dialogBuilder.dismiss();
                break;
        }
    }

    private void requestMachineStatistics() {

        // Both endpoints take only machine_id; machineType only chooses the path.
        Map<String, String> params = new HashMap<>();
        params.put("machine_id", machineId);
        if ("1".equals(machineType)) {
            ApiClient.getInstance().postAsyncWithParams("machine_operate/gift_machine_statistics", params, this);
        } else {
            ApiClient.getInstance().postAsyncWithParams("machine_operate/tkt_machine_statistics", params, this);
        }
        // The loading indicator is shown after the asynchronous post is queued.
        showLoading();
    }

    @OnClick({R.id.rl_back, R.id.rl_machine_detail, R.id.iv_content, R.id.rl_machine_info, R.id.rl_repair_info,
            R.id.ll_current_gift_name})
    public void onViewClicked(View view) {

        // currentClickTime and lastClickTime are not declared in this class. For example, a click
        // at 10000 ms followed by one at 10400 ms differs by 400 and is ignored; one at 10600 ms
        // passes and becomes the new lastClickTime.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // 防止重复点击
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            Intent intent;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;

                case R.id.rl_machine_detail:
                    // The detail screen needs a machine id; without one only a toast is shown.
                    if (!TextUtils.isEmpty(machineId)) {

                        // Gift machines open the gift detail screen and every other type opens the
                        // ticket detail screen, both with the same three extras.
                        if ("1".equals(machineType)) {
                            intent = new Intent(mContext, MachineDetailActivity.class);
                        } else {
                            intent = new Intent(mContext, MachineBuyTicketDetailActivity.class);
                        }

                        intent.putExtra("machine_id", machineId);
                        intent.putExtra("machine_no", machineNo);
                        intent.putExtra("area_name", areaName);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(mContext, "机台ID为空");
                    }
                    break;

                case R.id.iv_content:
                    if (!TextUtils.isEmpty(imgUrl)) {
                        intent = new Intent(mContext, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", imgUrl);
                        startActivity(intent);
                    }
                    break;

                case R.id.rl_machine_info:
                    // machineAdd comes from the latest reply, so before the first reply this tap
                    // does nothing.
                    if (machineAdd) {
                        intent = new Intent(mContext, MachineAddActivity.class);
                        intent.putExtra("machine_type", machineType);//机台类型 ：1礼品机，2出币机
                        intent.putExtra("config_mid", machineId);
                        startActivity(intent);
                    }
                    break;

                case R.id.rl_repair_info:
                    intent = new Intent(mContext, MachineRepairRecordActivity.class);
                    intent.putExtra("machine_id", machineId);
                    intent.putExtra("machine_no", machineNo);
                    intent.putExtra("area_name", areaName);
                    intent.putExtra("machine_type", machineType);//机台类型 ：1礼品机，2出币机
                    startActivity(intent);
                    break;

                case R.id.ll_current_gift_name:
                    // Both conditions are needed: a non-empty gift name from the reply and
                    // machineSort "54".
                    if (!TextUtils.isEmpty(giftName) && "54".equals(machineSort)) {
                        intent = new Intent(mContext, MachineClipperGiftListActivity.class);
                        intent.putExtra("area_name", areaName);
                        intent.putExtra("machine_no", machineNo);
                        intent.putExtra("mid", machineId);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * One list feeds both grids. The gift adapter is built with 0 and the ticket adapter with 1.
     * onItemClick treats 0 as gift actions and anything else as ticket actions.
     */
    private void initAuthLists() {
        // A new list is created here. From now on it must only be changed in place, because both
        // adapters keep this instance.
        operateAuthList = new ArrayList<>();

        giftAuthAdapter = new OperateAuthAdapter(mContext, operateAuthList, 0);
        giftAuthAdapter.setItemClickListener(this);
        // Four columns, vertical. Nested scrolling is turned off so the grid does not take part in
        // its parent's nested scrolling.
        GridLayoutManager giftManager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
        rcv_gift_authority.setNestedScrollingEnabled(false);
        rcv_gift_authority.setLayoutManager(giftManager);
        rcv_gift_authority.setAdapter(giftAuthAdapter);

        ticketAuthAdapter = new OperateAuthAdapter(mContext, operateAuthList, 1);
        ticketAuthAdapter.setItemClickListener(this);
        GridLayoutManager ticketManager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
        rcv_ticket_authority.setNestedScrollingEnabled(false);
        rcv_ticket_authority.setLayoutManager(ticketManager);
        rcv_ticket_authority.setAdapter(ticketAuthAdapter);
    }

    @Override
    public void onItemClick(int currentPosition, OperateAuthBean item) {
        // type decides which action runs; currentPosition decides which action set it is read
        // against.
        String type = item.getType();
        if (currentPosition == 0) {

            Intent intent;
            switch (type) {
                case "1":
                    // 添加礼品
                    if (AppConfig.analyticsEnabled) {
                        MobclickAgent.onEvent(mContext, "machine_add_gift");
                    }
                    intent = new Intent(mContext, MachineGiftAddActivity.class);
                    intent.putExtra("config_mid", machineId);
                    startActivity(intent);
                    break;
                case "2":
                    // 配置礼品
                    if (AppConfig.analyticsEnabled) {
                        MobclickAgent.onEvent(mContext, "machine_config_gift");
                    }
                    intent = new Intent(mContext, MachineGiftConfigActivity.class);
                    intent.putExtra("config_mid", machineId);
                    startActivity(intent);
                    break;
                case "3":
                    // 报修
                    if (AppConfig.analyticsEnabled) {
                        MobclickAgent.onEvent(mContext, "machine_report_repair");
                    }
                    intent = new Intent(mContext, MachineRepair1Activity.class);
                    intent.putExtra("config_mid", machineId);
                    intent.putExtra("machine_type", "1"); //礼品机
                    startActivity(intent);
                    break;
                case "4":
                    // 售后赔付
                    intent = new Intent(mContext, BusinessCompensateActivity.class);
                    intent.putExtra("config_mid", machineId);
                    startActivity(intent);
                    break;
                case "5":
                    // 打开摄像头
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 弹窗申请权限
                        ActivityCompat.requestPermissions(MachineActivity.this, new
                                String[]{Manifest.permission.CAMERA}, 1002);
                    } else {
                        openCaptureActivity();
                    }
                    break;
                case "6":
                    // 跳转网页
                    String redirectUrl = item.getRedirect_url();
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("url", redirectUrl);
                        startActivity(intent);
                    }
                    break;
            }
        } else {
            // 出币机
            if ("3".equals(type)) {
                // 报修
                Intent intent = new Intent(mContext, MachineRepair1Activity.class);
                intent.putExtra("config_mid", machineId);
                intent.putExtra("machine_type", "2"); //出币机
                startActivity(intent);
            } else {
                // 更换纸张
                showChangeTicketDialog();
            }
        }
    }

    /**
     * The tag and type extras are passed as fixed values.
     */
    private void openCaptureActivity() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        intent.putExtra("tag", "open");
        intent.putExtra("type", "20");
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1002:
                boolean flag = true;
                // Stops at the first denied result, so the scanner opens only if every returned
                // result is granted.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    openCaptureActivity();
                } else {
                    // On denial, a non-cancelable warning offers a button to the app's settings
                    // page, since the camera can no longer be requested from here.
                    DialogBuilder.create((Activity) mContext, 1).setTitle("警告")
                            .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                            .setPositiveButton("去授权", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI
                                    // opens this app's info page. The flags keep that page out of
                                    // this task's back stack and out of recents.
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    startActivity(intent);
                                }
                            }).setNegativeButton("取消", null).setCancelable(false).show();
                }
                break;
        }
    }

    private void showChangeTicketDialog() {
        // Without a machine id the change request would have nothing to target, so only an error
        // toast is shown.
        if (!TextUtils.isEmpty(machineId)) {
            // Inflated with no parent, because the dialog places it through setContentView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_provide_phone, null);
            final EditText et_machine_no = (EditText) view.findViewById(R.id.et_machine_no);

            dialogBuilder = DialogBuilder.create((Activity) mContext, 5)
                    .setTitle("更换纸张")
                    .setContentView(view)
                    .setNegativeButton("暂不更换", null)
                    .setPositiveButton("立即更换", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The input is trimmed, so input made only of spaces is treated as
                            // empty and no request is sent.
                            String ticket = et_machine_no.getText().toString().trim();
                            if (!TextUtils.isEmpty(ticket)) {
                                Map<String, String> params = new HashMap<>();
                                // The entered text goes out as ticket_num and the machine id as
                                // id; the reply comes back through onRequestSuccess.
                                params.put("ticket_num", ticket);
                                params.put("id", machineId);
                                ApiClient.getInstance().postAsyncWithParams("store_app/change_ticket_num",
                                        params, MachineActivity.this);

                                showLoading();
                            }
                        }
                    }).show();
        } else {
            AppUtils.showToast(mContext, "数据错误");
        }
    }

    /**
     * Delivered on the main thread because the handler starts a request and shows the loading
     * indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Only event code 10032 triggers a refresh; all other events are ignored here.
        if (event.what == 10032) {
            requestMachineStatistics();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
