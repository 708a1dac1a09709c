/*
 * Connects WalletSelectAccountActivity to its layout: bind finds each view by resource id in
 * source and fails with the quoted description if one is missing. It then assigns the rcv_content
 * list and sends clicks on two more views to onViewClicked through debouncing listeners.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WalletSelectAccountActivity$$ViewBinder<T extends com.i3020.merchant.activity.WalletSelectAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231523, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the list field is cleared; the click listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.rcv_content = null;
  }
}
