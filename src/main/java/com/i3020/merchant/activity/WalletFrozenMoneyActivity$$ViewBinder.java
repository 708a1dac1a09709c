/*
 * Binds WalletFrozenMoneyActivity's four text fields, sends clicks on two ids to its
 * onViewClicked, and clears the fields in unbind. Each lookup fails with its quoted description if
 * the view is missing or has the wrong type.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WalletFrozenMoneyActivity$$ViewBinder<T extends WalletFrozenMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231933, "field 'tvFrozen'");
    target.tvFrozen = finder.castView(view, 2131231933, "field 'tvFrozen'");
    view = finder.findRequiredView(source, 2131231876, "field 'tvDeposit'");
    target.tvDeposit = finder.castView(view, 2131231876, "field 'tvDeposit'");
    view = finder.findRequiredView(source, 2131231878, "field 'tvDepositDes'");
    target.tvDepositDes = finder.castView(view, 2131231878, "field 'tvDepositDes'");
    view = finder.findRequiredView(source, 2131232259, "field 'tvWaitPay'");
    target.tvWaitPay = finder.castView(view, 2131232259, "field 'tvWaitPay'");
    // Neither clickable id has a field; both reach onViewClicked through ButterKnife's debouncing
    // listener, which is the only click throttling this screen has.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131230949, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields does not detach the click listeners set in bind.
    target.tvFrozen = null;
    target.tvDeposit = null;
    target.tvDepositDes = null;
    target.tvWaitPay = null;
  }
}
