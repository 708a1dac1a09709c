/*
 * Drives the merchant home screen: it requests the home payload ("authority/get_share_auths") and
 * the config ("common/get_config"), then fills income figures, a store spinner, a rotating notice
 * strip, machine groups and a management grid from the replies. Loads start from initViews,
 * pull-to-refresh, store selection, EventBus events, onClickDebounced and a successful
 * read-marking of a notice, and every home load passes through loadShareAuths. Its requestPending
 * flag lets only one home request run until onCommonResult clears it. onRequestSuccess writes the
 * parsed data into shared lists and flags (machineState, incomeLoaded, storeOperateLimit,
 * machineAddFlag) that the click handlers later read to pick a destination screen. Taps on
 * machines, grid items and bound views share a 500 ms gate kept in currentClickTime and
 * lastClickTime.
 */
package com.i3020.merchant.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.activity.AccountIncomeAndWithdrawActivity;
import com.i3020.merchant.activity.AccountPayDetailActivity;
import com.i3020.merchant.activity.AdviceReplyActivity;
import com.i3020.merchant.activity.ApplyStoreActivity;
import com.i3020.merchant.activity.ChoiceWayActivity;
import com.i3020.merchant.activity.CustomServiceDetailActivity;
import com.i3020.merchant.activity.DepotChangeDetailActivity;
import com.i3020.merchant.activity.DepotCurrentActivity;
import com.i3020.merchant.activity.DepotOutInActivity;
import com.i3020.merchant.activity.DrawHistoryActivity;
import com.i3020.merchant.activity.DrawReportExpensesActivity;
import com.i3020.merchant.activity.IncomeDetailChartActivity;
import com.i3020.merchant.activity.MachineActivity;
import com.i3020.merchant.activity.MachineAddActivity;
import com.i3020.merchant.activity.MachineDrawActivity;
import com.i3020.merchant.activity.MachineGiftAddActivity;
import com.i3020.merchant.activity.MachineGiftConfigActivity;
import com.i3020.merchant.activity.MachineManagerActivity2;
import com.i3020.merchant.activity.MachineRepair1Activity;
import com.i3020.merchant.activity.MachineRepairDetailActivity;
import com.i3020.merchant.activity.OrderAfterServiceActivity;
import com.i3020.merchant.activity.OrderAllotManagerActivity;
import com.i3020.merchant.activity.OrderDetailActivity;
import com.i3020.merchant.activity.OrderGiftAllotDetailActivity;
import com.i3020.merchant.activity.OrderMachineAllotDetailActivity;
import com.i3020.merchant.activity.OrderManagerActivity;
import com.i3020.merchant.activity.OrderServiceOrderActivity;
import com.i3020.merchant.activity.StoreBusinessActivity;
import com.i3020.merchant.activity.UserHelpCenterActivity;
import com.i3020.merchant.activity.WalletIncomeOutDetailActivity;
import com.i3020.merchant.activity.WebActivity;
import com.i3020.merchant.adapter.HomeAreaAdapter;
import com.i3020.merchant.adapter.ManageGroupAdapter;
import com.i3020.merchant.adapter.ManageItemGridAdapter;
import com.i3020.merchant.adapter.StringItemAdapter;
import com.i3020.merchant.base.MyApplication;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.ConfigBean;
import com.i3020.merchant.bean.HomeInfoBean;
import com.i3020.merchant.bean.MachineDetailInfoBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.ManageItemBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.callback.KeyCallback;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.TextSwitchView;
import com.i3020.merchant.widget.CompatScrollView;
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
import permissions.dispatcher.PermissionRequest;

public class HomeFragment2 extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ManageItemGridAdapter.ManageGridClickListener,
        ManageGroupAdapter.ManageItemClickListener, HomeAreaAdapter.OnHomeAreaActionListener,
        KeyCallback {
  /**
   * The list instance handed to manageAdapter. Each parsed home reply clears and refills it in
   * place, so the adapter keeps seeing the same object.
   */
  List<HomeInfoBean.DataBean.ManageListBean> manageList;
  private HomeAreaAdapter machineAdapter;
  private ManageGroupAdapter manageAdapter;
  private StringItemAdapter storeSpinnerAdapter;
  /**
   * Notice entries in the same order as the strings given to atv_news, so the switcher's content
   * index picks the matching entry here.
   */
  private List<HomeInfoBean.DataBean.MessageInfoBean> messageList;
  /**
   * Stores from the last home reply that was not a swipe refresh. Spinner position i maps to
   * storeList index i because storeNames is built from this list in order.
   */
  private List<HomeInfoBean.DataBean.StoreListBean> storeList;
  private ArrayList<String> storeNames;
  /**
   * Machine groups shown by machineAdapter. They are cleared and refilled in place on a successful
   * home reply, and the machine click callbacks index into them by group position.
   */
  List<HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean.MachineInfoBean> machineList;
  @Bind(2131231991)
  TextView tv_income_today;
  @Bind(2131231986)
  TextView tv_income_history;
  @Bind(2131231995)
  TextView tv_income_yesterday;
  @Bind(2131232105)
  TextView tv_play_count;
  @Bind(2131231954)
  TextView tv_gift_out_count;
  @Bind(2131231649)
  SwipeRefreshLayout srl_content;
  @Bind(2131231166)
  ImageView iv_news;
  @Bind(2131231619)
  Spinner sn_store_list;
  @Bind(2131232192)
  TextView tv_store_name;
  @Bind(2131232292)
  View view_arrow;
  @Bind(2131231209)
  LinearLayout ll_add_shop;
  @Bind(2131231282)
  View ll_have_shop;
  @Bind(2131231206)
  LinearLayout ll_account_detail;
  @Bind(2131231168)
  ImageView iv_no_machine;
  @Bind(2131231757)
  TextView tv_add_machine;
  @Bind(2131232213)
  TextView tv_take_machine;
  @Bind(2131231478)
  RecyclerView rcv_machine;
  @Bind(2131231479)
  RecyclerView rcv_manage;
  @Bind(2131230818)
  TextSwitchView atv_news;
  @Bind(2131231309)
  LinearLayout ll_notice;
  @Bind(2131231296)
  LinearLayout ll_machine;
  @Bind(2131231546)
  RelativeLayout rl_store_business;
  @Bind(2131232357)
  ImageView mNewGuideImage;
  @Bind(2131231574)
  CompatScrollView mScrollHome;
  /**
   * 0 means first visit or no machine data, 1 means order status "2", 2 means order status "3",
   * and 3 means machines exist. onBindClick reads it to decide what a tap on iv_no_machine opens.
   */
  private int machineState;
  private HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean machinesInfo;
  private HomeInfoBean.DataBean.MachineInfoBeanX.OrderBean orderInfo;
  /**
   * If either storeOperateLimit or storePersonLimit is true, the business entry is shown, and both
   * values are passed to StoreBusinessActivity when it is opened.
   */
  private boolean storeOperateLimit;
  private boolean storePersonLimit;// 经营
  /**
   * True only after a home reply carried income details. The income taps in onBindClick do nothing
   * while it is false.
   */
  private boolean incomeLoaded = false;
  /**
   * Counts messages delivered to onKeyChanged; nothing in this class reads it.
   */
  int receivedMessageCount = 0;

  /**
   * is_add from the machine info. "0" hides the add-machine button and stops the placeholder image
   * from opening MachineAddActivity.
   */
  private String machineAddFlag;
  /**
   * Set when a home request is sent and read when its reply arrives. When true (swipe refresh),
   * the reply leaves the store list and spinner as they are.
   */
  private boolean userRefresh = false;
  /**
   * Set while a home request is in flight, so repeated triggers do not start parallel requests.
   * Only onCommonResult for the same path sets it back to false.
   */
  private boolean requestPending = false;
  /**
   * Makes the still-time setting on atv_news apply only the first time notices are shown.
   */
  private boolean firstNotice = true;

  /**
   * type 0 shows the shop content and any other value shows the add-shop prompt. The two
   * containers are always toggled opposite to each other.
   */
  private void updateShopView(int type) {
    if (type == 0) {
      // 已添加商家
      ll_have_shop.setVisibility(View.VISIBLE);
      ll_add_shop.setVisibility(View.GONE);
    } else {
      // 未添加商家
      ll_have_shop.setVisibility(View.GONE);
      ll_add_shop.setVisibility(View.VISIBLE);
    }
  }

  /**
   * If a home request is already pending, the call does nothing, even a swipe refresh. A
   * non-refresh load shows the loading dialog, and a refresh relies on the swipe indicator
   * instead. userRefresh is set before posting because the reply handler reads it to decide
   * whether to rebuild the store spinner.
   */
  private void loadShareAuths(boolean isRefresh) {
    if (!requestPending) {
      requestPending = true;
      if (!isRefresh) {
        showLoading();
        LogUtils.logError("显示等待弹窗");
      }
      userRefresh = isRefresh;
      ApiClient.getInstance().postAsync("authority/get_share_auths", this);
    }
  }

  private void setupMachineAndManageLists() {
    // The reply handler only clears and adds to machineList and manageList, so the adapters built
    // here keep holding these same instances. Replacing either list elsewhere would detach it from
    // its adapter.
    machineList = new ArrayList<>();
    machineAdapter = new HomeAreaAdapter(context, machineList);
    machineAdapter.setListener(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    // Nested scrolling is turned off for both vertical lists, so they do not dispatch nested
    // scroll events to an enclosing scrolling parent.
    rcv_machine.setNestedScrollingEnabled(false);
    rcv_machine.setLayoutManager(linearLayoutManager);
    rcv_machine.setAdapter(machineAdapter);

    manageList = new ArrayList<>();
    manageAdapter = new ManageGroupAdapter(context, manageList);
    manageAdapter.setListener(this);
    LinearLayoutManager groupLayoutManager = new LinearLayoutManager(context);
    groupLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rcv_manage.setNestedScrollingEnabled(false);
    rcv_manage.setLayoutManager(groupLayoutManager);
    rcv_manage.setAdapter(manageAdapter);
  }

  private void setupStoreSpinner() {
    // storeNames starts empty and is filled by the home reply. The adapter shows that list, and
    // the listener reacts to user or programmatic selection.
    storeNames = new ArrayList<>();
    storeSpinnerAdapter = new StringItemAdapter(context, storeNames);
    sn_store_list.setAdapter(storeSpinnerAdapter);
    sn_store_list.setOnItemSelectedListener(new StoreSpinnerListener(2131231619));
  }

  private void setupSwipeRefresh() {
    // A swipe calls onRefresh on this fragment, and onCommonResult stops the indicator when the
    // home request finishes.
    srl_content.setOnRefreshListener(this);
    srl_content.setColorSchemeResources(2131034331);
  }

  /**
   * position indexes messageList, so callers must pass an index that is below its size.
   */
  private void handleMessageAction(int position) {
    HomeInfoBean.DataBean.MessageInfoBean messageInfoBean = messageList.get(position);
    String msg_id = messageInfoBean.getMsg_id();
    HomeInfoBean.DataBean.MessageInfoBean.ExtraBean extraBean = messageInfoBean.getExtra();
    // opt_type is "" only when the extra is missing, so a non-empty opt_type means extraBean is
    // non-null in every case below.
    String opt_type = extraBean != null ? String.valueOf(extraBean.getOpt_type()) : "";
    // Marks the notice read on the server. A success reply to that call reloads both the home data
    // and the config.
    if (!TextUtils.isEmpty(msg_id)) {
      Map<String, String> params = new HashMap<>();
      params.put("msg_id", msg_id);
      ApiClient.getInstance().postAsyncWithParams("employee/change_msg_status", params, this);
    }
    if (!TextUtils.isEmpty(opt_type)) {
      LogUtils.logInfo("launchApp收到测试数据 ：" + opt_type);
      String machine_id = extraBean.getMachine_id();
      // Routes by the notice type, for example "11" with order_id "A1" opens OrderDetailActivity
      // with order_id "A1". A type not listed here opens nothing.
      switch (opt_type) {
        // Types "1" and "29" open the same gift configuration screen for the notice's machine.
        case "1":// 设备配置页（参数报警）
        case "29":
          if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "home_config_gift_warning");
          }
          Intent intent = new Intent(context, MachineGiftConfigActivity.class);
          intent.putExtra("config_mid", machine_id);
          startActivity(intent);
          break;
        case "2":
          if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "home_add_gfit_warning");
          }
          intent = new Intent(context, MachineGiftAddActivity.class);
          intent.putExtra("config_mid", machine_id);
          startActivity(intent);
          break;
        case "3":// 首页-设备异常警告
          if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "home_machine_unusual_warning");
          }
          startActivity(new Intent(context, MachineRepair1Activity.class));
          break;
        // Types "4" and "5" both need order_no and pass tag 1. "4" opens the reply screen and "5"
        // opens the repair detail, and a missing order_no shows an error toast.
        case "4":// 首页-故障反馈
          if (extraBean != null) {
            String order_no = extraBean.getOrder_no();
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
        case "5":// 首页-设备异常警告维修中
          if (extraBean != null) {
            String order_no = extraBean.getOrder_no();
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
        // Types "9" and "12" share the gift-transfer detail and differ only in tag: "9" sends 1
        // and "12" sends 0.
        case "9":// 礼品调拨详情
        case "12":
          if (extraBean != null) {
            String order_id = extraBean.getOrder_id();
            if (!TextUtils.isEmpty(order_id)) {
              intent = new Intent(context, OrderGiftAllotDetailActivity.class);
              intent.putExtra("order_id", order_id);
              if ("9".equals(opt_type)) {
                intent.putExtra("tag", 1);
              } else {
                intent.putExtra("tag", 0);
              }
              LogUtils.logError("调拨单详情 order_id: " + order_id);
              startActivity(intent);
            } else {
              AppUtils.showToast(context, "数据错误，没有相关参数");
            }
          } else {
            AppUtils.showToast(context, "数据错误，没有相关参数");
          }
          break;
        // Opens the adjustment detail only when both just_id and gift_name are present.
        case "10": // 货仓调整详情
          if (extraBean != null) {
            String just_id = extraBean.getJust_id();
            String gift_name = extraBean.getGift_name();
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
        case "11":// 订单管理详情页
          if (extraBean != null) {
            String order_id2 = extraBean.getOrder_id();
            if (!TextUtils.isEmpty(order_id2)) {
              if (AppConfig.analyticsEnabled) {
                MobclickAgent.onEvent(context, "home_message_click_order_detail");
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
        // Reuses AdviceReplyActivity like type "4", but with tag 0 and a feed_id instead of an
        // order number.
        case "13": // 投诉建议详情页
          if (extraBean != null) {
            String feed_id = extraBean.getFeed_id();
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
        // Needs order_id. type "1" sends tag 0, and any other type, null included, sends tag 1.
        case "14":// 设备调拨详情页
          String order_id = extraBean.getOrder_id();
          String type = extraBean.getType();
          if (!TextUtils.isEmpty(order_id)) {
            intent = new Intent(context, OrderMachineAllotDetailActivity.class);
            intent.putExtra("order_id", order_id);
            if ("1".equals(type)) {
              // 发出
              intent.putExtra("tag", 0);
            } else {
              // 收到
              intent.putExtra("tag", 1);
            }
            startActivity(intent);
          }
          break;
        // Types "15", "21", "25" and, below, "22" all open MachineActivity with the machine id and
        // type, and they do nothing when machine_id is empty.
        case "15":// 进入设备状态趋势
        case "21"://设备上下线消息到设备状态趋势
        case "25":
          String machine_type = extraBean.getMachine_type();
          if (!TextUtils.isEmpty(machine_id)) {
            Intent intent2 = new Intent(context, MachineActivity.class);
            intent2.putExtra("machine_id", machine_id);
            intent2.putExtra("machine_type", machine_type);
            startActivity(intent2);
          }
          break;
        // Type "16" opens the income and withdraw screen with fixed extras (tag 1, selCanal "1")
        // and needs no notice data.
        case "16":// 自动打款成功
          // 跳转账户管理->收支明细页面->在线打款
          Intent intent3 = new Intent(context, AccountIncomeAndWithdrawActivity.class);
          intent3.putExtra("tag", 1);
          intent3.putExtra("selCanal", "1");
          startActivity(intent3);
          break;
        case "17":// 在线打款失败
          // Type "17" passes outcome_id as read, even if empty, together with the fixed type "3".
          String outcome_id = extraBean.getOutcome_id();
          Intent inten4 = new Intent(context, WalletIncomeOutDetailActivity.class);
          inten4.putExtra("outcome_id", outcome_id);
          inten4.putExtra("type", "3");
          startActivity(inten4);
          break;
        // Type "18" opens order management with the fixed tabs type1 0 and type2 2.
        case "18":// 订单超时未使用
          // 跳转订单管理->超时页面
          Intent intent4 = new Intent(context, OrderManagerActivity.class);
          intent4.putExtra("type1", 0);
          intent4.putExtra("type2", 2);
          startActivity(intent4);
          break;
        // Type "20" reads the generic id field and sends it under the order_id key.
        case "20":// 订单售后详情页面
          String id = extraBean.getId();
          if (!TextUtils.isEmpty(id)) {
            intent = new Intent(context, OrderAfterServiceActivity.class);
            intent.putExtra("order_id", id);
            startActivity(intent);
          }
          break;
        case "22":// 状态变更--进入设备页面
          machine_type = extraBean.getMachine_type();
          if (!TextUtils.isEmpty(machine_id)) {
            intent = new Intent(context, MachineActivity.class);
            intent.putExtra("machine_id", machine_id);
            intent.putExtra("machine_type", machine_type);
            startActivity(intent);
          }
          break;
        // Type "23" needs order_id and opens the service order screen with tag 1.
        case "23":// 到店服务订单状态变更
          order_id = extraBean.getOrder_id();
          if (!TextUtils.isEmpty(order_id)) {
            intent = new Intent(context, OrderServiceOrderActivity.class);
            intent.putExtra("order_id", order_id);
            intent.putExtra("tag", 1);
            startActivity(intent);
          }
          break;
        // Type "24" opens the customer-service detail even if feedback_id is empty.
        case "24": // 客服反馈详情页
          if (extraBean != null) {
            String feedback_id = extraBean.getFeedback_id();
            intent = new Intent(context, CustomServiceDetailActivity.class);
            intent.putExtra("feedback_id", feedback_id);
            startActivity(intent);
          }
          break;
        // Types "26" to "30" (except "29") open their screens with no extras.
        case "26":
          startActivity(new Intent(context,AccountPayDetailActivity.class));
          break;
        case "27":
          startActivity(new Intent(context,MachineDrawActivity.class));
          break;
        case "28":
          startActivity(new Intent(context,DrawReportExpensesActivity.class));
          break;
        case "30":
          startActivity(new Intent(context,DrawHistoryActivity.class));
          break;

      }
    }
  }

  @Override
  public void onMachineClicked(int pos, int position) {
    currentClickTime = Calendar.getInstance().getTimeInMillis();
    // Clicks are accepted only more than 500 ms after the last accepted click. Example: accepted
    // at 1000 ms, a click at 1400 ms is dropped (400 ms), and one at 1600 ms passes (600 ms).
    // Dropped clicks do not move lastClickTime.
    if (currentClickTime - lastClickTime > 500L) {
      lastClickTime = currentClickTime;
      if (AppConfig.analyticsEnabled) {
        MobclickAgent.onEvent(context, "home_select_machine");
      }
      HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean.MachineInfoBean machineInfoBean =
              machineList.get(pos);
      // 前 8 个直接进入设备详情，其余进入设备管理
      if (position < 8) {
        MachineDetailInfoBean machineDetailInfoBean = machineInfoBean.getItems().get(position);
        String machine_id = machineDetailInfoBean.getMachine_id();
        String machine_type = machineDetailInfoBean.getMachine_type();
        String name = machineDetailInfoBean.getName();
        String no = machineDetailInfoBean.getNo();
        // Without both a machine id and a type, the tap opens nothing.
        if (!TextUtils.isEmpty(machine_id) && !TextUtils.isEmpty(machine_type)) {
          Intent intent = new Intent(context, MachineActivity.class);
          intent.putExtra("machine_id", machine_id);
          intent.putExtra("machine_type", machine_type);
          intent.putExtra("name", name);
          intent.putExtra("no", no);
          startActivity(intent);
        }
      } else {
        Intent intent = new Intent(context, MachineManagerActivity2.class);
        intent.putExtra("content", machineInfoBean);
        startActivity(intent);
      }
    }
  }

  @Override
  public void initViews() {
    // 下拉刷新
    setupSwipeRefresh();
    // 初始化数组
    setupMachineAndManageLists();
    // 设备状态 商家下管理功能权限列表
    loadShareAuths(false);
    // 请求配置信息
    ApiClient.getInstance().postAsync("common/get_config", this);
    // 门店下拉列表
    setupStoreSpinner();
  }

  @Override
  public void initData() {
    // 消息通道
    ((MyApplication) context.getApplicationContext()).setCustomMessageListener(this);
    // 注册EventBus
    EventBus.getDefault().register(this);
  }

  @Override
  public View createLayoutView() {
    View view = View.inflate(context, 2131427540, null);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onCommonResult(String which, boolean hasResult) {
    super.onCommonResult(which, hasResult);
    switch (which) {
      case "authority/get_share_auths":
        if (srl_content != null) {
          srl_content.setRefreshing(false);
        }
        requestPending = false;
        dismissLoading();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onClickDebounced() {
    super.onClickDebounced();

    loadShareAuths(false);

    ApiClient.getInstance().postAsync("common/get_config", this);
  }

  @Override
  public void onRequestSuccess(String which, Response response, String result) {
    super.onRequestSuccess(which, response, result);
    switch (which) {
      // A return_code of "0" means the notice was marked read, and the screen reloads so its
      // notices and counts follow. Other codes show the server's message if there is one.
      case "employee/change_msg_status":
        // 消息已读
        LogUtils.logInfoTagged("消息已读--->", result);
        StandardSimpleBean bean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
        if (bean != null) {
          String return_code = bean.getReturn_code();
          if ("0".equals(return_code)) {
            // 设备状态 商家下管理功能权限列表
            loadShareAuths(false);
            // 请求配置信息
            ApiClient.getInstance().postAsync("common/get_config", this);
          } else {
            String msg = bean.getMsg();
            if (!TextUtils.isEmpty(msg)) {
              AppUtils.showToast(context, msg);
            }
          }
        }

        break;
      case "authority/get_share_auths":
        // 设备状态 商家下管理功能权限列表
        LogUtils.logInfoTagged("首页数据--->", result);
        // Null means the views were unbound in onDestroyView, so a reply arriving after that
        // changes nothing.
        if (rl_store_business == null) {
          break;
        }

        // 动态隐藏经营按钮
        rl_store_business.setVisibility(View.GONE);
        // 公告
        ll_notice.setVisibility(View.GONE);

        HomeInfoBean homeInfoBean = JsonUtils.getInstance().fromJson2(result, HomeInfoBean.class);
        if (homeInfoBean != null) {
          String home_return_code = homeInfoBean.getReturn_code();
          // 每次刷新先清空管理列表
          manageList.clear();
          machineState = 0;
          // machineList is cleared only on this success path. Every other code keeps the previous
          // machines in the list.
          if ("0".equals(home_return_code)) {
            // 已添加商家填充json
            incomeLoaded = false;
            HomeInfoBean.DataBean dataBean = homeInfoBean.getData();
            machineList.clear();
            // 经营
            storeOperateLimit = dataBean.isStore_operate_limit();
            storePersonLimit = dataBean.isStore_person_limit();
            // 动态隐藏经营按钮
            if (!storeOperateLimit && !storePersonLimit) {
              rl_store_business.setVisibility(View.GONE);
            } else {
              rl_store_business.setVisibility(View.VISIBLE);
            }

            if (dataBean != null) {

              // A swipe refresh skips this block, so the spinner keeps the user's current store.
              if (!userRefresh) {
                // 商家
                storeList = dataBean.getStore_list();
                storeNames.clear();
                if (storeList != null && storeList.size() > 0) {
                  // With exactly one store the spinner is disabled and its arrow is hidden. With
                  // two or more stores both are active.
                  if (storeList.size() == 1) {
                    sn_store_list.setEnabled(false);
                    view_arrow.setVisibility(View.GONE);
                  } else {
                    sn_store_list.setEnabled(true);
                    view_arrow.setVisibility(View.VISIBLE);
                  }
                  // 判断是否有缓存的数据，有显示对应的数据
                  String storeId = PrefsUtils.getStoreId(context);
                  int position = 0;
                  for (int i = 0; i < storeList.size(); i++) {
                    if (storeId.equals(storeList.get(i).getStore_id())) {
                      position = i;
                      break;
                    }
                  }
                  HomeInfoBean.DataBean.StoreListBean storeListBean = storeList.get(position);

                  String store_id = storeListBean.getStore_id();
                  String store_name = storeListBean.getStore_name();
                  // The chosen store becomes the current one both in AppConfig2 and in
                  // preferences, with empty ids or names left unwritten.
                  if (!TextUtils.isEmpty(store_id)) {
                    AppConfig2.storeId = store_id;
                    PrefsUtils.setStoreId(context, store_id);
                  }
                  if (!TextUtils.isEmpty(store_name)) {
                    AppConfig2.storeName = store_name;
                    PrefsUtils.setStoreName(context, store_name);
                    tv_store_name.setText(store_name);
                  }

                  // Names are added in storeList order so that spinner positions match storeList
                  // indexes.
                  for (HomeInfoBean.DataBean.StoreListBean storeInfoBean : storeList) {
                    String store_name2 = storeInfoBean.getStore_name();
                    storeNames.add(store_name2);
                  }
                  sn_store_list.setSelection(position);
                }
                storeSpinnerAdapter.notifyDataSetChanged();
              }

              HomeInfoBean.DataBean.InoutcomeBean inoutcome = dataBean.getInoutcome();
              if (inoutcome != null) {
                HomeInfoBean.DataBean.InoutcomeBean.DetailsBean details = inoutcome.getDetails();
                if (details != null) {
                  String today_income = details.getToday_income();
                  // Empty values are shown as asterisks, and the other four income fields follow
                  // the same rule.
                  if (!TextUtils.isEmpty(today_income)) {
                    tv_income_today.setText(today_income);
                  } else {
                    tv_income_today.setText("*****");
                  }

                  String history_income = details.getHistory_income();
                  if (!TextUtils.isEmpty(history_income)) {
                    tv_income_history.setText("历史总计收入：" + history_income);
                  } else {
                    tv_income_history.setText("历史总计收入：******");
                  }

                  String yesterday_income = details.getYesterday_income();
                  if (!TextUtils.isEmpty(yesterday_income)) {
                    tv_income_yesterday.setText("昨日收入：" + yesterday_income);
                  } else {
                    tv_income_yesterday.setText("昨日收入：****");
                  }

                  String today_play_num = details.getToday_play_num();
                  if (!TextUtils.isEmpty(today_play_num)) {
                    tv_play_count.setText(today_play_num);
                  } else {
                    tv_play_count.setText("*****");
                  }

                  String today_gift_clawed_num = details.getToday_gift_clawed_num();
                  if (!TextUtils.isEmpty(today_gift_clawed_num)) {
                    tv_gift_out_count.setText(today_gift_clawed_num);
                  } else {
                    tv_gift_out_count.setText("****");
                  }

                  // Income taps work only after details were parsed, and the account detail row is
                  // shown only then.
                  incomeLoaded = true;
                  ll_account_detail.setVisibility(View.VISIBLE);
                } else {
                  incomeLoaded = false;
                  ll_account_detail.setVisibility(View.GONE);
                }
              } else {
                incomeLoaded = false;
                ll_account_detail.setVisibility(View.GONE);
                tv_income_today.setText("*****");
                tv_income_history.setText("历史总计收入：******");
                tv_income_yesterday.setText("昨日收入：****");
                tv_play_count.setText("*****");
                tv_gift_out_count.setText("****");
              }

              messageList = dataBean.getMessage_info();
              // A missing or empty message list hides the notice strip, and messageList keeps
              // whatever the reply held.
              if (messageList == null || messageList.size() == 0) {
                ll_notice.setVisibility(View.GONE);
              } else {
                ll_notice.setVisibility(View.VISIBLE);
                List<String> messageStringList = new ArrayList<>();
                for (HomeInfoBean.DataBean.MessageInfoBean messageBean : messageList) {
                  String content = messageBean.getContent();
                  if (!TextUtils.isEmpty(content)) {
                    messageStringList.add(content);
                  } else {
                    // An empty string is added rather than skipping the entry, so switcher index i
                    // still matches messageList entry i when a notice is tapped.
                    messageStringList.add("");
                  }
                }
                atv_news.setResources(messageStringList);
                // The still time on atv_news is set once per fragment instance, on the first reply
                // that carries notices.
                if (firstNotice) {
                  atv_news.setTextStillTime(20000L);
                  firstNotice = false;
                }
              }
              List<HomeInfoBean.DataBean.ManageListBean> manage_list = dataBean.getManage_list();
              if (manage_list != null) {
                // manageList was cleared above, so this replaces the grid contents rather than
                // appending to old ones.
                manageList.addAll(manage_list);
              }
              HomeInfoBean.DataBean.MachineInfoBeanX machine_info = dataBean.getMachine_info();
              if (machine_info != null) {
                ll_machine.setVisibility(View.VISIBLE);
                String url = machine_info.getUrl();
                String is_first = machine_info.getIs_first();
                orderInfo = machine_info.getOrder_info();
                machinesInfo = machine_info.getMachines_info();
                // is_first "1" wins even when machines exist. Otherwise present machines give 3,
                // then order status "2" gives 1 and "3" gives 2. Example: is_first "0", no
                // machines and order status "3" give 2. Any other status leaves the 0 set earlier.
                if ("1".equals(is_first)) {
                  machineState = 0;
                } else if (machinesInfo != null) {
                  machineState = 3;
                } else if (orderInfo != null) {
                  String status = orderInfo.getStatus();
                  if ("2".equals(status)) {
                    machineState = 1;
                  } else if ("3".equals(status)) {
                    machineState = 2;
                  }
                }
                machineAddFlag = machine_info.getIs_add();
                // Only "0" hides the add button. Any other value, null included, shows it, but the
                // no-machine branch below hides it again.
                if ("0".equals(machineAddFlag)) {
                  tv_add_machine.setVisibility(View.GONE);
                } else {
                  tv_add_machine.setVisibility(View.VISIBLE);
                }

                // Only state 3 lists machines. The take button appears when is_wait_confirm is
                // "1".
                if (machineState == 3) {
                  // 存在设备
                  iv_no_machine.setVisibility(View.GONE);
                  String is_wait_confirm = machinesInfo.getIs_wait_confirm();
                  if ("1".equals(is_wait_confirm)) {
                    tv_take_machine.setVisibility(View.VISIBLE);
                  } else {
                    tv_take_machine.setVisibility(View.GONE);
                  }
                  List<HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean.MachineInfoBean>
                          machine_info1 = machinesInfo.getMachine_info();
                  // Appends to the list cleared earlier on this success path, so it holds only
                  // this reply's groups.
                  machineList.addAll(machine_info1);
                } else {
                  // Without machines both action buttons are hidden and the placeholder image is
                  // shown, loaded from the reply url when one is given.
                  tv_add_machine.setVisibility(View.GONE);
                  tv_take_machine.setVisibility(View.GONE);

                  iv_no_machine.setVisibility(View.VISIBLE);
                  if (!TextUtils.isEmpty(url)) {
                    Glide.with(context.getApplicationContext()).load(url).into(iv_no_machine);
                  }
                }
              } else {
                // No machine info hides the whole machine section and leaves machineState at 0.
                ll_machine.setVisibility(View.GONE);
              }
              HomeInfoBean.DataBean.MessageBean messageBean = dataBean.getMessage();
              if (messageBean != null) {
                messageBean.getUnread_num();
              }
              // 新人指引
              HomeInfoBean.DataBean.NewUserGuide newuser_guide = dataBean.getNewuser_guide();
              if (newuser_guide != null) {
                String img = newuser_guide.getImg();
                if (!TextUtils.isEmpty(img)) {
                  // A timestamp query parameter makes the URL differ on every load, so a cached
                  // guide image is not reused. "?" or "&" is chosen by whether the url already has
                  // a query. Example: "g.png" becomes "g.png?timestamp=<ms>", and "g.png?v=2"
                  // becomes "g.png?v=2&timestamp=<ms>".
                  String urlV =
                          img + (img.contains("?") ? "&" : "?") + "timestamp=" + System.currentTimeMillis();
                  com.bumptech.glide.DrawableTypeRequest<String> request = Glide.with(context.getApplicationContext()).load(urlV);
                  // The same drawable is used while loading and on failure.
                  request.placeholder(2131558514);
                  request.error(2131558514);
                  request.into(mNewGuideImage);
                }
                String url = newuser_guide.getUrl();
                if (!TextUtils.isEmpty(url)) {
                  // Replaces the listener that sends this image's taps to onBindClick. From now
                  // on, taps open the help center with the reply's url instead of the fixed guide
                  // path.
                  mNewGuideImage.setOnClickListener(
                          new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                              startActivity(
                                      new Intent(context, UserHelpCenterActivity.class).putExtra("url", url));
                            }
                          });
                }
              }
            }
            // machineAdapter is notified only on the success path, the only path that changes
            // machineList.
            machineAdapter.notifyDataSetChanged();
            // 已添加商家
            updateShopView(0);
          } else {
            // "800" means no shop has been added yet. The add-shop prompt is shown, and its banner
            // comes from the first image url.
            if ("800".equals(home_return_code)) {
              // 未添加商家
              updateShopView(1);

              HomeInfoBean.DataBean dataBean = homeInfoBean.getData();
              if (dataBean != null) {
                List<String> imgs = dataBean.getImgs();
                if (imgs != null && imgs.size() > 0) {
                  String url = imgs.get(0);
                  if (!TextUtils.isEmpty(url)) {
                    Glide.with(context.getApplicationContext()).load(url).into(iv_news);
                  }
                }
              }
            } else {
              String msg = homeInfoBean.getMsg();
              if (!TextUtils.isEmpty(msg)) {
                AppUtils.showToast(context, msg);
              }
            }
          }
          // The event is posted after every parsed home reply, whatever its return code.
          EventBus.getDefault().post(new MainEvent(10031));

          // Runs for every parsed reply because manageList was cleared above even on error codes.
          manageAdapter.notifyDataSetChanged();
        }

        break;
      // Stores the pay url when present and both store flags on each successful config reply.
      case "common/get_config":
        LogUtils.logInfoTagged("配置信息-->", result);
        ConfigBean configBean = JsonUtils.getInstance().fromJson2(result, ConfigBean.class);
        if (configBean != null) {
          String return_code = configBean.getReturn_code();
          if ("0".equals(return_code)) {
            ConfigBean.DataBean data = configBean.getData();
            if (data != null) {
              String pay_url = data.getPay_url();
              if (!TextUtils.isEmpty(pay_url)) {
                AppConfig.payUrl = pay_url;
                PrefsUtils.setScanDjUrl(context, pay_url);
              }
              String is_liquidation = data.getIs_liquidation();
              // Only "1" enables automatic settlement; any other value, null included, stores
              // false. is_smart_lock below follows the same rule.
              if ("1".equals(is_liquidation)) {
                PrefsUtils.setStoreAutomatic(context, true);
              } else {
                PrefsUtils.setStoreAutomatic(context, false);
              }
              String is_smart_lock = data.getIs_smart_lock();
              if ("1".equals(is_smart_lock)) {
                PrefsUtils.setStoreSmartLock(context, true);
              } else {
                PrefsUtils.setStoreSmartLock(context, false);
              }
            }
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onRefresh() {
    loadShareAuths(true);
    // 请求配置信息
    ApiClient.getInstance().postAsync("common/get_config", this);
  }

  @Override
  public void onManageItemClick(ManageItemBean content) {
    if (content == null) {
      return;
    }
    String authId = content.getAuth_id();
    String status = content.getStatus();
    String url = content.getUrl();
    String authName = content.getAuth_name();

    // Shares the same 500 ms gate with the machine and bound-view clicks, so a tap here soon after
    // one of those is dropped.
    currentClickTime = Calendar.getInstance().getTimeInMillis();
    if (currentClickTime - lastClickTime > 500L) {
      lastClickTime = currentClickTime;
      switch (authId) {
        case "395":
          startActivity(new Intent(context, ChoiceWayActivity.class));
          break;
        case "510":
          Intent intent1 = new Intent(context, OrderManagerActivity.class);
          intent1.putExtra("tag", 0);
          startActivity(intent1);
          break;
        case "389":
          startActivity(new Intent(context, DepotCurrentActivity.class));
          // The first visit clears the "home" new flag and redraws the grid so its state follows
          // that change.
          if (PrefsUtils.isNew(context, "home")) {
            PrefsUtils.setNew(context, "home", false);
            manageAdapter.notifyDataSetChanged();
          }
          break;
        case "387":
          Intent intent2 = new Intent(context, DepotOutInActivity.class);
          intent2.putExtra("tag", 1);
          startActivity(intent2);
          break;
        case "388":
          Intent intent3 = new Intent(context, DepotOutInActivity.class);
          intent3.putExtra("tag", 2);
          startActivity(intent3);
          break;
        // Status "0" or "4" opens MachineDrawActivity and "1" to "3" open
        // DrawReportExpensesActivity. Any other status opens nothing.
        case "742":
          switch (status) {
            case "0":
              startActivity(new Intent(context, MachineDrawActivity.class));
              break;
            case "1":
              startActivity(new Intent(context, DrawReportExpensesActivity.class));
              break;
            case "2":
              startActivity(new Intent(context, DrawReportExpensesActivity.class));
              break;
            case "3":
              startActivity(new Intent(context, DrawReportExpensesActivity.class));
              break;
            case "4":
              startActivity(new Intent(context, MachineDrawActivity.class));
              break;
          }
          break;
        case "782":
          // Starts the camera permission flow for the scanner, and the results come back through
          // onRequestPermissionsResult.
          CameraPermissionHelper.requestCameraPermission(this);
          break;
        default:
          // 普通网页
          if (url != null && url.startsWith("http")) {
            Intent intent = new Intent(context, WebActivity.class);
            if (TextUtils.isEmpty(authName)) {
              authName = "";
            }
            intent.putExtra("title", authName);
            intent.putExtra("url", url);
            startActivity(intent);
          }
          break;
      }
    }
  }

  // 检测拒绝授权的情况
  void showCameraDeniedToast() {
    AppUtils.showToast(context, "没有相机权限，无法开启相机");
  }

  // 跳转到设置界面，引导用户重新授权
  void showCameraSettingsDialog() {
    // context is cast to Activity, so this needs the fragment to be attached to an activity.
    DialogBuilder.create((Activity) context, 1)
            .setTitle("警告")
            .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
            .setPositiveButton(
                    "去授权",
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        Intent intent = new Intent();
                        // 进入APP详细设置页面
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // The settings page opens in a new task, with no history entry and hidden
                        // from recents.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                      }
                    })
            .setNegativeButton("取消", null)
            .setCancelable(false)
            .show();
  }

  /**
   * Positive continues the pending permission request and negative cancels it.
   */
  void showCameraRationale(PermissionRequest request) {
    new AlertDialog.Builder(context)
            .setTitle("提醒")
            .setMessage("为了保证功能正常使用，请授予相机权限")
            .setPositiveButton("知道了", (dialog, button) -> {
              // 继续执行请求
              request.proceed();
            })
            .setNegativeButton("拒绝", (dialog, button) -> {
              // 取消请求
              request.cancel();
            }).show();
  }

  /**
   * Opens the scanner with the fixed extras tag "open" and type "20".
   */
  void openCaptureScanner() {
    Intent intent = new Intent(context, CaptureActivity.class);
    intent.putExtra("tag", "open");
    intent.putExtra("type", "20");
    startActivity(intent);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binds the annotated fields again to the view returned by the base class. setOnClickListener
    // replaces listeners, so a repeat bind on the same view leaves one listener per view.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (AppConfig.analyticsEnabled) {
      MobclickAgent.onEvent(context, "home_page");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
    // 注销EventBus
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventResult(MainEvent event) {
    int eventCode = event.what;
    if (eventCode == 10007) {
      // 切换门店
      String spinnerStoreId = PrefsUtils.getStoreId(context);
      int selectStoreId = -1;
      // If the persisted id is not in storeList, the index stays -1 and the selection is left
      // unchanged.
      for (int index = 0; index < storeList.size(); index++) {
        if (spinnerStoreId.equals(storeList.get(index).getStore_id())) {
          selectStoreId = index;
          break;
        }
      }
      if (selectStoreId != -1) {
        // A change of position makes the spinner call StoreSpinnerListener, which persists that
        // store and reloads.
        sn_store_list.setSelection(selectStoreId);
      }
    } else if (eventCode == 10022) {
      loadShareAuths(false);

      // 请求配置信息
      ApiClient.getInstance().postAsync("common/get_config", this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onRequestPermissionsResult(
          int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    CameraPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  // 自定义监听消息接收实现
  @Override
  public void onKeyChanged(String result) {
    AppUtils.showToast(context, "接收到消息：" + result);
    LogUtils.logInfo("接收到消息：" + result);
    receivedMessageCount++;
  }

  @Override
  public void onMoreClicked(int pos) {
    currentClickTime = Calendar.getInstance().getTimeInMillis();
    if (currentClickTime - lastClickTime > 500L) {
      lastClickTime = currentClickTime;
      if (AppConfig.analyticsEnabled) {
        MobclickAgent.onEvent(context, "home_more_machine");
      }
      HomeInfoBean.DataBean.MachineInfoBeanX.MachinesInfoBean.MachineInfoBean machineInfoBean =
              machineList.get(pos);
      Intent intent = new Intent(context, MachineManagerActivity2.class);
      intent.putExtra("content", machineInfoBean);
      startActivity(intent);
    }
  }

  @OnClick(
          {
                  2131231206,
                  2131231991,
                  2131231992,
                  2131231995,
                  2131231552,
                  2131231168,
                  2131232213,
                  2131231757,
                  2131230896,
                  2131232357,
                  2131230818,
                  2131231546
          })
  public void onBindClick(View v) {
    currentClickTime = Calendar.getInstance().getTimeInMillis();
    if (currentClickTime - lastClickTime > 500L) {
      lastClickTime = currentClickTime;
      Intent intent;
      switch (v.getId()) {
        case 2131231546://经营
          intent = new Intent(context, StoreBusinessActivity.class);
          intent.putExtra("store_operate_limit", storeOperateLimit);
          intent.putExtra("store_person_limit", storePersonLimit);
          startActivity(intent);
          break;
        case 2131230896:
          // 进入商家申请页面
          startActivity(new Intent(context, ApplyStoreActivity.class));
          break;
        case 2131231552:
          // This and the other income taps open nothing until incomeLoaded is true.
          if (incomeLoaded) {
            intent = new Intent(context, DepotOutInActivity.class);
            intent.putExtra("selPeriod", "today");
            intent.putExtra("selOutStorage", "1");
            intent.putExtra("tag", 1);
            startActivity(intent);
          }
          break;
        // These two ids lead to the same today chart.
        case 2131231991:// 商家今日总收入
        case 2131231992:
          if (incomeLoaded) {
            if (AppConfig.analyticsEnabled) {
              MobclickAgent.onEvent(context, "home_income_today");
            }
            long s_day = Calendar.getInstance().getTimeInMillis() / 1000;
            intent = new Intent(context, IncomeDetailChartActivity.class);
            intent.putExtra("selPeriod", "today");
            startActivity(intent);
          }
          break;
        case 2131231995:// 商家昨日总收入
          if (incomeLoaded) {
            if (AppConfig.analyticsEnabled) {
              MobclickAgent.onEvent(context, "home_income_yesterday");
            }
            long s_day = Calendar.getInstance().getTimeInMillis() / 1000;
            intent = new Intent(context, IncomeDetailChartActivity.class);
            intent.putExtra("selPeriod", "yesterday");
            startActivity(intent);
          }
          break;
        case 2131231206:
          if (incomeLoaded) {
            if (AppConfig.analyticsEnabled) {
              MobclickAgent.onEvent(context, "home_income");
            }
            intent = new Intent(context, IncomeDetailChartActivity.class);
            intent.putExtra("selPeriod", "today");
            startActivity(intent);
          }
          break;
        // State 0 does nothing and state 1 opens the allot manager. State 2 opens
        // MachineAddActivity unless machineAddFlag is "0". State 3 hides this image, so it gets no
        // taps there.
        case 2131231168:
          switch (machineState) {
            case 0:
              break;
            case 1:
              intent = new Intent(context, OrderAllotManagerActivity.class);
              intent.putExtra("type1", 1);
              intent.putExtra("type2", 1);
              startActivity(intent);
              break;
            case 2:
              if ("0".equals(machineAddFlag)) {
                break;
              }
              startActivity(new Intent(context, MachineAddActivity.class));
              break;
          }
          break;
        case 2131232213:
          intent = new Intent(context, OrderAllotManagerActivity.class);
          intent.putExtra("type1", 1);
          intent.putExtra("type2", 1);
          startActivity(intent);
          break;
        case 2131231757:
          startActivity(new Intent(context, MachineAddActivity.class));
          break;
        // This is the fixed guide path, used until a reply with a guide url replaces this image's
        // listener.
        case 2131232357://新人指引
          intent = new Intent(context, UserHelpCenterActivity.class);
          intent.putExtra("url", "views/newuser_guide");
          startActivity(intent);
          break;
        case 2131230818:
          // 消息数据
          int contentIndex = atv_news.getContentIndex();
          // An index at or past the list size, for example after a reply shortened the list, opens
          // nothing.
          if (contentIndex < messageList.size()) {
            HomeInfoBean.DataBean.MessageInfoBean messageBean = messageList.get(contentIndex);
            String storeId = messageBean.getStore_id();
            String storeName = messageBean.getStore_name();
            String currentStoreId = PrefsUtils.getStoreId(context);
            // 消息属于其他门店时先询问是否切换
            if (!TextUtils.isEmpty(storeId) && !"0".equals(storeId) && !storeId.equals(currentStoreId)) {
              DialogBuilder.create((Activity) context, 1)
                      .setTitle("提示")
                      .setMessage("是否切换至" + storeName)
                      .setCanceledOnTouchOutside(false)
                      .setNegativeButton("否", null)
                      .setPositiveButton(
                              "是",
                              new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                  // The notice's store becomes current before the notice is
                                  // handled, so any screen it opens sees the new store.
                                  if (!TextUtils.isEmpty(storeId)) {
                                    AppConfig2.storeId = storeId;
                                    PrefsUtils.setStoreId(context, storeId);
                                  }
                                  if (!TextUtils.isEmpty(storeName)) {
                                    AppConfig2.storeName = storeName;
                                    PrefsUtils.setStoreName(context, storeName);
                                  }
                                  handleMessageAction(contentIndex);
                                }
                              })
                      .show();
            } else {
              handleMessageAction(contentIndex);
            }
          }
          break;
      }
    }
  }

  /**
   * Reacts to spinner selection by making the chosen store current and reloading the screen for
   * it.
   */
  class StoreSpinnerListener implements AdapterView.OnItemSelectedListener {

    int spinnerViewId;

    public StoreSpinnerListener(int viewId) {
      spinnerViewId = viewId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // setupStoreSpinner passes this spinner's own id, so the check passes for the only listener
      // created here.
      if (spinnerViewId == 2131231619) {
        // position indexes storeList directly, relying on storeNames having been built from
        // storeList in the same order.
        HomeInfoBean.DataBean.StoreListBean storeListBean = storeList.get(position);
        if (storeListBean != null) {
          String store_id = storeListBean.getStore_id();
          String store_name = storeListBean.getStore_name();
          if (!TextUtils.isEmpty(store_id)) {
            AppConfig2.storeId = store_id;
            PrefsUtils.setStoreId(context, store_id);
          }
          if (!TextUtils.isEmpty(store_name)) {
            tv_store_name.setText(store_name);
            AppConfig2.storeName = store_name;
            PrefsUtils.setStoreName(context, store_name);
          }
          // 门店ID改变刷新各类数据

          // 设备状态 商家下管理功能权限列表
          loadShareAuths(false);
          // 请求配置信息
          ApiClient.getInstance().postAsync("common/get_config", HomeFragment2.this);
        }
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  }
}
