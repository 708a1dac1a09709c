/*
 * Shows the signed-in user's profile, the store, wallet and replenish panels, and a help menu. It
 * also handles logout. initViews fires two async requests, employee info and permissions, and
 * their replies come back through onRequestSuccess, keyed by request path. The replies fill the
 * avatar and name, show or hide the panels, and rebuild the menu grid. Permissions are fetched
 * again when the activity-wide MessageViewModel message changes or when EventBus event 10031
 * arrives. Event 10001 sets the avatar and name directly. Taps go through onViewClicked, where the
 * wallet is gated by settedPwd. Logout is confirmed in a dialog and completed in the login_out
 * reply.
 */
package com.i3020.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.activity.AdviceActivity;
import com.i3020.merchant.activity.BusinessStoreManageActivity;
import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.activity.OrderAllotManagerActivity;
import com.i3020.merchant.activity.StoreConfigRecordActivity;
import com.i3020.merchant.activity.UserAboutShareTenantActivity;
import com.i3020.merchant.activity.UserHelpCenterActivity;
import com.i3020.merchant.activity.UserInfoEditActivity;
import com.i3020.merchant.activity.WalletManageActivity2;
import com.i3020.merchant.activity.WalletSetPasswordActivity1;
import com.i3020.merchant.adapter.HelpMenuAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PhotoByteBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.bean.UserAuthortyBean;
import com.i3020.merchant.bean.UserInfoBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.viewmodel.MessageViewModel;
import com.i3020.merchant.store.FunctionRecords;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.WooxRadiusImageView;
import com.squareup.okhttp.Response;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IndexCallback so the menu adapter can report taps on grid items through
 * onIndexChanged.
 */
public class UserFragment extends BaseFragment implements IndexCallback {

    /**
     * These fields are filled by ButterKnife.bind in createLayoutView and set back to null by
     * ButterKnife.unbind in onDestroyView. Touching them outside that window finds null.
     */
    @Bind(R.id.iv_user_icon)
    WooxRadiusImageView iv_user_icon;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.ll_store_detail)
    LinearLayout ll_store_detail;
    @Bind(R.id.ll_wallet_manage)
    LinearLayout ll_wallet_manage;
    @Bind(R.id.tv_store_name)
    TextView tv_store_name;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.ll_store_config_gift)
    LinearLayout ll_store_config_gift;
    @Bind(R.id.tv_config_efficiency)
    TextView tv_config_efficiency;
    @Bind(R.id.tv_config_count)
    TextView tv_config_count;
    @Bind(R.id.tv_config_gift_count)
    TextView tv_config_gift_count;
    @Bind(R.id.view_header)
    View view_header;

    /**
     * Set from the permission reply. It stays false until a successful reply arrives, so a wallet
     * tap before then shows the set-password dialog.
     */
    private boolean settedPwd;
    /**
     * The transfer flag from the permission reply. When it equals "1", the menu has an extra first
     * item and every index in onIndexChanged shifts by one.
     */
    private String transfer;

    @Override
    public View createLayoutView() {
        // Binding happens right after inflation because initViews uses ll_store_detail and
        // ll_wallet_manage through loadAuthority.
        View view=View.inflate(context,R.layout.fragment_user, null);
        ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void initViews() {
        // Both requests are asynchronous. Their replies can arrive in either order, and each reply
        // updates its own views independently.
        loadEmployee();
        loadAuthority();
    }

    @Override
    public void initData() {
        // Registration is paired with the unregister call in onDestroyView, which is needed for
        // onEventResult to receive MainEvent posts.
        EventBus.getDefault().register(this);

        if (getActivity() != null) {
            // The ViewModel is scoped to the activity, so the message it exposes is shared with
            // anything else in that activity that uses the same provider.
            MessageViewModel messageViewModel = new ViewModelProvider(getActivity()).get(MessageViewModel.class);
            LiveData<String> liveData = messageViewModel.getMessage();
            // The view is the lifecycle owner here, so this observer follows this view's
            // lifecycle, not the activity's. Every new message value re-requests permissions.
            liveData.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    loadAuthority();
                }
            });
        }
    }


    @Override
    public void onCommonResult(String url, boolean hasResult) {
        super.onCommonResult(url, hasResult);
        // Only the logout request is handled here, to hide the loading indicator shown when logout
        // was confirmed. Other paths only reach the superclass.
        switch (url){
            case "login/login_out"://登出
                dismissLoading();
                break;
        }
    }

    /**
     * Whenever the superclass triggers this hook, the profile is reloaded so the name and avatar
     * are fetched again.
     */
    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        loadEmployee();
    }

    @Override
    public void onRequestSuccess(String url, Response response, String content) {
        super.onRequestSuccess(url, response, content);
        switch (url){
            case "login/login_out":{
                LogUtils.logInfoTagged("退出登录",content);
                StandardSimpleBean bean=JsonUtils.getInstance().fromJson2(content,StandardSimpleBean.class);
                if (bean!=null){
                    // A return code of "0" means success. Any other code only shows the server
                    // message, and only when that message is non-empty.
                    if ("0".equals(bean.getReturn_code())){
                        // The stored and in-memory session values and the function records are all
                        // cleared before the login screen is opened. This way nothing of the old
                        // session remains when the hosting activity finishes.
                        PrefsUtils.setUserId(context,"");
                        PrefsUtils.setUserToken(context,"");
                        AppConfig2.token="";
                        AppConfig2.uid="";
                        AppConfig2.storeId="";
                        AppConfig2.storeName="";
                        AppConfig2.isLogin=false;
                        PrefsUtils.setUserName(context,"");
                        FunctionRecords.clearRecords();
                        startActivity(new Intent(context, LoginActivity.class));
                        // Assumes the fragment's context is an Activity. The cast would fail
                        // otherwise.
                        Activity activity= (Activity) context;
                        activity.finish();
                    }else {
                        String msg=bean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;
            }

            case "employee/get_employee":{
                LogUtils.logInfoTagged("个人中心--->",content);
                UserInfoBean bean=JsonUtils.getInstance().fromJson2(content,UserInfoBean.class);
                if (bean!=null){
                    if ("0".equals(bean.getReturn_code())){
                        UserInfoBean.DataBean data=bean.getData();
                        if (data!=null){
                            UserInfoBean.DataBean.UserBean user=data.getUser();
                            if (user!=null){
                                // The portrait URL is kept in a field. An empty URL leaves
                                // whatever image is already shown.
                                portraitUrl=user.getPortrait();
                                if (!TextUtils.isEmpty(portraitUrl)){
                                    Glide.with(context.getApplicationContext()).load(portraitUrl).into(iv_user_icon);
                                }
                                String name=user.getName();
                                // An empty or null name keeps the current text rather than
                                // blanking it.
                                if (!TextUtils.isEmpty(name)){
                                    tv_user_name.setText(name);
                                }
                            }
                        }
                    }else {
                        String msg=bean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(context,msg);
                        }
                    }
                }
                break;
            }

            case "authority/get_mine":{ // 权限控制
                LogUtils.logInfoTagged("个人中心权限控制--->",content);
                UserAuthortyBean bean=JsonUtils.getInstance().fromJson2(content,UserAuthortyBean.class);
                // On a failed parse or a non-zero code nothing here runs. The store and wallet
                // rows stay hidden, as loadAuthority left them.
                if (bean != null && "0".equals(bean.getReturn_code())) {
                    UserAuthortyBean.DataBean data=bean.getData();

                    // Each permission flag is shown only when it equals "1". Any other value,
                    // including null, hides the row.
                    if ("1".equals(data.getStore())) {
                        ll_store_detail.setVisibility(View.VISIBLE);
                    } else {
                        ll_store_detail.setVisibility(View.GONE);
                    }

                    if ("1".equals(data.getWallet())) {
                        ll_wallet_manage.setVisibility(View.VISIBLE);
                    } else {
                        ll_wallet_manage.setVisibility(View.GONE);
                    }

                    // The replenish panel is shown when permitted. Its three counters change only
                    // when replenish_data is present; otherwise they keep their previous text.
                    if ("1".equals(data.getReplenish())) {
                        ll_store_config_gift.setVisibility(View.VISIBLE);
                        UserAuthortyBean.DataBean.ConfigBean replenish_data = data.getReplenish_data();
                        if (replenish_data != null) {
                            String replenish_effect = replenish_data.getReplenish_effect();
                            tv_config_efficiency.setText(replenish_effect);
                            String replenish_times = replenish_data.getReplenish_times();
                            tv_config_count.setText(replenish_times);
                            String replenish_gift_num = replenish_data.getReplenish_gift_num();
                            tv_config_gift_count.setText(replenish_gift_num);
                        }
                    } else {
                        ll_store_config_gift.setVisibility(View.GONE);
                    }

                    settedPwd = data.getSetted_pwd();

                    //门店名称设置
                    tv_store_name.setText(AppConfig2.storeName);

                    transfer = data.getTransfer();//为"1"时菜单首项为订单分配

                    // A two-column vertical grid with a new adapter is built on every permission
                    // reply, so the menu follows the latest transfer flag.
                    LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    HelpMenuAdapter helpMenuAdapter = new HelpMenuAdapter(context, transfer);
                    rcv_content.setLayoutManager(layoutManager);
                    rcv_content.setAdapter(helpMenuAdapter);
                    rcv_content.setNestedScrollingEnabled(false);
                    // Grid taps come back to onIndexChanged with the tapped position.
                    helpMenuAdapter.setListener(this);

                    rcv_content.setFocusable(false);
                    // Focus is kept off the nested grid and placed on the header view.
                    view_header.setFocusable(true);
                }
                break;
            }
        }
    }

    private void loadEmployee() {
        // The reply is handled in the employee/get_employee branch of onRequestSuccess.
        ApiClient.getInstance().postAsync("employee/get_employee",this);

    }

    private String portraitUrl;

    /**
     * Reached both from these annotated ids and from the listeners set in the view binder. Every
     * tap first passes a 500 ms gate.
     */
    @OnClick({R.id.ll_wallet_manage, R.id.ll_store_detail, R.id.ll_store_config_gift, R.id.tv_un_login, R.id.ll_user_edit})
    public void onViewClicked(View view) {
        // For example, with lastClickTime at 1000, a tap at 1400 gives a gap of 400, which is not
        // above 500, so the method returns. A tap at 1600 gives 600, so lastClickTime becomes 1600
        // and the tap is handled.
        long timeMillis= Calendar.getInstance().getTimeInMillis();
        currentClickTime =timeMillis;
        if (currentClickTime -lastClickTime>500L){
            lastClickTime =timeMillis;
        }else {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_store_config_gift://门店设置详情
                Intent intent2 = new Intent(context, StoreConfigRecordActivity.class);
                // The record screen is opened with the period extra set to "month".
                intent2.putExtra("selPeriod", "month");
                startActivity(intent2);
                break;

            case R.id.ll_store_detail://门店管理
                startActivity(new Intent(context, BusinessStoreManageActivity.class));
                break;

            case R.id.ll_wallet_manage://钱包详情
                // The wallet opens only when the server reported that a password is set. Otherwise
                // the user is asked to set one first.
                if (settedPwd) {
                    startActivity(new Intent(context, WalletManageActivity2.class));
                } else {
                    showSetPasswordDialog();
                }
                break;

            case R.id.tv_un_login://退出
                // Logout is sent only after the user confirms. The loading indicator shown here is
                // dismissed in onCommonResult, and the session is cleared in onRequestSuccess.
                DialogBuilder.create((Activity) context,1)
                        .setTitle("确认退出登录")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ApiClient.getInstance().postAsync("login/login_out", UserFragment.this);
                                showLoading();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;

            case R.id.ll_user_edit://用户信息
                startActivity(new Intent(context, UserInfoEditActivity.class));
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of its two buttons. The positive
     * button opens password setup with the tag and type extras both set to 0.
     */
    private void showSetPasswordDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("温馨提示")
                .setMessage("为了保障您的资金安全，请先设置安全密码")
                .setNegativeButton("稍后设置", null)
                .setPositiveButton("前往设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WalletSetPasswordActivity1.class);
                        intent.putExtra("tag", 0);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 查看权限
     */
    private void loadAuthority() {
        // The store and wallet rows are hidden before each request, so they reappear only if the
        // reply grants them. The replenish panel is not reset here.
        ll_store_detail.setVisibility(View.GONE);
        ll_wallet_manage.setVisibility(View.GONE);
        ApiClient.getInstance().postAsync("authority/get_mine", this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. Unregistering stops event delivery to a fragment whose
        // views are gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onIndexChanged(int i) {
        if ("1".equals(transfer)){
            switch (i) {
                case 0:
                    // The order allocation screen is reachable only from the first item of the
                    // transfer layout.
                    Intent intent = new Intent(context, OrderAllotManagerActivity.class);
                    intent.putExtra("type1",0);
                    intent.putExtra("type2",1);
                    startActivity(intent);
                    break;
                case 1://帮助中心
                    Intent intent1 = new Intent(context, UserHelpCenterActivity.class);
                    intent1.putExtra("url", "views/common_problem");
                    startActivity(intent1);
                    break;
                case 2://意见反馈
                    startActivity(new Intent(context, AdviceActivity.class));
                    break;
                case 3://关于我们
                    startActivity(new Intent(context, UserAboutShareTenantActivity.class));
                    break;
            }
        }else {
            switch (i) {

                case 0://帮助中心
                    Intent intent1 = new Intent(context, UserHelpCenterActivity.class);
                    intent1.putExtra("url", "views/common_problem");
                    startActivity(intent1);
                    break;

                case 1://意见反馈
                    startActivity(new Intent(context, AdviceActivity.class));
                    break;

                case 2://关于我们
                    startActivity(new Intent(context, UserAboutShareTenantActivity.class));
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        int what = event.what;
        switch (what) {
            case 10001://用户信息
                // Event 10001 must carry a PhotoByteBean. A null byte array keeps the current
                // avatar, and a null name keeps the current text.
                PhotoByteBean obj = (PhotoByteBean) event.getObj();
                byte[] bytes = obj.getBytes();
                if (bytes != null) {
                    Glide.with(context.getApplicationContext()).load(bytes).into(iv_user_icon);
                }
                String name=obj.getName();
                if (name!=null){
                    tv_user_name.setText(name);
                }
                break;

            case 10031:
                // Event 10031 resets the visibility of the store and wallet rows and requests
                // permissions again.
                loadAuthority();
                break;

        }

    }

}
