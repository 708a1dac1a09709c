/*
 * Connects the fields of WalletIncomeInDetailActivity to views found in a source by numeric id,
 * and wires one click target to the activity's onViewClicked. bind must run before the activity
 * touches any of these fields, and unbind clears the same fields afterward. Each lookup calls
 * findRequiredView and then castView with the same id. A missing view, or a view of the wrong
 * type, therefore stops binding at that field, and the quoted label appears in the error.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class WalletIncomeInDetailActivity$$ViewBinder<T extends com.i3020.merchant.activity.WalletIncomeInDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is assigned or cast before the next
    // findRequiredView call overwrites it.
    View view;
    // The quoted text only labels the field in the failure message; the numeric id alone decides
    // which view is found.
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
    view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
    // There is no castView here because the field is declared as a plain View, so a view of any
    // type with this id is accepted.
    target.view_function = view;
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    view = finder.findRequiredView(source, 2131232025, "field 'tv_money_count'");
    target.tv_money_count = finder.castView(view, 2131232025, "field 'tv_money_count'");
    view = finder.findRequiredView(source, 2131232066, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, 2131232066, "field 'tv_order_no'");
    view = finder.findRequiredView(source, 2131232069, "field 'tv_order_status'");
    target.tv_order_status = finder.castView(view, 2131232069, "field 'tv_order_status'");
    view = finder.findRequiredView(source, 2131232065, "field 'tv_order_deal_time'");
    target.tv_order_deal_time = finder.castView(view, 2131232065, "field 'tv_order_deal_time'");
    view = finder.findRequiredView(source, 2131231511, "field 'rl_create_time'");
    target.rl_create_time = finder.castView(view, 2131231511, "field 'rl_create_time'");
    view = finder.findRequiredView(source, 2131232223, "field 'tv_today_income'");
    target.tv_today_income = finder.castView(view, 2131232223, "field 'tv_today_income'");
    view = finder.findRequiredView(source, 2131231891, "field 'tv_divide_percent'");
    target.tv_divide_percent = finder.castView(view, 2131231891, "field 'tv_divide_percent'");
    view = finder.findRequiredView(source, 2131232229, "field 'tv_total_income'");
    target.tv_total_income = finder.castView(view, 2131232229, "field 'tv_total_income'");
    view = finder.findRequiredView(source, 2131232010, "field 'tv_machine_count'");
    target.tv_machine_count = finder.castView(view, 2131232010, "field 'tv_machine_count'");
    view = finder.findRequiredView(source, 2131231218, "field 'll_business_income'");
    target.ll_business_income = finder.castView(view, 2131231218, "field 'll_business_income'");
    view = finder.findRequiredView(source, 2131232030, "field 'tv_month_income'");
    target.tv_month_income = finder.castView(view, 2131232030, "field 'tv_month_income'");
    view = finder.findRequiredView(source, 2131232177, "field 'tv_single_machine_month_income'");
    target.tv_single_machine_month_income = finder.castView(view, 2131232177, "field 'tv_single_machine_month_income'");
    view = finder.findRequiredView(source, 2131232156, "field 'tv_reward_scope'");
    target.tv_reward_scope = finder.castView(view, 2131232156, "field 'tv_reward_scope'");
    view = finder.findRequiredView(source, 2131232157, "field 'tv_reward_type'");
    target.tv_reward_type = finder.castView(view, 2131232157, "field 'tv_reward_type'");
    view = finder.findRequiredView(source, 2131232155, "field 'tv_reward_percent'");
    target.tv_reward_percent = finder.castView(view, 2131232155, "field 'tv_reward_percent'");
    view = finder.findRequiredView(source, 2131231540, "field 'rl_reward_percent'");
    target.rl_reward_percent = finder.castView(view, 2131231540, "field 'rl_reward_percent'");
    view = finder.findRequiredView(source, 2131232154, "field 'tv_reward_income'");
    target.tv_reward_income = finder.castView(view, 2131232154, "field 'tv_reward_income'");
    view = finder.findRequiredView(source, 2131231335, "field 'll_reward'");
    target.ll_reward = finder.castView(view, 2131231335, "field 'll_reward'");
    // This id backs no field: the view is looked up only to attach the click listener, so its
    // label names the method instead of a field.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // just delivered, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view p0 is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_function_name = null;
    target.view_function = null;
    target.rl_function = null;
    target.tv_money_count = null;
    target.tv_order_no = null;
    target.tv_order_status = null;
    target.tv_order_deal_time = null;
    target.rl_create_time = null;
    target.tv_today_income = null;
    target.tv_divide_percent = null;
    target.tv_total_income = null;
    target.tv_machine_count = null;
    target.ll_business_income = null;
    target.tv_month_income = null;
    target.tv_single_machine_month_income = null;
    target.tv_reward_scope = null;
    target.tv_reward_type = null;
    target.tv_reward_percent = null;
    target.rl_reward_percent = null;
    target.tv_reward_income = null;
    target.ll_reward = null;
  }
}
