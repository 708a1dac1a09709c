/*
 * Shows the outcome of a finished goods check. initData copies the checked count and the total
 * difference from the launching Intent into two text views, and underlines the gift-error text.
 * initData reads the @Bind fields, so bindViews (ButterKnife.bind) must run first. Every click
 * lands in onViewClicked, which uses the order id and oid extras to open the order detail,
 * gift-error or gift-location screen.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.util.AppUtils;

public class OrderTestGoodsSuccessActivity extends BaseActivity {

    @Bind(R.id.tv_check_count)
    TextView tv_check_count;
    @Bind(R.id.tv_diff_num)
    TextView tv_diff_num;
    @Bind(R.id.rl_gift_error)
    RelativeLayout rl_gift_error;
    @Bind(R.id.btn_order_detail)
    Button btn_order_detail;
    @Bind(R.id.tv_gift_error)
    TextView tv_gift_error;

    /**
     * These four values are read once from Intent extras in initData. Each is null when the sender
     * omits its key.
     */
    private String checkCount;
    private String totalDiffNum;
    private String orderId;
    /**
     * orderOid comes from the "oid" extra and is what both gift screens receive, while orderId
     * only reaches the order detail screen.
     */
    private String orderOid;

    @Override
    public int getLayoutId() {
        setTitleBarVisible(false, true);
        return R.layout.activity_success_result;
    }

    @Override
    public void initData() {
        setTitle("验货完成");
        Intent intent = getIntent();
        // The extra key is spelled "check_mun". A sender using any other spelling gets a null
        // count, which the TextView shows as empty text.
        checkCount = intent.getStringExtra("check_mun");
        totalDiffNum = intent.getStringExtra("total_diff_num");
        orderId = intent.getStringExtra("order_id");
        orderOid = intent.getStringExtra("oid");

        tv_check_count.setText(checkCount);
        tv_diff_num.setText(totalDiffNum);
        // setFlags replaces all paint flags with the underline flag, which also clears
        // anti-aliasing, so the next line switches it back on.
        tv_gift_error.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_gift_error.getPaint().setAntiAlias(true);

    }


    @Override
    public void initListeners() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_gift_error, R.id.btn_order_detail,R.id.btn_edit_gift_location})
    public void onViewClicked(View view) {
        // A click that AppUtils reports as a rapid repeat is dropped without any action.
        if (AppUtils.isRapidClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // With an empty oid nothing happens and this screen stays open.
            case R.id.rl_gift_error:
                if (!TextUtils.isEmpty(orderOid)) {
                    intent = new Intent(context, OrderSendErrorGiftActivity.class);
                    intent.putExtra("oid", orderOid);
                    startActivity(intent);
                }
                break;
            case R.id.btn_order_detail:
                // finish() runs only after the detail screen is started, so an empty orderId
                // leaves this screen open.
                if (!TextUtils.isEmpty(orderId)) {
                    intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                    finish();
                }
                break;
            // Unlike the other cases, finish() runs even when orderOid is empty, so this button
            // always closes the screen. The oid is sent under the "order_id" key together with
            // type 1.
            case R.id.btn_edit_gift_location:
                if (!TextUtils.isEmpty(orderOid)) {
                    intent = new Intent(context, GiftLocationInfoListActivity.class);
                    intent.putExtra("order_id",orderOid);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }


}
