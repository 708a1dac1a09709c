/*
 * Shows placement instructions for a gift. initData reads the title, url and gid from the intent,
 * wires the back control and asks the server about the gift's placement rule. A -400 return code
 * or a failed request shows the built-in scroll view with a fixed title. Any other response,
 * including one that cannot be parsed, loads the configured web base URL plus url into the web
 * view.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.widget.HappyWebView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HowPutActivity extends BaseActivity {

    private String title = "";
    private String gid;
    private String url = "";

    private HappyWebView webView;
    private ScrollView scrollView;

    private void loadWebPage() {
        // The page address is the configured web base followed by the url extra.
        String cookieValue = AppConfig.getWebBaseUrl() + url;

        webView.loadUrl(cookieValue);
        // Links opened from the page are loaded again in this same web view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                // WebView已经对链接进行操作，所以这里只要返回true
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }


    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);

        return R.layout.activity_how_put;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        gid = intent.getStringExtra("gid");

        // 设置标题栏文字
        setTitleText(title);

        // The back control only finishes the screen.
        RelativeLayout llBack = findViewById(R.id.iv_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LogUtils.logInfo("开始联网加载数据");
        Map<String, String> params = new HashMap<>();
        params.put("gid", gid);
        // The answer arrives in onRequestSuccess or onRequestFailure, which use webView and
        // scrollView, so initView must have found them already.
        ApiClient.getInstance().postAsyncWithParams("views/gift_place_rule", params, this);
    }

    @Override
    public void initView() {
        webView = (HappyWebView) findViewById(R.id.webView);
        scrollView = (ScrollView) findViewById(R.id.sv_content);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCommon(String url, boolean hasResult) {
        super.onCommon(url, hasResult);

        LogUtils.logInfo("onCommon");

    }

    @Override
    public void onRequestFailure(String url, Request request, IOException throwable) {
        super.onRequestFailure(url, request, throwable);

        // Shows the static content with a fixed title in place of the web page.
        setTitleText("如何摆放");
        scrollView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);

    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);

        LogUtils.logInfoTagged("如何摆放--->", result);

        StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
        if (null != simpleBean) {
            String return_code = simpleBean.getReturn_code();
            // Code -400 selects the same static fallback as a network failure; any other code
            // shows the web view and loads the page.
            if ("-400".equals(return_code)) {
                setTitleText("如何摆放");
                scrollView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                loadWebPage();
            }
        } else {
            // An unparsable response still loads the page but leaves both views' visibility as the
            // layout set it.
            loadWebPage();
        }
    }
}
