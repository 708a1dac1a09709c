/*
 * Shows an adjustment explanation text and up to three pictures, all taken from the launching
 * intent with no network request. initData reads the extras explain, img1, img2 and img3 and fills
 * the text. It shows the picture row when any URL is present and loads each present URL with
 * Glide. The URLs are kept in fields so onViewClicked can open the tapped one in
 * ImgBrowseActivity.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.view.WooxRadiusImageView;

import java.util.Calendar;

public class DepotChangeExplainActivity extends BaseActivity {

    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.iv_content_1)
    WooxRadiusImageView iv_content_1;
    @Bind(R.id.iv_content_2)
    WooxRadiusImageView iv_content_2;
    @Bind(R.id.iv_content_3)
    WooxRadiusImageView iv_content_3;
    @Bind(R.id.ll_have_img_info)
    LinearLayout ll_have_img_info;

    /**
     * Set once in initData; null when the matching extra is missing.
     */
    private String img1Url;
    private String img2Url;
    private String img3Url;

    @Override
    public int getLayoutId() {
        configureTitleBar(false, true);
        return R.layout.activity_depot_change_explain;
    }

    @Override
    public void initData() {
        setTitle("调整说明");
        Intent intent = getIntent();
        String content = intent.getStringExtra("explain");
        img1Url = intent.getStringExtra("img1");
        img2Url = intent.getStringExtra("img2");
        img3Url = intent.getStringExtra("img3");
        // An empty or missing explanation leaves the text view at its layout default.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        // The row is hidden only when all three URLs are empty. One present URL is enough to show
        // it, with the other slots left unloaded.
        if (TextUtils.isEmpty(img1Url) && TextUtils.isEmpty(img2Url) && TextUtils.isEmpty(img3Url)) {
            ll_have_img_info.setVisibility(View.GONE);
        } else {
            ll_have_img_info.setVisibility(View.VISIBLE);
        }
        // Glide uses the application context, so the load follows the application's lifecycle
        // instead of this activity's.
        if (!TextUtils.isEmpty(img1Url)) {
            Glide.with(context.getApplicationContext()).load(img1Url).into(iv_content_1);
        }
        if (!TextUtils.isEmpty(img2Url)) {
            Glide.with(context.getApplicationContext()).load(img2Url).into(iv_content_2);
        }
        if (!TextUtils.isEmpty(img3Url)) {
            Glide.with(context.getApplicationContext()).load(img3Url).into(iv_content_3);
        }
    }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.iv_content_1, R.id.iv_content_2, R.id.iv_content_3})
    public void onViewClicked(View v) {
        // A tap counts only when more than 500 ms have passed since the last accepted tap;
        // rejected taps do not move lastClickTime.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            Intent intent;
            switch (v.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.iv_content_1:
                    // A tap on a slot with no URL opens nothing.
                    if (!TextUtils.isEmpty(img1Url)) {
                        intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", img1Url);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_content_2:
                    if (!TextUtils.isEmpty(img2Url)) {
                        intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", img2Url);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_content_3:
                    if (!TextUtils.isEmpty(img3Url)) {
                        intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", img3Url);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }
}
