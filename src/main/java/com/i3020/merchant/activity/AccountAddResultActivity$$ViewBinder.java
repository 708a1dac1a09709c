/*
 * Binds AccountAddResultActivity's three view fields and routes three clicks into onViewClicked:
 * toolbar back, toolbar close and the return-to-account-management text. bind looks up each id in
 * the source, casts it where the field has a narrower type, and stores it on the target. unbind
 * only nulls the fields and leaves the listeners attached to the views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AccountAddResultActivity$$ViewBinder<T extends AccountAddResultActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // view_result is declared as a plain View, so no cast is needed.
    target.view_result = finder.findRequiredView(source, R.id.view_result, "field 'view_result'");
    view = finder.findRequiredView(source, R.id.tv_faile_notify, "field 'tv_faile_notify'");
    // castView checks the found view against the field's TextView type and uses the description in
    // its error.
    target.tv_faile_notify = finder.castView(view, R.id.tv_faile_notify, "field 'tv_faile_notify'");
    // One lookup serves both the field and the click listener for this id.
    view = finder.findRequiredView(source, R.id.tv_return_account_manage, "field 'tv_return_account_manage' and method 'onViewClicked'");
    target.tv_return_account_manage = finder.castView(view, R.id.tv_return_account_manage, "field 'tv_return_account_manage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toolbar_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.view_result = null;
    target.tv_faile_notify = null;
    target.tv_return_account_manage = null;
  }
}
