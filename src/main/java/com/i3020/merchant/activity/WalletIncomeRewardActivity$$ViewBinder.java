/*
 * Connects a WalletIncomeRewardActivity to its layout: bind finds each required view in source
 * through the ButterKnife Finder, casts it to the TextView type of the matching field and stores
 * it on target, then puts a debounced click listener on one more view that calls
 * target.onViewClicked(). unbind nulls the same ten fields again. The activity's initView reaches
 * this code through ButterKnife.bind, and that must happen before any bound field is read.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WalletIncomeRewardActivity$$ViewBinder<T extends WalletIncomeRewardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not in source, and the
    // quoted text names the field in that error; castView gets the same id and text for its own
    // type check.
    view = finder.findRequiredView(source, 2131232025, "field 'tv_money_count'");
    target.tv_money_count = finder.castView(view, 2131232025, "field 'tv_money_count'");
    view = finder.findRequiredView(source, 2131232229, "field 'tv_total_income'");
    target.tv_total_income = finder.castView(view, 2131232229, "field 'tv_total_income'");
    view = finder.findRequiredView(source, 2131232010, "field 'tv_machine_count'");
    target.tv_machine_count = finder.castView(view, 2131232010, "field 'tv_machine_count'");
    view = finder.findRequiredView(source, 2131232176, "field 'tv_single_income'");
    target.tv_single_income = finder.castView(view, 2131232176, "field 'tv_single_income'");
    view = finder.findRequiredView(source, 2131232156, "field 'tv_reward_scope'");
    target.tv_reward_scope = finder.castView(view, 2131232156, "field 'tv_reward_scope'");
    view = finder.findRequiredView(source, 2131232157, "field 'tv_reward_type'");
    target.tv_reward_type = finder.castView(view, 2131232157, "field 'tv_reward_type'");
    view = finder.findRequiredView(source, 2131232234, "field 'tv_total_reward'");
    target.tv_total_reward = finder.castView(view, 2131232234, "field 'tv_total_reward'");
    view = finder.findRequiredView(source, 2131232066, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, 2131232066, "field 'tv_order_no'");
    view = finder.findRequiredView(source, 2131232069, "field 'tv_order_status'");
    target.tv_order_status = finder.castView(view, 2131232069, "field 'tv_order_status'");
    view = finder.findRequiredView(source, 2131232065, "field 'tv_order_deal_time'");
    target.tv_order_deal_time = finder.castView(view, 2131232065, "field 'tv_order_deal_time'");
    // This view only carries a listener, so it is not stored and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    // The debouncing listener filters rapid repeat clicks before doClick forwards them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the click listener set in
    // bind stays attached.
    target.tv_money_count = null;
    target.tv_total_income = null;
    target.tv_machine_count = null;
    target.tv_single_income = null;
    target.tv_reward_scope = null;
    target.tv_reward_type = null;
    target.tv_total_reward = null;
    target.tv_order_no = null;
    target.tv_order_status = null;
    target.tv_order_deal_time = null;
  }
}
