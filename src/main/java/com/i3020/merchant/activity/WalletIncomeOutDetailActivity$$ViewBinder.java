/*
 * Connects the detail activity's layout views to its fields and to its click handler. bind looks
 * up each required view by resource id in source through the Finder, casts it to the field's
 * declared type and stores it on target. It then attaches debouncing click listeners to two more
 * views, and both forward to target.onViewClicked. unbind clears the same field references so the
 * activity no longer holds those views. bind has to run before any code reads the fields, and
 * unbind should run only after the last such read.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The bound T may be WalletIncomeOutDetailActivity or any subclass. The assignments reach the
 * activity's package-private fields directly, so this class has to stay in the same package as the
 * activity.
 */
public class WalletIncomeOutDetailActivity$$ViewBinder<T extends WalletIncomeOutDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is scratch space that is reused for every lookup. Its value only matters between
        // one find and the cast or listener call that follows it.
        View view;
        view = finder.findRequiredView(source, 2131232025, "field 'tv_money_count'");
        // castView returns the found view typed as the assigned field. If the layout element is of
        // another class, the cast fails and the description in the error names the field.
        target.tv_money_count = finder.castView(view, 2131232025, "field 'tv_money_count'");
        view = finder.findRequiredView(source, 2131232066, "field 'tv_order_no'");
        target.tv_order_no = finder.castView(view, 2131232066, "field 'tv_order_no'");
        view = finder.findRequiredView(source, 2131232069, "field 'tv_order_status'");
        target.tv_order_status = finder.castView(view, 2131232069, "field 'tv_order_status'");
        view = finder.findRequiredView(source, 2131232064, "field 'tv_order_create_time'");
        target.tv_order_create_time = finder.castView(view, 2131232064, "field 'tv_order_create_time'");
        view = finder.findRequiredView(source, 2131232070, "field 'tv_order_success_time'");
        target.tv_order_success_time = finder.castView(view, 2131232070, "field 'tv_order_success_time'");
        view = finder.findRequiredView(source, 2131232254, "field 'tv_user_name'");
        target.tv_user_name = finder.castView(view, 2131232254, "field 'tv_user_name'");
        view = finder.findRequiredView(source, 2131231780, "field 'tv_bank_account'");
        target.tv_bank_account = finder.castView(view, 2131231780, "field 'tv_bank_account'");
        view = finder.findRequiredView(source, 2131231361, "field 'll_withdraw_bank'");
        // ll_withdraw_bank, ll_withdraw_cash, ll_gift_cost, ll_seller_cost,
        // ll_business_server_cost and ll_income_offset are the section containers that initData
        // shows or hides by type, so they must be bound before it touches them.
        target.ll_withdraw_bank = finder.castView(view, 2131231361, "field 'll_withdraw_bank'");
        view = finder.findRequiredView(source, 2131232268, "field 'tv_withdraw_cash_time'");
        target.tv_withdraw_cash_time = finder.castView(view, 2131232268, "field 'tv_withdraw_cash_time'");
        view = finder.findRequiredView(source, 2131232267, "field 'tv_withdraw_cash_count'");
        target.tv_withdraw_cash_count = finder.castView(view, 2131232267, "field 'tv_withdraw_cash_count'");
        view = finder.findRequiredView(source, 2131231362, "field 'll_withdraw_cash'");
        target.ll_withdraw_cash = finder.castView(view, 2131231362, "field 'll_withdraw_cash'");
        view = finder.findRequiredView(source, 2131231949, "field 'tv_gift_name'");
        target.tv_gift_name = finder.castView(view, 2131231949, "field 'tv_gift_name'");
        view = finder.findRequiredView(source, 2131231955, "field 'tv_gift_price'");
        target.tv_gift_price = finder.castView(view, 2131231955, "field 'tv_gift_price'");
        view = finder.findRequiredView(source, 2131232164, "field 'tv_seller_pay_count'");
        target.tv_seller_pay_count = finder.castView(view, 2131232164, "field 'tv_seller_pay_count'");
        view = finder.findRequiredView(source, 2131231845, "field 'tv_cost_total'");
        target.tv_cost_total = finder.castView(view, 2131231845, "field 'tv_cost_total'");
        view = finder.findRequiredView(source, 2131231271, "field 'll_gift_cost'");
        target.ll_gift_cost = finder.castView(view, 2131231271, "field 'll_gift_cost'");
        view = finder.findRequiredView(source, 2131231338, "field 'll_seller_cost'");
        target.ll_seller_cost = finder.castView(view, 2131231338, "field 'll_seller_cost'");
        view = finder.findRequiredView(source, 2131232175, "field 'tv_single_cost'");
        target.tv_single_cost = finder.castView(view, 2131232175, "field 'tv_single_cost'");
        view = finder.findRequiredView(source, 2131232010, "field 'tv_machine_count'");
        target.tv_machine_count = finder.castView(view, 2131232010, "field 'tv_machine_count'");
        view = finder.findRequiredView(source, 2131232163, "field 'tv_seller_cost_total'");
        target.tv_seller_cost_total = finder.castView(view, 2131232163, "field 'tv_seller_cost_total'");
        view = finder.findRequiredView(source, 2131232188, "field 'tv_store_cost'");
        target.tv_store_cost = finder.castView(view, 2131232188, "field 'tv_store_cost'");
        view = finder.findRequiredView(source, 2131232271, "field 'tv_withdraw_money'");
        target.tv_withdraw_money = finder.castView(view, 2131232271, "field 'tv_withdraw_money'");
        view = finder.findRequiredView(source, 2131232109, "field 'tv_poundage'");
        target.tv_poundage = finder.castView(view, 2131232109, "field 'tv_poundage'");
        view = finder.findRequiredView(source, 2131231533, "field 'rl_order_deal_time'");
        // rl_order_deal_time and rl_order_create_time are whole rows. The activity hides them
        // depending on the type or when a timestamp is empty, which is why the containers are
        // bound as well as their text views.
        target.rl_order_deal_time = finder.castView(view, 2131231533, "field 'rl_order_deal_time'");
        view = finder.findRequiredView(source, 2131231532, "field 'rl_order_create_time'");
        target.rl_order_create_time = finder.castView(view, 2131231532, "field 'rl_order_create_time'");
        view = finder.findRequiredView(source, 2131231869, "field 'tv_deal_time_notice'");
        // tv_deal_time_notice is the label of the deal time row, and it is relabelled for type 2
        // only.
        target.tv_deal_time_notice = finder.castView(view, 2131231869, "field 'tv_deal_time_notice'");
        view = finder.findRequiredView(source, 2131231219, "field 'll_business_server_cost'");
        target.ll_business_server_cost = finder.castView(view, 2131231219, "field 'll_business_server_cost'");
        view = finder.findRequiredView(source, 2131231787, "field 'tv_business_month_income_money'");
        target.tv_business_month_income_money = finder.castView(view, 2131231787, "field 'tv_business_month_income_money'");
        view = finder.findRequiredView(source, 2131231786, "field 'tv_business_machine_count'");
        target.tv_business_machine_count = finder.castView(view, 2131231786, "field 'tv_business_machine_count'");
        view = finder.findRequiredView(source, 2131231790, "field 'tv_business_signle_income'");
        target.tv_business_signle_income = finder.castView(view, 2131231790, "field 'tv_business_signle_income'");
        view = finder.findRequiredView(source, 2131231788, "field 'tv_business_pay_scope'");
        target.tv_business_pay_scope = finder.castView(view, 2131231788, "field 'tv_business_pay_scope'");
        view = finder.findRequiredView(source, 2131231789, "field 'tv_business_server_money'");
        target.tv_business_server_money = finder.castView(view, 2131231789, "field 'tv_business_server_money'");
        view = finder.findRequiredView(source, 2131231288, "field 'll_income_offset'");
        // ll_income_offset and the three tv_offset_* views below form the section used for type 6.
        target.ll_income_offset = finder.castView(view, 2131231288, "field 'll_income_offset'");
        view = finder.findRequiredView(source, 2131232058, "field 'tv_offset_withdraw_money'");
        target.tv_offset_withdraw_money = finder.castView(view, 2131232058, "field 'tv_offset_withdraw_money'");
        view = finder.findRequiredView(source, 2131232057, "field 'tv_offset_need_pay'");
        target.tv_offset_need_pay = finder.castView(view, 2131232057, "field 'tv_offset_need_pay'");
        view = finder.findRequiredView(source, 2131232056, "field 'tv_offset_money_final'");
        target.tv_offset_money_final = finder.castView(view, 2131232056, "field 'tv_offset_money_final'");
        // The two views below are not stored in fields. They only receive listeners, and
        // onViewClicked tells them apart by view id.
        view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so a quick
        // double tap on either view does not call onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so that the anonymous listener can capture it. The clicked view
                // is passed on unchanged because its id selects the branch in onViewClicked.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231545, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_money_count = null;
        target.tv_order_no = null;
        target.tv_order_status = null;
        target.tv_order_create_time = null;
        target.tv_order_success_time = null;
        target.tv_user_name = null;
        target.tv_bank_account = null;
        target.ll_withdraw_bank = null;
        target.tv_withdraw_cash_time = null;
        target.tv_withdraw_cash_count = null;
        target.ll_withdraw_cash = null;
        target.tv_gift_name = null;
        target.tv_gift_price = null;
        target.tv_seller_pay_count = null;
        target.tv_cost_total = null;
        target.ll_gift_cost = null;
        target.ll_seller_cost = null;
        target.tv_single_cost = null;
        target.tv_machine_count = null;
        target.tv_seller_cost_total = null;
        target.tv_store_cost = null;
        target.tv_withdraw_money = null;
        target.tv_poundage = null;
        target.rl_order_deal_time = null;
        target.rl_order_create_time = null;
        target.tv_deal_time_notice = null;
        target.ll_business_server_cost = null;
        target.tv_business_month_income_money = null;
        target.tv_business_machine_count = null;
        target.tv_business_signle_income = null;
        target.tv_business_pay_scope = null;
        target.tv_business_server_money = null;
        target.ll_income_offset = null;
        target.tv_offset_withdraw_money = null;
        target.tv_offset_need_pay = null;
        target.tv_offset_money_final = null;
    }
}
