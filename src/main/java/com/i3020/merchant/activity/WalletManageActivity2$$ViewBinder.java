/*
 * Connects a WalletManageActivity2 to its layout. bind looks up each required view in source and
 * stores twenty-one of them on target, using castView where the field is a TextView or
 * ConstraintLayout and a plain assignment where it is a View. It attaches a debounced listener to
 * eleven views, each forwarding the clicked view to target.onViewClicked(View), which tells them
 * apart by id. unbind nulls the twenty-one fields again, and ButterKnife.bind in the activity's
 * initView must run before those fields are used.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WalletManageActivity2$$ViewBinder<T extends WalletManageActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names both the field and the method because this one view is stored and also
    // gets a listener; it is what findRequiredView reports if the view is missing.
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    // The field is declared as View, so no cast is needed.
    target.rl_function = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked switch on its id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131231796, "field 'tv_can_withdraw_count'");
    // castView checks the view against the field's TextView type, reusing the same id and text for
    // its error.
    target.tv_can_withdraw_count = finder.castView(view, 2131231796, "field 'tv_can_withdraw_count'");
    view = finder.findRequiredView(source, 2131232271, "field 'tv_withdraw_money'");
    target.tv_withdraw_money = finder.castView(view, 2131232271, "field 'tv_withdraw_money'");
    view = finder.findRequiredView(source, 2131232207, "field 'tv_tag_deposit'");
    target.tv_tag_deposit = finder.castView(view, 2131232207, "field 'tv_tag_deposit'");
    view = finder.findRequiredView(source, 2131232212, "field 'tv_tag_withdraw'");
    target.tv_tag_withdraw = finder.castView(view, 2131232212, "field 'tv_tag_withdraw'");
    view = finder.findRequiredView(source, 2131232210, "field 'tv_tag_trade_income'");
    target.tv_tag_trade_income = finder.castView(view, 2131232210, "field 'tv_tag_trade_income'");
    view = finder.findRequiredView(source, 2131231931, "field 'tv_foregift'");
    target.tv_foregift = finder.castView(view, 2131231931, "field 'tv_foregift'");
    view = finder.findRequiredView(source, 2131231747, "field 'tv_account_totoal_count'");
    target.tv_account_totoal_count = finder.castView(view, 2131231747, "field 'tv_account_totoal_count'");
    // tv_withdraw is both cast and wired, so the activity can enable or disable it and also react
    // to its clicks.
    view = finder.findRequiredView(source, 2131232266, "field 'tv_withdraw' and method 'onViewClicked'");
    target.tv_withdraw = finder.castView(view, 2131232266, "field 'tv_withdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131232221, "field 'tv_to_pay' and method 'onViewClicked'");
    target.tv_to_pay = finder.castView(view, 2131232221, "field 'tv_to_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dividers are stored only so the activity can change their visibility after the wallet
    // reply.
    view = finder.findRequiredView(source, 2131230991, "field 'divider_to_pay'");
    target.divider_to_pay = view;
    view = finder.findRequiredView(source, 2131230989, "field 'divider_account_manager'");
    target.divider_account_manager = view;
    view = finder.findRequiredView(source, 2131230842, "field 'btn_account_manage' and method 'onViewClicked'");
    target.btn_account_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131231981, "field 'tv_income_chart' and method 'onViewClicked'");
    target.tv_income_chart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131231807, "field 'tv_cash_income' and method 'onViewClicked'");
    target.tv_cash_income = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as well as wired, since its enabled state follows the withdraw permission in the
    // activity.
    view = finder.findRequiredView(source, 2131230950, "field 'container_withdraw' and method 'onViewClicked'");
    target.container_withdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored so the activity can hide it when withdrawal is not allowed.
    view = finder.findRequiredView(source, 2131231162, "field 'iv_indicator_withdraw'");
    target.iv_indicator_withdraw = view;
    view = finder.findRequiredView(source, 2131232237, "field 'tvTradeIncome'");
    target.tvTradeIncome = finder.castView(view, 2131232237, "field 'tvTradeIncome'");
    view = finder.findRequiredView(source, 2131230947, "field 'mContainerTradeIncome' and method 'onViewClicked'");
    // Here the cast target is ConstraintLayout, taken from the field's type.
    target.mContainerTradeIncome = finder.castView(view, 2131230947, "field 'mContainerTradeIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131230992, "field 'divider_trade_income'");
    target.divider_trade_income = view;
    view = finder.findRequiredView(source, 2131232270, "field 'tv_withdraw_des'");
    target.tv_withdraw_des = finder.castView(view, 2131232270, "field 'tv_withdraw_des'");
    // The last three views get a listener but no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131230886, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131230930, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views held by the activity; the eleven listeners stay
    // attached to their views.
    target.rl_function = null;
    target.tv_can_withdraw_count = null;
    target.tv_withdraw_money = null;
    target.tv_tag_deposit = null;
    target.tv_tag_withdraw = null;
    target.tv_tag_trade_income = null;
    target.tv_foregift = null;
    target.tv_account_totoal_count = null;
    target.tv_withdraw = null;
    target.tv_to_pay = null;
    target.divider_to_pay = null;
    target.divider_account_manager = null;
    target.btn_account_manage = null;
    target.tv_income_chart = null;
    target.tv_cash_income = null;
    target.container_withdraw = null;
    target.iv_indicator_withdraw = null;
    target.tvTradeIncome = null;
    target.mContainerTradeIncome = null;
    target.divider_trade_income = null;
    target.tv_withdraw_des = null;
  }
}
