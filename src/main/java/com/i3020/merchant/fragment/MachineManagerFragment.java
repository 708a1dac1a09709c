/*
 * Shows a paged list of store machines in one of two modes, chosen by the integer "tag" argument.
 * Mode 0 lists display machines with gift details, and any other value lists ticket machines.
 * initViews wires both swipe layouts and the matching adapter, then loadData posts a page request.
 * onRequestSuccess replaces the list on page 1 and appends on later pages, and onCommonResult then
 * clears the requesting flag that loadData uses to refuse overlapping requests. pageIndex and
 * requesting are shared by every load path: pull-to-refresh, load-more, the debounced retry click
 * and the reload after a paper change.
 */
package com.i3020.merchant.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.activity.MachineBuyTicketDetailActivity;
import com.i3020.merchant.activity.MachineDetailActivity;
import com.i3020.merchant.activity.MachineGiftConfigActivity;
import com.i3020.merchant.adapter.MachineBuyTicketAdapter;
import com.i3020.merchant.adapter.MachineShowAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.BuyTicketListBean;
import com.i3020.merchant.bean.MachineShowBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineManagerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, MachineShowAdapter.OnItemActionListener, MachineBuyTicketAdapter.OnTicketActionListener {

    /**
     * Set by loadData and cleared only in onCommonResult for the two list endpoints. While it is
     * true, every new load is rejected with a toast.
     */
    private boolean                           requesting = false;
    /**
     * The 1-based number of the last requested page. It advances before the response arrives, and
     * onRequestSuccess compares it with 1 to decide whether to clear the list first.
     */
    private int                               pageIndex  = 1;
    /**
     * Read from the "tag" argument. Value 0 selects the display-machine endpoint and adapter,
     * while initAdapters uses the ticket-machine adapter for any other value.
     */
    private int                               machineType;
    private MachineShowAdapter                machineShowAdapter;
    /**
     * initAdapters creates only the list and adapter pair that matches machineType, so the other
     * pair stays null for the life of the fragment.
     */
    private List<MachineShowBean.DataBean.ListBean> machineShowList;
    private MachineBuyTicketAdapter           buyTicketAdapter;
    private List<BuyTicketListBean.DataBean.ListBean> buyTicketList;


    @Bind(R.id.srf_contennt)
    SwipeRefreshView   srf_contennt;
    @Bind(R.id.rcv_content)
    RecyclerView       rcv_content;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.view_bg)
    View               view_bg;
    @Bind(R.id.tv_no_data)
    TextView           tv_no_data;
    /**
     * Kept so onCommonResult can dismiss the paper-change dialog once its request has finished.
     */
    private DialogBuilder ticketDialog;

    /**
     * Starts one page request unless another list request is still in flight. A refresh resets to
     * page 1. Otherwise the page advances by one and the loading indicator is shown, e.g.
     * pageIndex 2 becomes 3 and "p" is posted as "3". Callers that want page 1 with the indicator
     * set pageIndex to 0 first.
     */
    private void loadData(boolean isRefresh) {
        if (requesting) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
            return;
        }
        requesting = true;
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
            showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(pageIndex));
        // The response comes back to onRequestSuccess and onCommonResult tagged with this URL
        // string, so these endpoint names must match the case labels there.
        switch (machineType) {
            case 0:
                ApiClient.getInstance().postAsyncWithParams("store_app/get_store_machine_for_display", params, this);
                break;
            case 1:
                ApiClient.getInstance().postAsyncWithParams("store_app/tkt_machine", params, this);
                break;
        }
    }


    /**
     * Creates the backing list and adapter for the current mode and attaches them with a vertical
     * LinearLayoutManager. It must run after machineType is read and after the views are bound.
     */
    private void initAdapters() {
        if (machineType == 0) {
            machineShowList = new ArrayList<>();
            machineShowAdapter = new MachineShowAdapter(context, machineShowList);
            machineShowAdapter.setListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rcv_content.setLayoutManager(layoutManager);
            rcv_content.setAdapter(machineShowAdapter);
        } else {
            buyTicketList = new ArrayList<>();
            buyTicketAdapter = new MachineBuyTicketAdapter(context, buyTicketList);
            buyTicketAdapter.setClickListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rcv_content.setLayoutManager(layoutManager);
            rcv_content.setAdapter(buyTicketAdapter);
        }
    }

    /**
     * Routes pull-to-refresh from both the content layout and the empty-state layout to onRefresh,
     * and load-more from the content layout to onLoadMore.
     */
    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.colorWhite);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.colorWhite);
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * Reloads from page 1 with the loading indicator: pageIndex is set to 0, so loadData's
     * increment lands on 1. If a request is still running, the index is left alone and loadData
     * only shows its toast.
     */
    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        if (!requesting) {
            pageIndex = 0;
        }
        loadData(false);
    }

    /**
     * Inflates the layout and binds the annotated fields, which stay valid until onDestroyView
     * unbinds them.
     */
    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.fragment_machine_manager, null);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The order of steps matters here. machineType must be read before initAdapters picks a list
     * type, and both layouts must be wired before the first load. The empty-state text and
     * background are set once and serve both modes.
     */
    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        machineType = arguments.getInt("tag");
        initRefresh();
        initAdapters();
        tv_no_data.setText("暂无机台信息");
        view_bg.setBackgroundResource(R.mipmap.icon_bad_wifi2);
        // loadData(false) increments this to the first page
        pageIndex = 0;
        loadData(false);
    }


    @Override
    public void initData() {
    }

    /**
     * Handles responses from the three endpoints, where a return_code of "0" means success. If
     * parsing yields null, the response is ignored and the views stay as they were.
     */
    @Override
    public void onRequestSuccess(String urlStr, Response response, String result) {
        super.onRequestSuccess(urlStr, response, result);
        switch (urlStr) {
            case "store_app/get_store_machine_for_display":
                LogUtils.logInfoTagged("礼品机列表-->", result);
                MachineShowBean showBean = JsonUtils.getInstance().fromJson2(result, MachineShowBean.class);
                if (showBean != null) {
                    if ("0".equals(showBean.getReturn_code())) {
                        //刷新成功
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        // On success the list layout is shown even if the page holds no rows. If
                        // data is missing, the existing list is left untouched.
                        MachineShowBean.DataBean data = showBean.getData();
                        if (data != null) {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // after pages 1 and 2 of ten rows each, a refresh clears all twenty
                            // rows before adding the new ten.
                            if (pageIndex == 1) {
                                machineShowList.clear();
                            }
                            List<MachineShowBean.DataBean.ListBean> list = data.getList();
                            if (list != null && list.size() > 0) {
                                machineShowList.addAll(list);
                            }
                            // This runs even when the page brought no rows, which simply redraws
                            // the unchanged list.
                            machineShowAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failed code switches to the empty-state layout only for a page-1
                        // request. A failed later page keeps the rows already shown and toasts the
                        // server message, if there is one.
                        if (pageIndex == 1) {
                            // 首次加载就提示失败，没有礼品机内容，显示空界面
                            srf_contennt.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                        } else {
                            String msg = showBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }

                }
                break;
            case "store_app/tkt_machine":
                LogUtils.logInfoTagged("购票机列表--->", result);
                BuyTicketListBean listBean = JsonUtils.getInstance().fromJson2(result, BuyTicketListBean.class);
                if (listBean != null) {
                    if ("0".equals(listBean.getReturn_code())) {
                        //刷新成功
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        BuyTicketListBean.DataBean data = listBean.getData();
                        if (data != null) {
                            // Applies the same paging rule as the display list, here to the
                            // ticket-machine list.
                            if (pageIndex == 1) {
                                buyTicketList.clear();
                            }
                            List<BuyTicketListBean.DataBean.ListBean> list = data.getList();
                            if (list != null && list.size() > 0) {
                                buyTicketList.addAll(list);
                            }
                            buyTicketAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (pageIndex == 1) {
                            // 首次加载就提示失败，没有购票机内容，显示空界面
                            srf_contennt.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                        } else {
                            String msg = listBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
            case "store_app/change_ticket_num":
                LogUtils.logInfoTagged("更换纸张--->", result);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean != null) {
                    if ("0".equals(simpleBean.getReturn_code())) {
                        AppUtils.showToast(context, "更换成功");
                        // After a successful paper change, the list reloads from page 1 with the
                        // loading indicator. If a load is already running, loadData only shows its
                        // toast.
                        if (!requesting) {
                            pageIndex = 0;
                        }
                        loadData(false);
                    } else {
                        String msg = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Clears per-request UI state, keyed by endpoint. For the list endpoints, this is the only
     * place requesting goes back to false and the empty layout's spinner stops. For the paper
     * change, it closes the dialog and the loading indicator.
     */
    @Override
    public void onCommonResult(String urlStr, boolean hasResult) {
        super.onCommonResult(urlStr, hasResult);
        switch (urlStr) {
            case "store_app/get_store_machine_for_display":
            case "store_app/tkt_machine":
                requesting = false;
                srf_no_content.setRefreshing(false);
                dismissLoading();
                break;
            case "store_app/change_ticket_num":
                ticketDialog.dismiss();
                dismissLoading();
                break;
        }
    }

    /**
     * Pull-to-refresh from either layout lands here. The empty layout's spinner is turned on
     * explicitly, and no loading indicator is shown, because loadData shows it only for
     * non-refresh loads.
     */
    @Override
    public void onRefresh() {
        srf_no_content.setRefreshing(true);
        loadData(true);
    }

    /**
     * Requests the next page. If a request is in flight, loadData rejects this call with a toast
     * rather than queueing it.
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * Opens the machine detail screen for a display-list row, passing its id, number and area
     * name. Like every row handler here, it ignores clicks within 500 ms of the last accepted one,
     * using the click-time fields from the base class. It also ignores positions at or past the
     * end of the list.
     */
    @Override
    public void onActionClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < machineShowList.size()) {
                MachineShowBean.DataBean.ListBean listBean = machineShowList.get(position);
                if (listBean != null) {
                    String machineId = listBean.getMachine_id();
                    String machineNo = listBean.getMachine_no();
                    String areaNo = listBean.getArea_name();
                    if (!TextUtils.isEmpty(machineId)) {
                        Intent intent = new Intent(context, MachineDetailActivity.class);
                        intent.putExtra("machine_id", machineId);
                        intent.putExtra("machine_no", machineNo);
                        intent.putExtra("area_name", areaNo);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "机台ID为空");
                    }
                }
            }
        }
    }

    /**
     * For a ticket-machine row, opens the image browser with the row's image URL, or toasts when
     * the row has no image.
     */
    @Override
    public void onImageClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < buyTicketList.size()) {
                BuyTicketListBean.DataBean.ListBean listBean = buyTicketList.get(position);
                if (listBean != null) {
                    String machineImg = listBean.getImg();
                    if (!TextUtils.isEmpty(machineImg)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", machineImg);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "图片错误！");
                    }
                }
            }
        }
    }

    /**
     * Unbinding nulls the bound views, so no view field may be used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Works like onImageClick, but takes the gift image of a display-machine row.
     */
    @Override
    public void onImageClick2(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < machineShowList.size()) {
                MachineShowBean.DataBean.ListBean listBean = machineShowList.get(position);
                if (listBean != null) {
                    String machineImg = listBean.getGift_img();
                    if (!TextUtils.isEmpty(machineImg)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", machineImg);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "图片错误！");
                    }
                }
            }
        }
    }

    /**
     * Offers gift configuration only when the row's gift name or remaining count is empty or
     * equals the placeholder text. A row with both values set does nothing.
     */
    @Override
    public void onSecondaryClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < machineShowList.size()) {
                MachineShowBean.DataBean.ListBean listBean = machineShowList.get(position);
                if (listBean != null) {
                    String giftName = listBean.getGift_name();
                    String giftNum = listBean.getGift_rest_num();
                    if (TextUtils.isEmpty(giftName) || TextUtils.isEmpty(giftNum) || "暂无".equals(giftName) || "暂无".equals(giftNum)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("提示");
                        builder.setMessage("是否前去配置礼品");
                        builder.setPositiveButton("配置礼品", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The machine id is read from the captured row object when the
                                // button is pressed, and an empty id only produces a toast.
                                String machineId = listBean.getMachine_id();
                                if (!TextUtils.isEmpty(machineId)) {
                                    Intent intent = new Intent(context, MachineGiftConfigActivity.class);
                                    intent.putExtra("tag", 0);
                                    intent.putExtra("config_mid", machineId);
                                    // Started for a result under request code 10027.
                                    startActivityForResult(intent, 10027);
                                } else {
                                    AppUtils.showToast(context, "机台ID为空");
                                }
                            }
                        });
                        builder.setNegativeButton("暂不配置", null);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        builder.setCancelable(false);
                        builder.show();
                    }
                }

            }
        }
    }

    /**
     * Opens the ticket-machine detail screen. The id sent as "machine_id" comes from the row's
     * getId, not from getMachine_id as in the display list.
     */
    @Override
    public void onButtonClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < buyTicketList.size()) {
                BuyTicketListBean.DataBean.ListBean listBean = buyTicketList.get(position);
                if (listBean != null) {
                    String machineId = listBean.getId();
                    String machineNo = listBean.getMachine_no();
                    String areaWNo = listBean.getArea_name();
                    if (!TextUtils.isEmpty(machineId)) {
                        Intent intent = new Intent(context, MachineBuyTicketDetailActivity.class);
                        intent.putExtra("machine_id", machineId);
                        intent.putExtra("machine_no", machineNo);
                        intent.putExtra("area_name", areaWNo);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "机台ID为空");
                    }
                }
            }
        }
    }

    /**
     * Shows a dialog for entering a new paper count for a ticket machine, then posts the count
     * with the row id to the paper-change endpoint. The dialog is stored in ticketDialog so
     * onCommonResult can close it, and a success reloads the list through onRequestSuccess.
     */
    @Override
    public void onChangePaperClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < buyTicketList.size()) {
                BuyTicketListBean.DataBean.ListBean listBean = buyTicketList.get(position);
                if (listBean != null) {
                    String id = listBean.getId();
                    if (!TextUtils.isEmpty(id)) {
                        View view = LayoutInflater.from(context).inflate(R.layout.view_machine_change_ticket_num, null);
                        EditText et_input = (EditText) view.findViewById(R.id.et_input);
                        // The context is cast to Activity for DialogBuilder, so this handler
                        // expects the fragment to be attached to an Activity.
                        ticketDialog = DialogBuilder.create((Activity) context, 5).setTitle("更换纸张").setContentView(view).setNegativeButton("暂不更换", null).setPositiveButton("立即更换", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Input is trimmed, so whitespace alone counts as empty and no
                                // request is sent.
                                String ticketNum = et_input.getText().toString().trim();
                                if (!TextUtils.isEmpty(ticketNum)) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ticket_num", ticketNum);
                                    params.put("id", id);
                                    ApiClient.getInstance().postAsyncWithParams("store_app/change_ticket_num", params, MachineManagerFragment.this);
                                    showLoading();
                                }
                            }
                        }).show();
                    } else {
                        AppUtils.showToast(context, "数据错误");
                    }
                }
            }
        }
    }
}
