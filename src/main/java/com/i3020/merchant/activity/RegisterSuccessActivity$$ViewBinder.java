/*
 * Connects RegisterSuccessActivity to its layout. bind fills the two text fields and sends clicks
 * on the toolbar back button and the login button to onViewClicked. unbind clears only the two
 * text fields, since the two buttons get listeners but no fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tv_action'");
    target.tv_action = finder.castView(view, R.id.tv_action, "field 'tv_action'");
    view = finder.findRequiredView(source, R.id.tv_notify, "field 'tv_notify'");
    target.tv_notify = finder.castView(view, R.id.tv_notify, "field 'tv_notify'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    // The listener drops rapid repeat clicks, and the activity also applies its own 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_action = null;
    target.tv_notify = null;
  }
}
