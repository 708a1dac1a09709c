/*
 * Fragment base class that acts as the OkHttp Callback for its own requests and routes each result
 * back to the UI thread. onFailure and onResponse run on a network thread. Each takes the path
 * after "index.php/" and posts two messages to handler: what 1 carries the common result, and what
 * 2 (success) or what 3 (failure) carries the details. The handler dispatches these to
 * onCommonResult, onRequestSuccess or onRequestFailure. onRequestSuccess first checks for
 * return_code "999" and, when it finds it, clears the login state and opens LoginActivity.
 * Otherwise it notifies the optional HttpCallback and switches between the content layout and the
 * error layout located by bindViews. onCreateView calls createLayoutView, initData, bindViews and
 * initViews in that order.
 */
package com.i3020.merchant.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.bean.PostCommonBean;
import com.i3020.merchant.bean.PostFailureBean;
import com.i3020.merchant.bean.PostSuccessBean;
import com.i3020.merchant.callback.HttpCallback;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DeviceInfo;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.LoadingDialog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements View.OnClickListener,
    Callback {

    /**
     * Time in milliseconds of the last reconnect click that was accepted; starting at 0 lets the
     * first click through.
     */
    protected long lastClickTime = 0;
    protected long currentClickTime = 0;
    protected long clickTime;
    protected LoadingDialog loadingDialog;
    /**
     * context and mContext both point to the host activity from onCreateView onward and are null
     * before it.
     */
    protected Context context;
    protected Context mContext;
    /**
     * Stays null when the layout lacks the content or error container; in that case a failure
     * shows a toast instead of swapping layouts.
     */
    private View contentLayout;
    private View errorLayout;
    private HttpCallback callback;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so
     * messages sent from OkHttp threads are handled on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that arrives after the fragment is destroyed and detached is dropped.
            if (!isAdded()) return;
            switch (msg.what) {
                case 1: {
                    PostCommonBean postCommonBean = (PostCommonBean) msg.obj;
                    if (postCommonBean != null) {
                        String strUrlCut = postCommonBean.getStrUrlCut();
                        // A reply with a null or empty path is dropped here, and likewise in the
                        // other two cases.
                        if (!TextUtils.isEmpty(strUrlCut)) {
                            onCommonResult(postCommonBean.getStrUrlCut(),
                                postCommonBean.getResult());
                        }
                    }
                    break;
                }
                case 2: {
                    PostSuccessBean postSuccessBean = (PostSuccessBean) msg.obj;
                    if (postSuccessBean != null) {
                        String strUrlCut = postSuccessBean.getStrUrlCut();
                        Response response = postSuccessBean.getResponse();
                        String content = postSuccessBean.getContent();
                        // A response with an empty body fails this check, so neither the
                        // expired-session check nor the success callback runs for it.
                        if (!TextUtils.isEmpty(strUrlCut) && response != null && !TextUtils
                            .isEmpty(content)) {
                            onRequestSuccess(strUrlCut, response, content);
                        }
                    }
                    break;
                }
                case 3: {
                    PostFailureBean postFailureBean = (PostFailureBean) msg.obj;
                    if (postFailureBean != null) {
                        String strUrlCut = postFailureBean.getStrUrlCut();
                        Request request = postFailureBean.getRequest();
                        IOException exception = postFailureBean.getE();
                        // All three parts must be present; a failure missing its request or
                        // exception is silently ignored.
                        if (!TextUtils.isEmpty(strUrlCut) && request != null && exception
                            != null) {
                            onRequestFailure(strUrlCut, request, exception);
                        }
                    }
                    break;
                }
            }
        }
    };
    /**
     * 子类需要创建布局view,然后返回
     *
     * @return 子类的布局view
     */
    public abstract View createLayoutView();

    public abstract void initViews();

    public void onCommonResult(String url, boolean hasResult) {

    }

    public void onViewClick(View v) {

    }

    protected void onClickDebounced() {

    }

    /**
     * Each group of lookups is wrapped in try. If the reconnect button is missing, the
     * NullPointerException is caught after contentLayout and errorLayout have already been
     * assigned.
     */
    private void bindViews(View rootView) {
        //初始化数据布局、请求失败布局和重新加载按钮
        try {
            contentLayout = rootView.findViewById(R.id.fyt_fragment_content);
            errorLayout = rootView.findViewById(R.id.fyt_data_request_failure);
            Button btnReconnect = (Button) rootView.findViewById(R.id.btn_reconnect);
            btnReconnect.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 21) {
            //状态栏占位view的高度设为状态栏高度
            try {
                View vStatusBar = rootView.findViewById(R.id.v_status_bar);
                // A cached height of 0 means unknown, so the device query is used as a fallback.
                // If that also returns 0, the placeholder is left as the layout defined it.
                int statusBarHeight = AppConfig2.statusBarHeight;
                if (statusBarHeight == 0) {
                    statusBarHeight = DeviceInfo.getInstance(context).getStatusBarHeight();
                }
                if (statusBarHeight != 0) {
                    ViewGroup.LayoutParams statusaLayoutParams = vStatusBar.getLayoutParams();
                    statusaLayoutParams.height = statusBarHeight;
                    vStatusBar.setLayoutParams(statusaLayoutParams);
                    vStatusBar.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //隐藏状态栏占位view
            try {
                View vStatusBar = rootView.findViewById(R.id.v_status_bar);
                if (vStatusBar != null) {
                    vStatusBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化页面所用到的数据，在布局view创建之后调用，子类可按需重写
     */
    public void initData() {

    }

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * The external callback is notified before the layouts are swapped, so it sees the layout
     * state from before the failure.
     */
    public void onRequestFailure(String url, Request request, IOException e) {
        if (callback != null) {
            callback.onFailure(url, request, e);
        }
        // 显示请求失败的界面，没有该界面时提示网络请求失败
        if (contentLayout != null && errorLayout != null) {
            LogUtils.logError("处理布局");
            contentLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast(context, "网络请求数据失败，请稍后重试！");
        }
    }

    @Override
    public void onClick(View v) {
        // 重新加载按钮防止重复点击
        int id = v.getId();
        // Accepted clicks are at least 500 ms apart, measured from the last accepted click. With
        // an accepted click at t=1000, a click at 1400 gives 400 and is ignored, while a click at
        // 1600 gives 600 and is accepted.
        if (id == R.id.btn_reconnect) {
            currentClickTime = Calendar.getInstance().getTimeInMillis();
            if (currentClickTime - lastClickTime > 500) {
                lastClickTime = currentClickTime;
                onClickDebounced();
            }
        }

        // Every click reaches onViewClick, including reconnect clicks that the debounce dropped.
        onViewClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Set before createLayoutView so that subclasses can use context while building their
        // layout.
        context = mContext = getActivity();
        View view = createLayoutView();
        // initData runs before bindViews and initViews, so it cannot rely on contentLayout,
        // errorLayout or the status-bar adjustment yet.
        initData();
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending message, so no queued reply is dispatched after the fragment
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFailure(Request request, IOException e) {
        String tempUrl = request.url().toString();
        //截取index.php/之后的接口路径
        String strUrlCut = tempUrl.substring(tempUrl.indexOf("index.php/") + "index.php/".length());
        // The common message is sent before the failure message, so the handler's ordered queue
        // calls onCommonResult before onRequestFailure.
        PostCommonBean postCommonBean = new PostCommonBean(strUrlCut, false);
        Message message = new Message();
        message.obj = postCommonBean;
        message.what = 1;
        handler.sendMessage(message);

        PostFailureBean postFailureBean = new PostFailureBean(strUrlCut, request, e);
        Message msg = new Message();
        msg.obj = postFailureBean;
        msg.what = 3;
        handler.sendMessage(msg);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String tempUrl = response.request().url().toString();
        //截取index.php/之后的接口路径
        String strUrlCut = tempUrl.substring(tempUrl.indexOf("index.php/") + "index.php/".length());
        // The body is read here on the background thread. OkHttp lets a body be consumed only
        // once, so handlers must use the passed string rather than response.body().
        String string = response.body().string();
        // OkHttp calls onResponse for any HTTP status, so hasResult is true even for error status
        // codes.
        PostCommonBean postCommonBean = new PostCommonBean(strUrlCut, true);
        Message message = new Message();
        message.obj = postCommonBean;
        message.what = 1;
        handler.sendMessage(message);

        PostSuccessBean postSuccessBean = new PostSuccessBean(strUrlCut, response, string);
        Message msg = new Message();
        msg.obj = postSuccessBean;
        msg.what = 2;
        handler.sendMessage(msg);
    }

    /**
     * 处理请求成功的响应，登录失效时清空登录信息并跳转到登录界面
     *
     * @param url 请求的url
     * @param response 响应的数据对象Response
     * @param result 服务端返回的数据json字符串
     */
    public void onRequestSuccess(String url, Response response, String result) {
        //先判断是否是登录失效
        try {
            // Non-JSON content, or a missing return_code (getString throws), is logged and falls
            // through to normal success handling.
            JSONObject jsonObject = new JSONObject(result);
            String return_code = jsonObject.getString("return_code");
            String msg = jsonObject.optString("msg");
            // Per the javadoc, "999" means the session has expired: the stored and in-memory
            // credentials are cleared before switching to the login screen.
            if ("999".equals(return_code)) {
                if (!TextUtils.isEmpty(msg)) {
                    AppUtils.showToast(context, msg);
                }
                //1. 清空本地存储的用户UserId, userToken等字段值
                PrefsUtils.setUserId(context, "");
                PrefsUtils.setUserToken(context, "");
                //2. 清空全局配置的字段值
                AppConfig2.uid = "";
                AppConfig2.token = "";
                AppConfig2.isLogin = false;
                //3. 跳转到登录界面
                Intent intent = new Intent(context, LoginActivity.class);
                //清除所有的activity
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //在新任务中启动登录界面
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Returning here skips both the callback and the layout switch for an expired
                // session.
                return;
            }
        } catch (JSONException e) {
            LogUtils.logError(e.toString());
            e.printStackTrace();
        }

        // Only one callback is held; a later setCallback replaces the earlier one.
        if (callback != null) {
            callback.onSuccess(url, response, result);
        }
        // 显示有数据的界面。
        if (contentLayout != null && errorLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
    }

    public void setCallback(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * The loading dialog is created once, on first use, and reused for every later call;
     * dismissLoading does nothing if it was never created.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.showLoading();
    }
}
