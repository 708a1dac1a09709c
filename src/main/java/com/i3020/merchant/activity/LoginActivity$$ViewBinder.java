/*
 * Wires LoginActivity's views and click handling for ButterKnife. bind looks up each view by
 * resource id through the Finder, stores four of them in the activity's fields, and gives four
 * views click listeners that all forward to onBindClick. unbind clears those same four fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewBinder<T extends com.i3020.merchant.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source; the
    // description string names the field or method in that error.
    view = finder.findRequiredView(source, 2131231062, "field 'et_user_input'");
    target.et_user_input = finder.castView(view, 2131231062, "field 'et_user_input'");
    view = finder.findRequiredView(source, 2131231055, "field 'et_psw_input'");
    target.et_psw_input = finder.castView(view, 2131231055, "field 'et_psw_input'");
    view = finder.findRequiredView(source, 2131231171, "field 'iv_show_psw' and method 'onBindClick'");
    target.iv_show_psw = finder.castView(view, 2131231171, "field 'iv_show_psw'");
    // DebouncingOnClickListener drops clicks that arrive inside ButterKnife's shared debounce
    // window, before onBindClick's own 500 ms check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131230867, "field 'btn_login' and method 'onBindClick'");
    target.btn_login = finder.castView(view, 2131230867, "field 'btn_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These two views get only a click listener and no field, so onBindClick tells them apart by
    // view id.
    view = finder.findRequiredView(source, 2131232136, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231932, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.et_user_input = null;
    target.et_psw_input = null;
    target.iv_show_psw = null;
    target.btn_login = null;
  }
}
