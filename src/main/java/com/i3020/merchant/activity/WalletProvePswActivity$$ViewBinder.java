/*
 * Connects WalletProvePswActivity to its layout: bind finds each view by resource id in source and
 * fails with the quoted description if one is missing. It then assigns password_view and btn_next,
 * and sends clicks on btn_next and one more view to onViewClicked through debouncing listeners.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WalletProvePswActivity$$ViewBinder<T extends com.i3020.merchant.activity.WalletProvePswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231448, "field 'password_view'");
    target.password_view = finder.castView(view, 2131231448, "field 'password_view'");
    view = finder.findRequiredView(source, 2131230875, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, 2131230875, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls only the two fields bind assigned; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.password_view = null;
    target.btn_next = null;
  }
}
