/*
 * Shows one block of term explanations for store operations, picked by the int extra "tag".
 * bindViews looks up the four candidate layouts and initData reveals one of them, so bindViews
 * must run before initData. The toolbar back view just finishes the page.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;

/**
 * description: 门店名词说明
 */
public class StoreBusinessExplainActivity extends BaseActivity {

    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private LinearLayout defaultLayout;

    private int explainType; // 说明类型，默认0
    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return R.layout.activity_store_business_explain;
    }

    @Override
    public void initData() {

        setToolbarTitle("名词说明");

        // 设置页面
        explainType = getIntent().getIntExtra("tag", 0);

        // Tags 1 to 3 reveal their own block. Any other value, including a missing tag as when
        // StoreBusinessActivity opens this page without extras, reveals the default block. This
        // switch only sets blocks to VISIBLE and never hides one.
        switch (explainType){
            case 1:
                firstLayout.setVisibility(View.VISIBLE);
                break;
            case 2:

                secondLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                thirdLayout.setVisibility(View.VISIBLE);
                break;
            default:
                defaultLayout.setVisibility(View.VISIBLE);
                break;
        }

        // 退出当前界面
        RelativeLayout rl_back = findViewById(R.id.iv_toolbar_back);
        // The back view is looked up here as a RelativeLayout rather than in bindViews, and
        // tapping it only finishes the page.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void bindViews() {
        defaultLayout = findViewById(R.id.layout_default);
        firstLayout = findViewById(R.id.layout_first);
        secondLayout = findViewById(R.id.layout_second);
        thirdLayout = findViewById(R.id.layout_third);
    }
}
