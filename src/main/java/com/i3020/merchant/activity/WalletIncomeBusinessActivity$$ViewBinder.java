/*
 * Connects the views of a WalletIncomeBusinessActivity to its fields and its back-button handler,
 * and later drops those references. bind looks up each view by id in source, checks that it is a
 * TextView, and stores it in the matching package-private field of target. It then attaches a
 * click listener that forwards to onViewClicked, and unbind clears the same seventeen fields. The
 * activity's bindViews reaches bind through ButterKnife.bind(this), so the views must already
 * exist in source at that point.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

/**
 * The type parameter lets one binder serve the activity and any subclass, since every field and
 * handler it touches is inherited.
 */
public class WalletIncomeBusinessActivity$$ViewBinder<T extends WalletIncomeBusinessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an error naming the field when the id is absent from source, and
        // castView throws when the view is not a TextView. A layout change that removes or retypes
        // one of these ids therefore stops binding here rather than leaving a null field.
        target.tv_money_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money_count, "field 'tv_money_count'"), R.id.tv_money_count, "field 'tv_money_count'");
        target.tv_divide_percent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_divide_percent, "field 'tv_divide_percent'"), R.id.tv_divide_percent, "field 'tv_divide_percent'");
        target.tv_reward_income = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reward_income, "field 'tv_reward_income'"), R.id.tv_reward_income, "field 'tv_reward_income'");
        target.tv_total_income = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_income, "field 'tv_total_income'"), R.id.tv_total_income, "field 'tv_total_income'");
        target.tv_wechat_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wechat_money, "field 'tv_wechat_money'"), R.id.tv_wechat_money, "field 'tv_wechat_money'");
        target.tv_wechat_percent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wechat_percent, "field 'tv_wechat_percent'"), R.id.tv_wechat_percent, "field 'tv_wechat_percent'");
        target.tv_alipay_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_alipay_money, "field 'tv_alipay_money'"), R.id.tv_alipay_money, "field 'tv_alipay_money'");
        target.tv_alipay_percent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_alipay_percent, "field 'tv_alipay_percent'"), R.id.tv_alipay_percent, "field 'tv_alipay_percent'");
        target.tv_hi_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hi_money, "field 'tv_hi_money'"), R.id.tv_hi_money, "field 'tv_hi_money'");
        target.tv_hi_percent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hi_percent, "field 'tv_hi_percent'"), R.id.tv_hi_percent, "field 'tv_hi_percent'");
        target.tv_ticket_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ticket_money, "field 'tv_ticket_money'"), R.id.tv_ticket_money, "field 'tv_ticket_money'");
        target.tv_ticket_percent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ticket_percent, "field 'tv_ticket_percent'"), R.id.tv_ticket_percent, "field 'tv_ticket_percent'");
        target.tv_epay_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_epay_money, "field 'tv_epay_money'"), R.id.tv_epay_money, "field 'tv_epay_money'");
        target.tv_epay_percent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_epay_percent, "field 'tv_epay_percent'"), R.id.tv_epay_percent, "field 'tv_epay_percent'");
        target.tv_order_no = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_no, "field 'tv_order_no'"), R.id.tv_order_no, "field 'tv_order_no'");
        target.tv_order_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'"), R.id.tv_order_status, "field 'tv_order_status'");
        target.tv_order_deal_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_deal_time, "field 'tv_order_deal_time'"), R.id.tv_order_deal_time, "field 'tv_order_deal_time'");
        ((View) finder.findRequiredView(source, R.id.iv_money_die_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
                // burst of taps on the back image does not queue several calls to onViewClicked.
                target.onViewClicked();
            }
        });
    }

    /**
     * The order of the cleared fields does not matter. Each one is nulled so the activity no
     * longer holds references to its views.
     */
    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener attached in bind stays on the back
        // image view itself.
        target.tv_money_count = null;
        target.tv_divide_percent = null;
        target.tv_reward_income = null;
        target.tv_total_income = null;
        target.tv_wechat_money = null;
        target.tv_wechat_percent = null;
        target.tv_alipay_money = null;
        target.tv_alipay_percent = null;
        target.tv_hi_money = null;
        target.tv_hi_percent = null;
        target.tv_ticket_money = null;
        target.tv_ticket_percent = null;
        target.tv_epay_money = null;
        target.tv_epay_percent = null;
        target.tv_order_no = null;
        target.tv_order_status = null;
        target.tv_order_deal_time = null;
    }
}
