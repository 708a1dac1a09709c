/*
 * Shows a paged list of notices, optionally filtered by a category id from the launching intent.
 * Pages are fetched from "employee/get_user_msg" through ApiClient, and ApiClient reports back to
 * onRequestSuccess and onRequestEnd, which dispatch on the url string. requestMessages and
 * onRequestEnd share pageNo and loading: the first advances the page and sets the flag, and the
 * second clears the flag and rolls the page back when a request yields no result. A tapped item
 * passes a 500 ms debounce and may raise a store-switch dialog, then reaches handleNoticeClick,
 * which marks the notice read and opens a screen chosen by its opt_type. "Read all" posts a
 * category-wide request and, once the server succeeds, marks every loaded item read.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.NoticeListAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticeListBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.SwipeRefreshView;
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

public class NoticeCenterActivity2 extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, IndexCallback {


    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;


    /**
     * Number of the page last requested, counted from 1. Callers that want the first page set it
     * to 0 and call requestMessages(false), whose increment turns it into 1.
     */
    private int pageNo = 1;
    private String categoryId;//过滤通知的分类id

    /**
     * Passed to the adapter in initRecycler; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<NoticeListBean.DataBean.ListBean> noticeList;
    private NoticeListAdapter noticeAdapter;

    /**
     * True while a list request is in flight. Only requestMessages sets it, and only onRequestEnd
     * for "employee/get_user_msg" clears it.
     */
    private boolean loading = false;

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_notice_center2;
    }

    @Override
    public void bindViews() {
        // initData reads the bound fields, so it depends on this binding having run first.
        ButterKnife.bind(this);
    }

    @Override
    public void registerEventBus() {
        // Needed for onEventResult to receive MainEvent; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Null when the launcher passed no "category_id" extra; the list request then sends no
        // category filter.
        categoryId = intent.getStringExtra("category_id");
        String title = intent.getStringExtra("title");

        initTitle();
        initRefresh();
        initRecycler();

        tv_no_data.setText("暂无消息");
        view_bg.setBackgroundResource(R.mipmap.image_no_data);

        // Starting from 0 makes requestMessages(false) ask for page 1 with the loading view shown.
        // Page 1 then makes the success handler replace the list instead of appending to it.
        pageNo = 0;
        requestMessages(false);
    }

    private void initTitle() {
        setTitleText("消息列表");
        tv_function_name.setText("阅读全部");
    }

    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.text_red);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);

        //暂无内容时的刷新控件
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.text_red);
        srf_no_content.measure(0, 0);
    }


    private void initRecycler() {
        noticeList = new ArrayList<>();
        noticeAdapter = new NoticeListAdapter(context, noticeList);
        // The activity is the adapter's IndexCallback, so item taps come back through
        // onIndexChanged.
        noticeAdapter.setListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(noticeAdapter);
    }


    private void requestMessages(boolean refresh) {
        // A second call made while a request is in flight is dropped without changing pageNo.
        if (loading) return;
        loading = true;
        // refresh=true restarts at page 1 without the loading view. false advances one page and
        // shows it: after page 3 has loaded, load-more asks for 4, and if that yields no result
        // onRequestEnd puts pageNo back to 3.
        if (refresh) {
            pageNo = 1;
        } else {
            pageNo = pageNo + 1;
            showLoading();
        }
        String url = "employee/get_user_msg";
        Map<String, String> param = new HashMap<>();
        // The server reads the page number from the "p" parameter.
        param.put("p", String.valueOf(pageNo));
        if (!TextUtils.isEmpty(categoryId)) {
            param.put("category_id", categoryId);
        }

        // The answer comes back to onRequestSuccess and onRequestEnd with this url string, which
        // must match their case labels exactly.
        ApiClient.getInstance().postAsyncWithParams(url, param, this);
    }


    @Override
    public void onRequestSuccess(String url, Response response, String body) {
        super.onRequestSuccess(url, response, body);
        // Each branch handles one of the three urls this activity posts; any other url is passed
        // only to the superclass.
        switch (url) {
            case "employee/get_user_msg":
                LogUtils.logInfoTagged("消息中心-->", body);
                NoticeListBean getDisksBean = JsonUtils.getInstance().fromJson2(body, NoticeListBean.class);
                // When the body cannot be parsed into a bean, the screen stays as it was;
                // onRequestEnd still clears the loading flag.
                if (getDisksBean != null) {
                    String returnCode = getDisksBean.getReturn_code();
                    // Return code "0" means success: the list and the read-all bar are shown and
                    // the empty-state layout is hidden.
                    if ("0".equals(returnCode)) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        rl_function.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);

                        NoticeListBean.DataBean data = getDisksBean.getData();
                        if (data != null) {
                            // Page 1 replaces the current items and later pages append. A later
                            // page with an empty list leaves the items unchanged apart from the
                            // redraw.
                            if (pageNo == 1) {
                                noticeList.clear();
                            }

                            List<NoticeListBean.DataBean.ListBean> dataBeanList = data.getList();
                            if (dataBeanList != null && dataBeanList.size() > 0) {
                                noticeList.addAll(dataBeanList);
                            }

                            noticeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // On failure for page 1 the empty-state layout replaces the list. On a
                        // later page the items already loaded stay, and only the server's message,
                        // if any, is shown.
                        if (pageNo == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            rl_function.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                            noticeList.clear();
                            noticeAdapter.notifyDataSetChanged();
                        } else {
                            String msg = getDisksBean.getMsg();
                            if (!TextUtils.isEmpty(msg))
                                AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "employee/read_category_all_msg":
                LogUtils.logInfoTagged("阅读全部--->", body);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(body, StandardSimpleBean.class);
                if (simpleBean != null) {
                    String returnCode = simpleBean.getReturn_code();
                    if ("0".equals(returnCode)) {
                        // Only items already loaded are changed locally. "11" is the same status
                        // handleNoticeClick gives an item once it has posted its read request.
                        for (int i = 0; i < noticeList.size(); i++)
                            noticeList.get(i).setStatus("11");
                        noticeAdapter.notifyDataSetChanged();

                        //更新首页消息标识红点
                        EventBus.getDefault().post(new MainEvent(10009));
                        AppUtils.showToast(context, "已阅读全部");
                    } else {
                        String msg = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg))
                            AppUtils.showToast(context, msg);
                    }
                }
                break;
            // handleNoticeClick has already set the item's status before this request was sent;
            // the response is only logged and nothing is reverted.
            case "employee/change_msg_status":
                LogUtils.logInfoTagged("消息已读--->", body);
                break;
        }
    }

    @Override
    public void onRequestEnd(String url, boolean hasResult) {
        super.onRequestEnd(url, hasResult);
        switch (url) {
            case "employee/get_user_msg":
                // Only the empty-state layout's spinner is stopped here.
                if (srf_no_content != null) srf_no_content.setRefreshing(false);
                // A request for a later page that yields no result steps pageNo back, so the next
                // load-more asks for the same page again. Example: page 4 fails, pageNo returns to
                // 3, and the next load-more requests 4.
                if (!hasResult && pageNo > 1) pageNo--;
                // This is the only place the flag is cleared, so it must run for every list
                // request or no further page can load.
                loading = false;
                hideLoading();
                break;
        }
    }


    @Override
    protected void onReload() {
        super.onReload();
        // Reloads in the same way as initData, from page 1 with the loading view.
        pageNo = 0;
        requestMessages(false);
    }

    @Override
    public void onIndexChanged(int position) {
        // lastClickTime and currentClickTime are shared with onViewClicked, so one 500 ms window
        // covers both item taps and button clicks. lastClickTime moves only when a tap is
        // accepted. Example: a tap at 1000 ms is accepted, one at 1300 ms is dropped, and one at
        // 1600 ms is accepted because 600 > 500.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            //允许执行某些操作
            lastClickTime = currentClickTime;
        } else {
            return;
        }

        // A position beyond the loaded items is ignored.
        if (position < noticeList.size()) {
            NoticeListBean.DataBean.ListBean clickItem = noticeList.get(position);
            String storeName = clickItem.getStore_name();
            String storeId = clickItem.getStore_id();
            String sId = PrefsUtils.getStoreId(getApplicationContext());

            // 消息属于其他门店时，先询问是否切换门店
            if (!TextUtils.isEmpty(storeId) && !"0".equals(storeId) && !storeId.equals(sId)) {
                DialogBuilder builder = DialogBuilder.create((Activity) context, 1);
                builder.setTitle("提示").setMessage("是否切换至" + storeName).setCancelable(false).setNegativeButton("否", null).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen store goes into both the AppConfig2 statics and prefs before
                        // MainEvent 10007 is posted, so listeners of that event see the new
                        // values.
                        if (!TextUtils.isEmpty(storeId)) {
                            AppConfig2.storeId = storeId;
                            PrefsUtils.setStoreId(context, storeId);
                        }
                        if (!TextUtils.isEmpty(storeName)) {
                            AppConfig2.storeName = storeName;
                            PrefsUtils.setStoreName(context, storeName);
                        }
                        EventBus.getDefault().post(new MainEvent(10007));

                        // The tapped item is looked up again when the dialog is confirmed, since
                        // the list may have been reloaded meanwhile.
                        int index = noticeList.indexOf(clickItem);
                        // When the item is no longer in the list, nothing opens, but the store
                        // switch above has already taken effect.
                        if (index >= 0) handleNoticeClick(index);
                    }
                }).show();
            } else {
                handleNoticeClick(position);
            }
        }
    }


    @Override
    public void onRefresh() {
        requestMessages(true);
    }


    @Override
    public void onLoadMore() {
        requestMessages(false);
    }

    @OnClick({R.id.rl_back, R.id.rl_function})
    public void onViewClicked(View view) {
        // Same 500 ms debounce as onIndexChanged, using the same timestamps.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            //允许执行某些操作
            lastClickTime = currentClickTime;
        } else {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_function:
                String url = "employee/read_category_all_msg";
                Map<String, String> param = new HashMap<>();
                // Unlike the list request, the category key is always added, even when categoryId
                // is null or empty.
                param.put("category_id", categoryId);
                // The local items are marked read only when this request succeeds, in
                // onRequestSuccess.
                ApiClient.getInstance().postAsyncWithParams(url, param, this);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Only event 10011 is handled: it reloads from page 1. If a list request is in flight,
        // requestMessages drops the call.
        if (event.what == 10011) {
            pageNo = 0;
            requestMessages(false);
        }
    }


    /**
     * 详细的逻辑分支处理
     *
     * @param position
     */
    private void handleNoticeClick(int position) {
        // position must be a valid index; both callers check it against the list before calling.
        NoticeListBean.DataBean.ListBean data = noticeList.get(position);
        String opt_type = data.getOpt_type();
        String msg_id = data.getMsg_id();
        String status = data.getStatus();
        if (!TextUtils.isEmpty(msg_id)) {
            // An unread item ("10") gets a read request, and its status is set to "11" at once
            // instead of waiting for the response. An empty msg_id skips this marking, but the
            // screen for opt_type still opens.
            if ("10".equals(status)) {
                String urlRead = "employee/change_msg_status";
                Map<String, String> paramRead = new HashMap<>();
                paramRead.put("msg_id", msg_id);
                ApiClient.getInstance().postAsyncWithParams(urlRead, paramRead, this);
                noticeList.get(position).setStatus("11");
                noticeAdapter.notifyDataSetChanged();
                //更新首页消息标识红点
                EventBus.getDefault().post(new MainEvent(10009));
            }
        }

        NoticeListBean.DataBean.ListBean.ExtraBean extra = data.getExtra();
        // An empty opt_type, or a code with no case below, leaves the item marked read and opens
        // nothing.
        if (!TextUtils.isEmpty(opt_type)) {

            LogUtils.logInfo("launchApp收到测试数据 ：" + opt_type);
            switch (opt_type) {
                case "1"://补货提醒
                case "29"://补货提醒新交互
                    // When extra is null the screen still opens, with a null "config_mid".
                    String machine_id = extra != null ? extra.getMachine_id() : null;
                    // The analytics events in these branches are sent only when
                    // AppConfig.isDebug is set.
                    if (AppConfig.isDebug) {
                        MobclickAgent.onEvent(context, "message_gift_warning_config_warning");
                    }
                    Intent intent = new Intent(context, MachineGiftConfigActivity.class);
                    intent.putExtra("config_mid", machine_id);
                    startActivity(intent);
                    break;
                case "2"://补货告警（增加商品）
                    machine_id = extra != null ? extra.getMachine_id() : null;
                    if (AppConfig.isDebug) {
                        MobclickAgent.onEvent(context, "message_gfit_warning_add_warning");
                    }
                    // intent and machine_id were declared in the "1"/"29" case. All cases share
                    // one scope in a switch, so later cases assign them again instead of declaring
                    // them.
                    intent = new Intent(context, MachineGiftAddActivity.class);
                    intent.putExtra("config_mid", machine_id);
                    startActivity(intent);
                    break;
                case "3"://设备告警
                    if (AppConfig.isDebug) {
                        MobclickAgent.onEvent(context, "message_machine_unusual_warning");
                    }
                    intent = new Intent(context, MachineRepair1Activity.class);
                    startActivity(intent);
                    break;
                case "4"://意见反馈
                    // Both a non-null extra and a non-empty order number are needed; otherwise
                    // only the error toast appears. Case "5" follows the same rule.
                    if (extra != null) {
                        String order_no = extra.getOrder_no();
                        LogUtils.logInfo("order_no:" + order_no);
                        if (!TextUtils.isEmpty(order_no)) {
                            intent = new Intent(context, AdviceReplyActivity.class);
                            intent.putExtra("tag", 1);
                            intent.putExtra("orderNo", order_no);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(context, "数据错误，没有相关参数");
                        }
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                    break;
                case "5"://报修
                    if (extra != null) {
                        String order_no = extra.getOrder_no();
                        LogUtils.logInfo("order_no:" + order_no);
                        if (!TextUtils.isEmpty(order_no)) {
                            intent = new Intent(context, MachineRepairDetailActivity.class);
                            intent.putExtra("tag", 1);
                            intent.putExtra("orderNo", order_no);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(context, "数据错误，没有相关参数");
                        }
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                    break;
                case "9"://收货单
                case "12"://发货单
                    if (extra != null) {
                        String order_id = extra.getOrder_id();
                        if (!TextUtils.isEmpty(order_id)) {
                            intent = new Intent(context, OrderGiftAllotDetailActivity.class);
                            intent.putExtra("order_id", order_id);
                            // The same detail screen serves both codes, and the tag tells them
                            // apart: "9" sends 1 and "12" sends 0.
                            if ("9".equals(opt_type))
                                intent.putExtra("tag", 1);
                            else
                                intent.putExtra("tag", 0);
                            LogUtils.logError("调拨单详情 order_id: " + order_id);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(context, "数据错误，没有相关参数");
                        }
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                    break;
                case "10"://调整记录
                    if (extra != null) {
                        String just_id = extra.getJust_id();
                        String gift_name = extra.getGift_name();

                        // Both just_id and gift_name must be non-empty for the screen to open.
                        if (!TextUtils.isEmpty(just_id) && !TextUtils.isEmpty(gift_name)) {
                            intent = new Intent(context, DepotChangeDetailActivity.class);
                            intent.putExtra("just_id", just_id);
                            intent.putExtra("gift_name", gift_name);
                            LogUtils.logError("调整记录 just_id: " + just_id);
                            LogUtils.logError("调整记录 gift_name: " + gift_name);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(context, "数据错误，没有相关参数");
                        }
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                    break;
                case "14"://师傅调拨
                    String order_id = extra != null ? extra.getOrder_id() : null;
                    String type = extra != null ? extra.getType() : null;
                    if (!TextUtils.isEmpty(order_id)) {
                        intent = new Intent(context, OrderMachineAllotDetailActivity.class);
                        intent.putExtra("order_id", order_id);
                        // This tag mapping runs opposite to the one for "9"/"12": type "1" sends
                        // tag 0, and any other type, including null, sends 1. Without an order id
                        // nothing opens and no toast is shown.
                        if ("1".equals(type))
                            intent.putExtra("tag", 0);
                        else
                            intent.putExtra("tag", 1);
                        startActivity(intent);
                    }
                    break;
                case "11"://订单
                    if (extra != null) {
                        String order_id2 = extra.getOrder_id();
                        if (!TextUtils.isEmpty(order_id2)) {
                            if (AppConfig.isDebug) {
                                MobclickAgent.onEvent(context, "message_order_click_detail");
                            }
                            intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("order_id", order_id2);
                            LogUtils.logError("订单管理详情页 order_id2: " + order_id2);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(context, "数据错误，没有相关参数");
                        }
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                    break;
                case "13"://意见反馈批复
                    if (extra != null) {
                        String feed_id = extra.getFeed_id();
                        if (!TextUtils.isEmpty(feed_id)) {
                            intent = new Intent(context, AdviceReplyActivity.class);
                            intent.putExtra("tag", 0);
                            intent.putExtra("feed_id", feed_id);
                            startActivity(intent);
                        } else {
                            AppUtils.showToast(context, "数据错误，没有相关参数");
                        }
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                    break;
                case "15"://设备离线提醒
                case "21"://设备在线恢复提醒
                case "22"://设备被盗提醒
                case "25"://全部设备状态改变提醒
                    String machine_id2 = extra != null ? extra.getMachine_id() : null;
                    String machine_type = extra != null ? extra.getMachine_type() : null;
                    // Opens only when a machine id is present; machine_type may still be null.
                    if (!TextUtils.isEmpty(machine_id2)) {
                        intent = new Intent(context, MachineActivity.class);
                        intent.putExtra("machine_id", machine_id2);
                        intent.putExtra("machine_type", machine_type);
                        startActivity(intent);
                    }
                    break;
                case "16"://现金账户余额提现通知
                    intent = new Intent(context, AccountIncomeAndWithdrawActivity.class);
                    intent.putExtra("tag", 1);
                    intent.putExtra("selCanal", "1");
                    startActivity(intent);
                    break;
                case "17"://支出记录
                    String outcome_id = extra != null ? extra.getOutcome_id() : null;
                    // Opens even when extra or outcome_id is null, passing a null "outcome_id".
                    intent = new Intent(context, WalletIncomeOutDetailActivity.class);
                    intent.putExtra("outcome_id", outcome_id);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                    break;
                case "18"://订单请求增加
                    intent = new Intent(context, OrderManagerActivity.class);
                    intent.putExtra("type1", 0);
                    intent.putExtra("type2", 2);
                    startActivity(intent);
                    break;
                case "20"://申请售后服务请求消息
                    // The extra's id is sent under the "order_id" key.
                    String id = extra != null ? extra.getId() : null;
                    if (!TextUtils.isEmpty(id)) {
                        intent = new Intent(context, OrderAfterServiceActivity.class);
                        intent.putExtra("order_id", id);
                        startActivity(intent);
                    }
                    break;
                case "23"://服务于系统分配/商户接受服务单消息、服务于系统改派新方案交互
                    String order_id1 = extra != null ? extra.getOrder_id() : null;
                    if (!TextUtils.isEmpty(order_id1)) {
                        intent = new Intent(context, OrderServiceOrderActivity.class);
                        intent.putExtra("order_id", order_id1);
                        intent.putExtra("tag", 1);
                        startActivity(intent);
                    }
                    break;
                case "24"://用户反馈处理后推送给商户
                    // Requires only a non-null extra; feedback_id itself may be null.
                    if (extra != null) {
                        String feedback_id = extra.getFeedback_id();
                        intent = new Intent(context, CustomServiceDetailActivity.class);
                        intent.putExtra("feedback_id", feedback_id);
                        startActivity(intent);
                    }
                    break;
                case "26":
                    intent = new Intent(context, AccountPayDetailActivity.class);
                    startActivity(intent);
                    break;
                case "27"://出货凭证补缺扫码抽成记录
                    intent = new Intent(context, MachineDrawActivity.class);
                    startActivity(intent);
                    break;
                case "28"://电子发票开票上报费用
                    intent = new Intent(context, DrawReportExpensesActivity.class);
                    startActivity(intent);
                    break;
                case "30"://电子发票上报发票记录
                    intent = new Intent(context, DrawHistoryActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }


}
