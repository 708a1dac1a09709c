/*
 * Shows a help page in a HappyWebView: initData reads the 'url' extra and loads it after
 * AppConfig's web base URL, then a WebViewClient and a WebChromeClient drive the screen from the
 * page's callbacks. They share the pageLoaded flag to choose between the web view and the
 * network-error layout, update the progress bar and title, and put custom views in a full-screen
 * landscape container. Back presses walk the web history before leaving, and the more dialog
 * reloads or copies the current URL.
 */
package com.i3020.merchant.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.widget.HappyWebView;
import com.i3020.merchant.widget.dialog.NewbieMoreDialog;

public class UserHelpCenterActivity extends BaseActivity {
    @Bind(R.id.wv_content)
    HappyWebView wv_content;
    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;
    @Bind(R.id.ll_net_error)
    LinearLayout ll_net_error;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Set to true before each load and on each page start, and to false by onReceivedError;
     * onPageFinished reveals the web view only while it is still true.
     */
    private boolean pageLoaded = true;//是否加载成功

    private String helpUrl;

    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return R.layout.activity_user_help_center;
    }

    @Override
    public void initData() {
        readUrlFromIntent();

        loadPage();
    }

    /**
     * 加载指定的页面
     */
    private void loadPage() {
        // A missing 'url' extra leaves helpUrl null, and string concatenation then appends the
        // text "null" to the base URL.
        wv_content.loadUrl(AppConfig.getWebBaseUrl() + helpUrl);
        pageLoaded = true;
    }

    private void readUrlFromIntent() {
        helpUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void initListeners() {
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A failed page reports start, then error, then finish, so the flag cleared by the
                // error keeps the error layout showing here.
                if (pageLoaded) {
                    wv_content.setVisibility(View.VISIBLE);
                    ll_net_error.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                wv_content.setVisibility(View.GONE);
                ll_net_error.setVisibility(View.VISIBLE);
                pageLoaded = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView, and returning true tells the
                // WebView the navigation is handled here.
                wv_content.loadUrl(url);
                return true;
            }
        });

        wv_content.setWebChromeClient(new WebChromeClient() {
            private View customView;
            private FrameLayout customViewContainer;
            private WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The page closes this screen by raising alert("back"), and any other alert text
                // is ignored. Confirming and returning true for every alert means no alert dialog
                // is shown.
                if ("back".equals(message)) {
                    finish();
                }
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides at 90 rather than 100: a value of 45 shows the bar at 45, while 90
                // or more makes it invisible but keeps its layout space.
                if (newProgress >= 90) {
                    progress_bar.setVisibility(View.INVISIBLE);
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    mTvTitle.setText(title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view is shown at a time, so a second request is declined at once
                // through its own callback.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // The custom view is layered over the whole window by adding a black, full-size
                // container to the decor view, which is cast to FrameLayout.
                FrameLayout parent = (FrameLayout) getWindow().getDecorView();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                customViewContainer = new FrameLayout(UserHelpCenterActivity.this);
                customViewContainer.setBackgroundResource(android.R.color.black);
                customViewContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                // API 18 gets the raw flag value 8, API 19 and up hide the status and navigation
                // bars in sticky immersive mode, and API 17 and lower get no flags.
                if (currentApiVersion > Build.VERSION_CODES.JELLY_BEAN_MR1 && currentApiVersion < Build.VERSION_CODES.KITKAT) {

                    customViewContainer.setSystemUiVisibility(8);
                } else if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
                    customViewContainer.setSystemUiVisibility(

                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN

                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                parent.addView(customViewContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // These are stored so onHideCustomView can undo the steps above; customView also
                // serves as the flag checked at the start of both methods.
                customView = view;
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                // Returns early when no custom view is showing, so repeated hide calls do nothing.
                if (customView == null) {
                    return;
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                FrameLayout parent = (FrameLayout) getWindow().getDecorView();
                parent.removeView(customViewContainer);
                customViewContainer = null;

                customView = null;
                customViewCallback.onCustomViewHidden();

                wv_content.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void reloadOnResume() {
        super.reloadOnResume();

        // Each time the base class calls this hook, the page is loaded again from helpUrl, so any
        // in-page navigation is replaced by the start page.
        loadPage();
    }

    @Override
    public void onBackPressed() {
        // Steps back through the web history first, and the screen closes only when there is no
        // earlier page.
        if (wv_content.canGoBack()) {
            wv_content.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sending the back key to onBackPressed and returning true keeps the web-history behaviour
        // and stops the key from reaching the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void showMoreDialog() {
        NewbieMoreDialog dialog = new NewbieMoreDialog(this);
        dialog.setListener(new NewbieMoreDialog.Listener() {
            @Override
            public void onPrimaryClick() {
                wv_content.reload();
            }

            @Override
            public void onSecondaryClick() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("url", wv_content.getUrl());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.setBottomStyle(true);
        dialog.show();
    }

    @OnClick({R.id.rl_back, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The on-screen back button acts like the back key, so it also walks the web
                // history first.
                onBackPressed();
                break;
            case R.id.btn_more:
                showMoreDialog();
                break;
        }
    }
}
