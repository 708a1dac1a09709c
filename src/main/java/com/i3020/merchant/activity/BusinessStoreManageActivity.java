/*
 * Shows one merchant store's details. initData sends a GetStoreRequest, and its success callback
 * passes the StoreInfoBean to bindStoreInfo. bindStoreInfo fills the bound views and keeps the
 * fields that are later put into intents for other screens. The function button opens a popup
 * built by showFunctionPopup, and the popup rows route through onInnerClick to
 * BusinessStoreApplyCloseActivity or BusinessStoreInfoDetailActivity. A MainEvent with code 10016
 * triggers a fresh load. onViewClicked and onInnerClick share lastClickTime, so their 500 ms click
 * gate covers both.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StoreInfoBean;
import com.i3020.merchant.network.request.GetStoreRequest;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.DensityUtil;
import com.i3020.merchant.util.LogUtils;
import com.welveria.network.callback.ResponseCallback;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店管理
 */
public class BusinessStoreManageActivity extends BaseActivity {


    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.iv_content)
    ImageView iv_content;
    @Bind(R.id.tv_store_name)
    TextView tv_store_name;
    @Bind(R.id.tv_store_status)
    TextView tv_store_status;
    @Bind(R.id.rl_store_status)
    RelativeLayout rl_store_status;
    @Bind(R.id.tv_store_address)
    TextView tv_store_address;
    @Bind(R.id.tv_store_leader)
    TextView tv_store_leader;
    @Bind(R.id.tv_store_phone)
    TextView tv_store_phone;
    @Bind(R.id.tv_leader_leader)
    TextView tv_leader_leader;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.tv_business_time)
    TextView tv_business_time;
    @Bind(R.id.tv_machine_num)
    TextView tv_machine_num;
    @Bind(R.id.tv_cooperate_time)
    TextView tv_cooperate_time;
    @Bind(R.id.title_business_type)
    TextView title_business_type;
    @Bind(R.id.tv_business_type)
    TextView tv_business_type;
    @Bind(R.id.title_divide_rate)
    TextView title_divide_rate;
    @Bind(R.id.tv_divide_rate)
    TextView tv_divide_rate;
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;
    @Bind(R.id.tv_account_name)
    TextView tv_account_name;
    @Bind(R.id.tv_account)
    TextView tv_account;

    /**
     * bindStoreInfo fills these fields, and the popup rows read them when building their intents.
     * Each stays null until the first successful load.
     */
    private String storeName;
    private String status;
    private String address;
    private String startTime;
    private String endTime;
    private String machineNum;
    private String principalName;
    private String principalMobile;
    private String serviceMobile;
    /**
     * Decides which popup layout gets built. It starts false, so a popup opened before any load
     * uses the short layout without the close-store row.
     */
    private boolean storeIsClosed = false;
    private StoreInfoBean.DataBean.CloseInfoBean closeInfo;
    /**
     * showFunctionPopup creates this popup lazily and then reuses it. bindStoreInfo sets it back
     * to null when storeIsClosed changes.
     */
    private PopupWindow popupWindow;
    private String workingStartTime;
    private String workingEndTime;

    @Override
    public int getLayoutId() {
        initWindowStyle(false, true);
        return 2131427375;
    }

    @Override
    public void initData() {
        setTitleText("门店管理");
        // onEventResult repeats this same load, so bindStoreInfo has to cope with running more
        // than once.
        loadStoreInfo();
    }


    @Override
    public void registerEventBus() {
        // Paired with the unregister in onDestroy. Without this call, onEventResult would never
        // receive a MainEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onInnerClick(View v) {
        super.onInnerClick(v);

        // A click counts only if more than 500 ms have passed since the last accepted one. For
        // example, if a click is accepted at 10000 ms, a click at 10300 ms gives 300 and is
        // dropped. A click at 10600 ms gives 600, so it is accepted and becomes the new baseline.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTimeMillis;
        long lastClick = currentClickTime - lastClickTime;

        if (lastClick > 500) {
            lastClickTime = currentTimeMillis;
            int id = v.getId();
            // Each row dismisses the popup first, so the popup is not still showing when the user
            // comes back to this screen.
            if (id == R.id.ll_close_store) {
                popupWindow.dismiss();
                Intent intent = new Intent(context, BusinessStoreApplyCloseActivity.class);
                intent.putExtra("store_name", storeName);
                intent.putExtra("address", address);
                intent.putExtra("principal_name", principalName);
                intent.putExtra("principal_mobile", principalMobile);
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("machine_num", machineNum);
                intent.putExtra("status", status);
                // closeInfo comes from the last successful load and may be null. description and
                // reason are added only when non-empty, so the receiving screen finds them absent
                // rather than empty.
                if (closeInfo != null) {
                    String description = closeInfo.getDescription();
                    String reason = closeInfo.getReason();
                    if (!TextUtils.isEmpty(description)) {
                        intent.putExtra("description", description);
                    }
                    if (!TextUtils.isEmpty(reason)) {
                        intent.putExtra("reason", reason);
                    }
                }
                startActivity(intent);
            } else if (id == R.id.ll_store_detail) {
                popupWindow.dismiss();
                // storeName stays empty until a load succeeds with a name. Before that, this row
                // only closes the popup.
                if (!TextUtils.isEmpty(storeName)) {
                    Intent intent = new Intent(context, BusinessStoreInfoDetailActivity.class);
                    intent.putExtra("principal_name", principalName);
                    intent.putExtra("principal_mobile", principalMobile);
                    intent.putExtra("service_mobile", serviceMobile);
                    intent.putExtra("working_start_time",workingStartTime);
                    intent.putExtra("working_end_time",workingEndTime);
                    startActivity(intent);
                }
            }
        }
    }

    @OnClick({R.id.rl_back,R.id.rl_function})
    public void onViewClicked(View view) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTimeMillis;
        long lastClick = currentClickTime - lastClickTime;

        // Uses the same 500 ms gate on the shared lastClickTime. As a result, a popup row tapped
        // within 500 ms of the click that opened the popup is ignored.
        if (lastClick > 500) {
            lastClickTime = currentTimeMillis;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_function:
                    showFunctionPopup();
                    break;
            }
        }
    }

    /**
     * 绑定商户信息
     */
    private void bindStoreInfo(StoreInfoBean storeInfo) {
        String return_code = storeInfo.getReturn_code();
        // Data is bound only when return_code is "0". Any other code, null included, just shows
        // msg as a toast when msg is non-empty, and the screen stays as it was.
        if ("0".equals(return_code)) {
            StoreInfoBean.DataBean data = storeInfo.getData();
            String store_img = data.getStore_img();
            // The same drawable serves as both placeholder and error image, so the image view
            // still shows it when the URL fails to load.
            Glide.with(context.getApplicationContext()).load(store_img)
                    .placeholder(2131165349)
                    .error(2131165349)
                    .into(iv_content);

            storeName = data.getStore_name();
            // Text views are updated only for non-empty values. If a field comes back empty on a
            // reload, the previous text stays in place.
            if (!TextUtils.isEmpty(storeName)) {
                tv_store_name.setText(storeName);
            }
            status = data.getStatus();
            // Only "1" and "2" get their own badge and text. Every other value, null included, is
            // shown as 已关店.
            if ("1".equals(status)) {
                rl_store_status.setBackgroundResource(2131558571);
                tv_store_status.setText("签约中");
            }else if ("2".equals(status)){
                rl_store_status.setBackgroundResource(2131558572);
                tv_store_status.setText("审核中");
            }else{
                rl_store_status.setBackgroundResource(2131558570);
                tv_store_status.setText("已关店");
            }

            boolean closed = data.getStore_is_close();
            // A cached popup was built for the old closed flag. Dismissing it and setting it to
            // null forces showFunctionPopup to rebuild it with the current rows.
            if (popupWindow != null && closed != storeIsClosed) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            storeIsClosed = closed;
            closeInfo = data.getClose_info();
            address = data.getAddress();
            if (!TextUtils.isEmpty(address)) {
                tv_store_address.setText(address);
            }

            principalName = data.getPrincipal_name();
            if (!TextUtils.isEmpty(principalName)) {
                tv_store_leader.setText(principalName);
            }

            principalMobile = data.getPrincipal_mobile();
            if (!TextUtils.isEmpty(principalMobile)) {
                tv_leader_leader.setText(principalMobile);
            }

            serviceMobile = data.getService_mobile();
            if (!TextUtils.isEmpty(serviceMobile)) {
                tv_store_phone.setText(serviceMobile);
            }

            workingStartTime = data.getWorking_start_time();
            workingEndTime = data.getWorking_end_time();
            setBusinessTime(workingStartTime,workingEndTime);

            machineNum = data.getMachine_num();
            if (!TextUtils.isEmpty(machineNum)) {
                tv_machine_num.setText(machineNum + "台");
            }

            startTime = data.getStart_time();
            endTime = data.getEnd_time();
            // An empty timestamp becomes an empty string instead of being formatted. With neither
            // timestamp set, the text is just "至".
            String titleStartTime = "";
            if (!TextUtils.isEmpty(startTime)) {
                titleStartTime = DateUtils.formatTimestamp(startTime, "yyyy/MM/dd");
            }
            String titleEndTime = "";
            if (!TextUtils.isEmpty(endTime)) {
                titleEndTime = DateUtils.formatTimestamp(endTime, "yyyy/MM/dd");
            }
            tv_cooperate_time.setText(titleStartTime + "至" + titleEndTime);

            data.getHas_machine_display_auth();

            if (!TextUtils.isEmpty(data.store_business_type)) {
                title_business_type.setText(data.store_business_title);
            }
            tv_business_type.setText(data.store_business_type);
            if (!TextUtils.isEmpty(data.merchant_divided_title)) {
                title_divide_rate.setText(data.merchant_divided_title);
            }
            tv_divide_rate.setText(data.merchant_divided_rate);
            tv_bank_name.setText(data.bank_name);
            tv_account_name.setText(data.account_name);
            tv_account.setText(data.account);
        } else {
            String msg = storeInfo.getMsg();
            if (!TextUtils.isEmpty(msg)) {
                AppUtils.showToast(context, msg);
            }
        }
    }

    /**
     * 门店一览
     */
    private void loadStoreInfo() {
        // Only onSuccess is overridden, so this class does nothing itself when the request fails.
        GetStoreRequest getStoreRequest = new GetStoreRequest(new ResponseCallback<StoreInfoBean>() {
            @Override
            public void onSuccess(StoreInfoBean storeInfo) {
                bindStoreInfo(storeInfo);
            }
        });
        getStoreRequest.execute();
    }

    /**
     * 弹出功能列表
     */
    private void showFunctionPopup() {
        // The popup is built once and then reused. It is rebuilt when a reload changes
        // storeIsClosed, so the close-store row follows the latest value.
        if (popupWindow != null) {
            // Shows the cached popup below view_function, shifted 262 dp left and 30 dp down, the
            // same position used for a new popup.
            popupWindow.showAsDropDown(view_function, -(int) DensityUtil.dp2px(262f), (int) DensityUtil.dp2px(30f));
        } else {
            View bannerImageView = LayoutInflater.from(context).inflate(2131427732, null, false);
            LinearLayout ll_store_detail = (LinearLayout) bannerImageView.findViewById(R.id.ll_store_detail);
            View view_line = bannerImageView.findViewById(R.id.view_line);
            LinearLayout ll_close_store = (LinearLayout) bannerImageView.findViewById(R.id.ll_close_store);
            LinearLayout ll_popup = (LinearLayout) bannerImageView.findViewById(R.id.ll_popup);

            ll_store_detail.setOnClickListener(this);
            ll_close_store.setOnClickListener(this);

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_popup.getLayoutParams();

            // When storeIsClosed is true, the inner panel is 269 dp tall and shows the divider and
            // the close-store row. Otherwise it is 145 dp tall with both hidden.
            if (storeIsClosed) {
                linearParams.height = (int) DensityUtil.dp2px(269f);
                ll_popup.setBackgroundResource(2131558565);
                view_line.setVisibility(View.VISIBLE);
                ll_close_store.setVisibility(View.VISIBLE);
            } else {
                linearParams.height = (int) DensityUtil.dp2px(145f);
                ll_popup.setBackgroundResource(2131558566);
                view_line.setVisibility(View.GONE);
                ll_close_store.setVisibility(View.GONE);
            }
            ll_popup.setLayoutParams(linearParams);

            // The popup is 355 by 296 dp and focusable. The transparent background, together with
            // outside touch, lets a tap outside the popup dismiss it.
            popupWindow = new PopupWindow(bannerImageView, (int) DensityUtil.dp2px(355f), (int) DensityUtil.dp2px(296f), true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            popupWindow.showAsDropDown(view_function, -(int) DensityUtil.dp2px(262f), (int) DensityUtil.dp2px(30f));
        }
    }

    public void setBusinessTime(String start, String end){
        // If either value is empty or null, the text is 未设置. Identical strings show 全天营业 without
        // any parsing.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)){
            if (start.equals(end)){
                tv_business_time.setText("全天营业");
            }else{
                // The minutes are read from the workingStartTime and workingEndTime fields, which
                // bindStoreInfo sets to these same values just before calling. For example,
                // "09:00" and "21:00" give 540 and 1260, which is shown as "09:00~21:00".
                try {
                    // Hours and minutes are compared. "22:00" and "06:00" give a later start, shown
                    // as "22:00~次日06:00". "10:30" and "10:00" also show the next-day marker.
                    int startTime = Integer.valueOf(workingStartTime.split(":")[0]) * 60 + Integer.valueOf(workingStartTime.split(":")[1]);
                    int endTime = Integer.valueOf(workingEndTime.split(":")[0]) * 60 + Integer.valueOf(workingEndTime.split(":")[1]);

                    if (startTime > endTime){
                        tv_business_time.setText(start + "~" + "次日" + end);
                    }else{
                        tv_business_time.setText(start + "~" + end);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logError(e.toString());
                }
            }

        }else{
            tv_business_time.setText("未设置");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops MainEvent delivery to an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到事件后重新请求门店信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Events are delivered on the main thread, and other codes are ignored. This code repeats
        // the full load, and its result goes through bindStoreInfo again.
        if (event.what == 10016){
            loadStoreInfo();
        }
    }

}
