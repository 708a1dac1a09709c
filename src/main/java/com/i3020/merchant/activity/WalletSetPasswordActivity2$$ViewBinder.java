/*
 * Binds step two's password entry view and next button into the activity and sends clicks on the
 * next button and the back icon to onViewClicked; unbind clears both fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class WalletSetPasswordActivity2$$ViewBinder<T extends WalletSetPasswordActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.password_view, "field 'password_view'");
    target.password_view = finder.castView(view, R.id.password_view, "field 'password_view'");
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The back icon gets only a click listener; no field holds it, so unbind skips it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.password_view = null;
    target.btn_next = null;
  }
}
