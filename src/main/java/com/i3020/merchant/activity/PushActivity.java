/*
 * Handles a tapped push notification. UmengNotifyClickActivity hands the notification intent to
 * onMessage, which logs the "body" extra, forwards it to GuideActivity as "pushMsg" and then
 * finishes. onCreate only sets the activity_main layout.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.i3020.merchant.R;
import com.i3020.merchant.util.LogUtils;
import com.umeng.message.UmengNotifyClickActivity;

public class PushActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");  //可以取得消息内容
        LogUtils.logError("推送内容：" + body);

        Intent intent2 = new Intent(PushActivity.this, GuideActivity.class);
        // An empty or missing body still launches GuideActivity, just without the pushMsg extra.
        if (!TextUtils.isEmpty(body)) {
            intent2.putExtra("pushMsg", body);
        }
        startActivity(intent2);
        finish();
    }
}
