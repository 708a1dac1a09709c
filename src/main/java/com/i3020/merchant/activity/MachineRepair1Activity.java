/*
 * Shows the server's malfunction page in a web view and lets the user either close it or go on to
 * MachineRepair2Activity, passing along the two machine identifiers it received.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.widget.HappyWebView;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class MachineRepair1Activity extends BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout rl_back;
    @Bind(R.id.wv_content)
    HappyWebView wv_content;
    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * Read from the intent in initData and passed unchanged to MachineRepair2Activity.
     */
    private String configMid;
    private String machineType;

    @Override
    public int getLayoutId() {
        setStatusBar(false, true);
        return R.layout.activity_machine_repair1;
    }

    @Override
    public void initData() {
        setTitle("");

        Intent intent = getIntent();
        configMid = intent.getStringExtra("config_mid");
        machineType = intent.getStringExtra("machine_type");

        loadRepairPage();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onInitFinished() {

    }

    private void loadRepairPage() {
        // Links clicked inside the page load in the same web view, because the client loads the
        // url itself and returns true, so no outside browser opens.
        wv_content.loadUrl(AppConfig.getBaseUrl() + "views/malfunction");
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wv_content.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_solve, R.id.tv_repair})
    public void onViewClicked(View view) {
        // Ignore clicks within 500 ms of the previous one
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // For example, a click handled at 1000 ms sets lastClickTime to 1000. A click at 1300 ms
        // (300 apart) is dropped, and one at 1501 ms (501 apart) runs. Only handled clicks move
        // lastClickTime.
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;

            switch (view.getId()) {
                case R.id.tv_solve:
                case R.id.rl_back:
                    finish();
                    break;

                case R.id.tv_repair:
                    // The analytics event is recorded only when analyticsEnabled is set; the
                    // screen change happens either way.
                    if (AppConfig.analyticsEnabled) {
                        MobclickAgent.onEvent(context, "machine_repair1_repair");
                    }
                    Intent intent = new Intent(context, MachineRepair2Activity.class);
                    intent.putExtra("config_mid", configMid);
                    intent.putExtra("machine_type", machineType);
                    startActivity(intent);

                    // Finishes half a second after starting the next screen rather than at once;
                    // this Handler uses the looper of the thread handling the click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500L);
                    break;
            }
        }
    }
}
