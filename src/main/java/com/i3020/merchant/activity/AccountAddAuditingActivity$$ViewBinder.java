/*
 * Wires the toolbar back icon and the confirm button of AccountAddAuditingActivity to its
 * onViewClicked handler. Each listener passes the clicked view, so the handler can switch on its
 * id. No fields are bound, so unbind has nothing to clear.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AccountAddAuditingActivity$$ViewBinder<T extends AccountAddAuditingActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, citing the quoted description, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
