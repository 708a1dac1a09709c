/*
 * Binds WalletCashIncomeChartActivity's view fields and click handlers to the views found in
 * source, and clears those fields again. ButterKnife.bind(this) in the activity's bindViews calls
 * bind, so every id looked up here must exist in that layout. Each field is filled by a lookup
 * followed by a cast to the field's type. The four period tabs and two ids that have no field all
 * send clicks to the single onViewClicked, which tells them apart by view id.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WalletCashIncomeChartActivity$$ViewBinder<T extends WalletCashIncomeChartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent instead of
    // returning null, so a layout change that drops a view shows up at bind time rather than as a
    // later NullPointerException.
    view = finder.findRequiredView(source, 2131231188, "field 'lcv_content'");
    // castView converts to the field's declared type; if the layout's view type and the field type
    // differ, it also fails here with the same description.
    target.lcv_content = finder.castView(view, 2131231188, "field 'lcv_content'");
    view = finder.findRequiredView(source, 2131231473, "field 'rcv_cash_list'");
    target.rcv_cash_list = finder.castView(view, 2131231473, "field 'rcv_cash_list'");
    view = finder.findRequiredView(source, 2131232230, "field 'tv_total_money'");
    target.tv_total_money = finder.castView(view, 2131232230, "field 'tv_total_money'");
    view = finder.findRequiredView(source, 2131232265, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = finder.castView(view, 2131232265, "field 'tv_week'");
    // DebouncingOnClickListener suppresses repeated clicks before forwarding them; onViewClicked
    // applies its own 200 ms check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131232028, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = finder.castView(view, 2131232028, "field 'tv_month'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131232029, "field 'tv_month_3' and method 'onViewClicked'");
    target.tv_month_3 = finder.castView(view, 2131232029, "field 'tv_month_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131231857, "field 'tv_custom' and method 'onViewClicked'");
    target.tv_custom = finder.castView(view, 2131231857, "field 'tv_custom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131231295, "field 'll_list_title'");
    target.ll_list_title = finder.castView(view, 2131231295, "field 'll_list_title'");
    view = finder.findRequiredView(source, 2131231604, "field 'sl_content'");
    target.sl_content = finder.castView(view, 2131231604, "field 'sl_content'");
    view = finder.findRequiredView(source, 2131231279, "field 'll_have_content'");
    target.ll_have_content = finder.castView(view, 2131231279, "field 'll_have_content'");
    view = finder.findRequiredView(source, 2131231304, "field 'll_no_content'");
    target.ll_no_content = finder.castView(view, 2131231304, "field 'll_no_content'");
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    // No cast is needed because view_bg is declared as a plain View.
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
    // These two ids have no field; they are only wired to onViewClicked, which handles them by id.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131231503, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to their views
    // and still reference target.
    target.lcv_content = null;
    target.rcv_cash_list = null;
    target.tv_total_money = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_month_3 = null;
    target.tv_custom = null;
    target.ll_list_title = null;
    target.sl_content = null;
    target.ll_have_content = null;
    target.ll_no_content = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
