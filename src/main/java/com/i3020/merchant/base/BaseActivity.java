/*
 * Screens extend it for layout setup, window styling, a title helper, a loading dialog and network
 * reply handling. onCreate inflates the id from getLayoutId, sizes the status-bar spacer and then
 * calls each empty setup hook once in a fixed order. Screens pass themselves to ApiClient as the
 * OkHttp Callback. onFailure and onResponse cut the URL down to its path and post to the main
 * looper, where dispatchCommon runs first and the failure or success hooks follow.
 * onRequestSuccess sends the user to login on return_code 999; otherwise it shows the content
 * layout, while onRequestFailure shows the error layout.
 */
package com.i3020.merchant.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.callback.HttpCallback;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DeviceInfo;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.LoadingDialog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Calendar;

/**
 * Base screen: lays out getLayoutId(), runs the init hooks, takes ApiClient replies (OkHttp
 * callbacks) onto the main thread and switches between the content and error layouts. The hooks
 * come under several names; each screen overrides the ones it uses.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
    Callback {

    /**
     * context and mContext both point at this activity from onCreate on; subclasses use either.
     */
    protected Context context;
    protected Context mContext;
    protected View contentView;
    protected LoadingDialog loadingDialog;
    /**
     * lastClickTime and currentClickTime hold the reconnect debounce times in milliseconds since
     * the epoch.
     */
    protected long lastClickTime, currentClickTime, clickTime, currentTime;
    protected long mLastClickTime, mCurrentClickTime;
    /**
     * Replies from OkHttp are posted through this main-looper handler, so every request hook runs
     * on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both views are looked up by id and may be null; the content/error switch happens only when
     * both exist.
     */
    private View contentLayout;
    private View errorLayout;
    /**
     * Optional listener: it gets successes after the login check and failures before the error
     * layout is shown.
     */
    private HttpCallback httpCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = mContext = this;
        // getLayoutId runs before setContentView, so subclasses can set window flags inside it, as
        // the success screens do; 0 skips setContentView.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // The root of the inflated layout, or null when no layout was set, since
        // android.R.id.content then has no child.
        contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        contentLayout = findViewById(R.id.fyt_fragment_content);
        errorLayout = findViewById(R.id.fyt_data_request_failure);
        View reconnect = findViewById(R.id.btn_reconnect);
        // Reconnect clicks reach onClick, which runs the reload hooks.
        if (reconnect != null) {
            reconnect.setOnClickListener(this);
        }
        //状态栏占位view的高度设为状态栏高度
        View statusBar = findViewById(R.id.view_status_bar);
        // A non-zero cached AppConfig2 height is used directly, for example 72; a cached 0 falls
        // through to DeviceInfo.
        int statusBarHeight = AppConfig2.statusBarHeight != 0 ? AppConfig2.statusBarHeight
            : DeviceInfo.getInstance(this).getStatusBarHeight();
        // If both sources give 0, or the layout has no spacer, the spacer keeps its layout height.
        if (statusBar != null && statusBarHeight != 0) {
            statusBar.getLayoutParams().height = statusBarHeight;
        }
        // Views are bound first, then set up, then listened to; data comes last.
        bindViews();
        bindButterKnife();
        bindEvents();
        initBinding();
        initView();
        initViews();
        onInitView();
        initListener();
        initListeners();
        setListeners();
        registerListeners();
        addListeners();
        initEvent();
        initEvents();
        addTextWatchers();
        initData();
        onInitData();
        registerEventBus();
        onAfterInit();
        onInitFinished();
        onViewReady();
        onPageReady();
        onPageCreated();
        onExtraInit();
        onReady();
        onAfterLoad();
    }

    /**
     * The id is resolved through getLayoutId, then getLayoutResId, then getLayout; overriding any
     * one of them sets it, and the default 0 means no layout.
     */
    protected int getLayoutId() { return getLayoutResId(); }
    protected int getLayoutResId() { return getLayout(); }
    protected int getLayout() { return 0; }

    /**
     * Empty by default; onCreate calls these in the order it lists them.
     */
    protected void bindViews() {}
    protected void bindButterKnife() {}
    protected void bindEvents() {}
    protected void initBinding() {}
    protected void initView() {}
    protected void initViews() {}
    protected void onInitView() {}
    protected void initListener() {}
    protected void initListeners() {}
    protected void setListeners() {}
    protected void registerListeners() {}
    protected void addListeners() {}
    protected void initEvent() {}
    protected void initEvents() {}
    protected void addTextWatchers() {}
    protected void initData() {}
    protected void onInitData() {}
    protected void registerEventBus() {}
    protected void onAfterInit() {}
    protected void onInitFinished() {}
    protected void onViewReady() {}
    protected void onPageReady() {}
    protected void onPageCreated() {}
    protected void onExtraInit() {}
    protected void onReady() {}
    protected void onAfterLoad() {}

    /**
     * 返回本页面时调用（首次显示不调用）
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onResumeHook();
        onPageResume();
        reloadOnResume();
        onVisible();
    }

    protected void onResumeHook() {}
    protected void onPageResume() {}
    protected void reloadOnResume() {}
    protected void onVisible() {}

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the screen stops being visible, including before it is destroyed.
        onBackgroundHook();
        onPageHidden();
    }

    protected void onBackgroundHook() {}
    protected void onPageHidden() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No reply handler runs after destroy.
        mainHandler.removeCallbacksAndMessages(null);
        dismissLoading();
        // onRelease runs after queued replies are dropped and the loading dialog is dismissed.
        onRelease();
    }

    protected void onRelease() {}

    /**
     * 重新加载：请求失败界面的重新加载按钮
     */
    protected void onReload() {}
    /**
     * These run right after onReload, in this order, for the same accepted reconnect click.
     */
    protected void onRetry() {}
    protected void reload() {}
    protected void refreshData() {}
    protected void onReloadData() {}
    protected void onPageRefresh() {}

    @Override
    public void onClick(View v) {
        // Reconnect clicks within 500 ms of the last accepted one are ignored.
        if (v.getId() == R.id.btn_reconnect) {
            currentClickTime = Calendar.getInstance().getTimeInMillis();
            // A click at 1000 ms is accepted; one at 1300 is ignored and lastClickTime stays 1000;
            // one at 1600 is accepted.
            if (currentClickTime - lastClickTime > 500) {
                lastClickTime = currentClickTime;
                onReload();
                onRetry();
                reload();
                refreshData();
                onReloadData();
                onPageRefresh();
            }
        }
        // onInnerClick gets every click, the reconnect button included, even one inside the 500 ms
        // window.
        onInnerClick(v);
    }

    protected void onInnerClick(View v) {}

    // 窗口样式：fullScreen 隐藏状态栏，否则内容延伸到透明状态栏下；darkText 状态栏深色文字
    protected void setupWindow(boolean fullScreen, boolean darkText) {
        Window window = getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // In full-screen mode the method returns after one flag, so darkText has no effect.
            return;
        }
        // The transparent status bar color takes effect only while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content draw under the status bar; that is why onCreate sizes the
        // view_status_bar spacer to the bar height.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light status bar flag exists only from API 23, so older devices keep light icons.
        if (darkText && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Each of these forwards to setupWindow; the two without arguments use (false, true).
     */
    protected void initWindow() { setupWindow(false, true); }
    protected void prepareScreen() { setupWindow(false, true); }
    protected void configureWindow(boolean a, boolean b) { setupWindow(a, b); }
    protected void initStatusBar(boolean a, boolean b) { setupWindow(a, b); }
    protected void setWindowStyle(boolean a, boolean b) { setupWindow(a, b); }
    protected void setStatusBarStyle(boolean a, boolean b) { setupWindow(a, b); }
    protected void setStatusBar(boolean a, boolean b) { setupWindow(a, b); }
    protected void initWindowStyle(boolean a, boolean b) { setupWindow(a, b); }
    protected void initWindow(boolean a, boolean b) { setupWindow(a, b); }
    protected void setWindowOptions(boolean a, boolean b) { setupWindow(a, b); }
    protected void initTitleBar(boolean a, boolean b) { setupWindow(a, b); }
    protected void configureStatusBar(boolean a, boolean b) { setupWindow(a, b); }
    protected void configureTitleBar(boolean a, boolean b) { setupWindow(a, b); }
    protected void configStatusBar(boolean a, boolean b) { setupWindow(a, b); }
    protected void initToolbar(boolean a, boolean b) { setupWindow(a, b); }
    protected void setupWindowStyle(boolean a, boolean b) { setupWindow(a, b); }
    protected void setTitleBarVisible(boolean a, boolean b) { setupWindow(a, b); }
    protected void setStatusTxtColor(boolean a, boolean b) { setupWindow(a, b); }
    protected void showLoading(boolean a, boolean b) { setupWindow(a, b); }
    protected void requestData(boolean a, boolean b) { setupWindow(a, b); }

    /**
     * 标题栏标题
     */
    public void setTitleText(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        // A layout without a tv_title view gets no title change and no error.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // This keeps the framework title and the tv_title view in step; a null title becomes an
        // empty string.
        setTitleText(title == null ? "" : title.toString());
    }

    /**
     * Aliases of setTitleText.
     */
    public void setToolbarTitle(String title) { setTitleText(title); }
    public void setPageTitle(String title) { setTitleText(title); }
    public void setHeaderTitle(String title) { setTitleText(title); }
    public void setun_ToolBar(String title) { setTitleText(title); }

    public void showLoading() {
        // The dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // A screen that is finishing does not open the dialog.
        if (!isFinishing()) {
            loadingDialog.showLoading();
        }
    }

    public void dismissLoading() {
        // Does nothing if showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * Each of these calls showLoading or dismissLoading.
     */
    public void showLoadingMessage(String msg) { showLoading(); }
    public void showLoadingDialog(String msg) { showLoading(); }
    public void showProgressDialog() { showLoading(); }
    public void onPageAdvance() { showLoading(); }
    public void hideLoading() { dismissLoading(); }
    public void closeProgress() { dismissLoading(); }
    public void dismissProgressDialog() { dismissLoading(); }
    public void finishLoading() { dismissLoading(); }

    /**
     * 显示请求失败的界面，没有该界面时提示网络请求失败
     */
    public void showLoadFailed() {
        // onRequestSuccess switches the two layouts back after a later good reply.
        if (contentLayout != null && errorLayout != null) {
            contentLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast(context, "网络请求数据失败，请稍后重试！");
        }
    }

    /**
     * 清空本地存储和全局配置的登录信息
     */
    protected void clearLoginState() {
        // Both the stored values and the in-memory AppConfig2 values are cleared, so the current
        // process and later launches both see a logged-out user.
        PrefsUtils.setUserId(context, "");
        PrefsUtils.setUserToken(context, "");
        AppConfig2.uid = "";
        AppConfig2.token = "";
        AppConfig2.isLogin = false;
    }

    public void setHttpCallback(HttpCallback callback) {
        this.httpCallback = callback;
    }

    @Override
    public void onFailure(final Request request, final IOException e) {
        // cutUrl runs on the OkHttp thread, so the hooks get the path, not the full URL.
        final String url = cutUrl(request.url().toString());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A reply that arrives after the screen is destroyed is dropped.
                if (isDestroyed()) return;
                // A failed request reaches dispatchCommon with hasResult false.
                dispatchCommon(url, false);
                // onRequestFailure notifies httpCallback and then shows the error layout; a
                // subclass override that skips super skips both.
                onRequestFailure(url, request, e);
                onRequestFailed(url, request, e);
            }
        });
    }

    @Override
    public void onResponse(final Response response) throws IOException {
        // This method runs on OkHttp's background thread, so only the URL cut and the body read
        // happen here.
        final String url = cutUrl(response.request().url().toString());
        // The body can be read only once, so it is read here and passed on as text.
        final String content = response.body().string();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;
                // hasResult is true for any response, whatever its HTTP status, since OkHttp calls
                // onResponse for every reply it receives.
                dispatchCommon(url, true);
                // An empty body skips all success hooks, so the login check and the content/error
                // switch do not run.
                if (TextUtils.isEmpty(content)) {
                    onDataEmpty();
                    onEmptyCallback();
                    return;
                }
                // The success hooks run in this order with the same path, response and text;
                // onRequestSuccess does the login check.
                onRequestSuccess(url, response, content);
                onResponse(url, response, content);
                handleResponse(url, response, content);
                onRequestSucceeded(url, response, content);
                onRequestSucceed(url, response, content);
                onApiSuccess(url, response, content);
                onSuccess(url, response, content);
                onHttpResponse(url, response, content);
            }
        });
    }

    // 截取index.php/之后的接口路径
    private static String cutUrl(String url) {
        return url.substring(url.indexOf("index.php/") + "index.php/".length());
    }

    // Every reply first reports its path and whether an answer arrived.
    private void dispatchCommon(String url, boolean hasResult) {
        onCommon(url, hasResult);
        onRequestFailed(url, hasResult);
        onRequestError(url, hasResult);
        onRequestFinished(url, hasResult);
        onRequestEnd(url, hasResult);
        onRequestFinish(url, hasResult);
        onRequestComplete(url, hasResult);
        onRequestFailure(url, hasResult);
        onApiError(url, hasResult);
        onFailure(url, hasResult);
        onError(url, hasResult);
    }

    /**
     * onRequestFailed and onRequestFailure also have three-argument forms that run only for failed
     * requests.
     */
    public void onCommon(String url, boolean hasResult) {}
    public void onRequestFailed(String url, boolean hasResult) {}
    public void onRequestError(String url, boolean hasResult) {}
    public void onRequestFinished(String url, boolean hasResult) {}
    public void onRequestEnd(String url, boolean hasResult) {}
    public void onRequestFinish(String url, boolean hasResult) {}
    public void onRequestComplete(String url, boolean hasResult) {}
    public void onRequestFailure(String url, boolean hasResult) {}
    public void onApiError(String url, boolean hasResult) {}
    public void onFailure(String url, boolean hasResult) {}
    public void onError(String url, boolean hasResult) {}

    /**
     * 处理请求成功的响应，登录失效时清空登录信息并跳转到登录界面
     */
    public void onRequestSuccess(String url, Response response, String result) {
        // A body that is not a JSON object is caught and printed, and handling carries on as a
        // normal success.
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only the string "999" matches; a missing key does not.
            if ("999".equals(jsonObject.optString("return_code"))) {
                clearLoginState();
                // 登录页以对话框显示服务端的提示
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("notify", jsonObject.optString("msg"));
                // CLEAR_TASK with NEW_TASK removes every screen in the task, so back from the
                // login screen does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The early return skips httpCallback and leaves both layouts as they were.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (httpCallback != null) {
            httpCallback.onSuccess(url, response, result);
        }
        // 显示有数据的界面
        if (contentLayout != null && errorLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
    }

    public void onResponse(String url, Response response, String result) {}
    public void handleResponse(String url, Response response, String result) {}
    public void onRequestSucceeded(String url, Response response, String result) {}
    public void onRequestSucceed(String url, Response response, String result) {}
    public void onApiSuccess(String url, Response response, String result) {}
    public void onSuccess(String url, Response response, String result) {}
    public void onHttpResponse(String url, Response response, String result) {}
    /**
     * These run only for an empty body, after dispatchCommon.
     */
    protected void onDataEmpty() {}
    protected void onEmptyCallback() {}

    public void onRequestFailure(String url, Request request, IOException e) {
        if (httpCallback != null) {
            httpCallback.onFailure(url, request, e);
        }
        showLoadFailed();
    }

    /**
     * Runs after onRequestFailure for the same failure; empty by default.
     */
    public void onRequestFailed(String url, Request request, IOException e) {}
}
