/*
 * Shows the storage-location entries of one order in a vertical list. initData reads the order id
 * and type from the launching intent, builds the list and posts a request. onRequestSuccess parses
 * the reply into giftLocationList and refreshes the adapter, while onRequestFinished hides the
 * loading indicator. Row callbacks from the adapter open either an image viewer or the
 * edit-location screen. A MainEvent with id 10038 received over EventBus repeats the request;
 * initListeners registers with EventBus, and onDestroy unregisters and unbinds the views.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.GiftLocationAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.GiftLocationInfoListBean;
import com.i3020.merchant.bean.MainEvent;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库位信息
 */
public class GiftLocationInfoListActivity extends BaseActivity implements
    GiftLocationAdapter.OnItemActionListener {

  @Bind(R.id.rcv_content)
  RecyclerView rcv_content;

  /**
   * Both values come from the launching intent, and orderType defaults to 1 when the "type" extra
   * is absent. Both are sent with every request and forwarded to the edit screen.
   */
  private String orderId;
  private int orderType;

  private GiftLocationAdapter locationAdapter;
  private List<GiftLocationInfoListBean.DataBean> giftLocationList;

  private void initRecycler() {
    // The list is created as an ArrayList so the cast passed to the adapter constructor succeeds.
    // onRequestSuccess later clears and refills this same list object.
    giftLocationList = new ArrayList<>();
    locationAdapter = new GiftLocationAdapter(context, (ArrayList<GiftLocationInfoListBean.DataBean>) giftLocationList);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rcv_content.setLayoutManager(linearLayoutManager);
    rcv_content.setAdapter(locationAdapter);
    // Routes image and edit clicks from the rows back to this activity through
    // OnItemActionListener.
    locationAdapter.setListener(this);
  }

  private void requestLocationInfo() {
    Map<String, String> map = new HashMap<>();
    map.put("order_id", orderId);
    map.put("type", String.valueOf(orderType));
    // This activity is the callback target, so the reply reaches onRequestSuccess under the same
    // path string, which is used there as the switch key.
    ApiClient.getInstance().postAsyncWithParams("gift_location/order_location_info", map, this);
    showLoading();
  }

  @Override
  public int getLayoutId() {
    configureWindow(false, true);
    return R.layout.activity_gift_location_info_layout;
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    orderId = intent.getStringExtra("order_id");
    orderType = intent.getIntExtra("type", 1);

    setTitleText("库位信息");

    initRecycler();
    requestLocationInfo();
  }

  @Override
  public void initListeners() {
    EventBus.getDefault().register(this);
  }

  @Override
  public void bindViews() {
    ButterKnife.bind(this);
  }

  @Override
  public void onRequestFinished(String url, boolean hasResult) {
    super.onRequestFinished(url, hasResult);
    hideLoading();
  }

  @Override
  public void onRequestSuccess(String url, Response response, String responseString) {
    super.onRequestSuccess(url, response, responseString);

    switch (url) {
      case "gift_location/order_location_info":
        LogUtils.logInfoTagged("库位信息", responseString);
        GiftLocationInfoListBean giftLocationInfoListBean = JsonUtils.getInstance().fromJson(
            responseString, GiftLocationInfoListBean.class);
        // A reply that parses to null returns here and leaves the current rows unchanged.
        if (null == giftLocationInfoListBean) return;
        String return_code = giftLocationInfoListBean.getReturn_code();
        if ("0".equals(return_code)) {
          // A "0" reply replaces the rows rather than appending, so a reload after event 10038
          // does not duplicate them. If the reply carries null data, the list is left empty.
          giftLocationList.clear();
          if (null != giftLocationInfoListBean.getData())
            giftLocationList.addAll(giftLocationInfoListBean.getData());
          locationAdapter.notifyDataSetChanged();
        } else {
          // For any other return code, only the server message is shown, and only when it is
          // non-empty; the list keeps its previous rows.
          String msg = giftLocationInfoListBean.getMsg();
          if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToast(context, msg);
          }
        }
        break;
    }
  }

  @Override
  public void onImageClicked(int position) {
    // Repeated taps inside the rapid-click window are ignored before position is used to index
    // giftLocationList.
    if (AppUtils.isRapidClick()) return;

    GiftLocationInfoListBean.DataBean giftLocationInfoBean = giftLocationList.get(position);
    String img = giftLocationInfoBean.getImg();
    if (!TextUtils.isEmpty(img)) {
      Intent intent = new Intent(context, ImgBrowseActivity.class);
      intent.putExtra("urlStr", img);
      startActivity(intent);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
    // This pairs with the register call in initListeners. Without it, EventBus would keep
    // delivering events to the destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventResult(MainEvent mainEvent) {
    // Any other MainEvent id is ignored. The reload runs on the main thread because of the
    // subscription's thread mode.
    if (mainEvent.what == 10038) {
      requestLocationInfo();
    }
  }

  @OnClick({R.id.iv_title_back})
  public void onViewClicked() {
    finish();
  }

  @Override
  public void onLocationEditClicked(int position) {
    if (AppUtils.isRapidClick()) return;

    GiftLocationInfoListBean.DataBean giftLocationInfoBean = giftLocationList.get(position);
    String gift_id = giftLocationInfoBean.getGift_id();
    Intent intent = new Intent(context, GiftEditLocationActivity.class);
    intent.putExtra("gift_id", gift_id);
    intent.putExtra("tag", "1");
    // The int order type is forwarded as a String extra, so the receiving screen has to read it as
    // a string.
    intent.putExtra("type", String.valueOf(orderType));
    intent.putExtra("order_id", orderId);
    startActivity(intent);
  }
}
