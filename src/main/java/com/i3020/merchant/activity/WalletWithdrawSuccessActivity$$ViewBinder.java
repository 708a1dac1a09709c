/*
 * Wires the withdrawal-success screen. bind attaches debouncing click listeners to the back icon
 * and the next button, and both forward to onViewClicked(View), which branches on the view id. No
 * views are stored in fields, so unbind has nothing to clear.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class WalletWithdrawSuccessActivity$$ViewBinder<T extends WalletWithdrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if either id is missing from the layout.
    view = finder.findRequiredView(source, R.id.d_iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
  }
}
