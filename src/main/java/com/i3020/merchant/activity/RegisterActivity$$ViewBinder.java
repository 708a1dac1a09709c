/*
 * Binds the registration screen's input fields, buttons and title into RegisterActivity, and wires
 * three views' clicks to its onViewClicked. Each click listener is ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks before onViewClicked applies its own
 * 500 ms check. A missing required view makes findRequiredView throw with the quoted description.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.view.WooxEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.et_phone_input = (WooxEditText) finder.castView((View) finder.findRequiredView(source, 2131231053, "field 'et_phone_input'"), 2131231053, "field 'et_phone_input'");
    target.et_code_input = (EditText) finder.castView((View) finder.findRequiredView(source, 2131231026, "field 'et_code_input'"), 2131231026, "field 'et_code_input'");
    View view;
    // One lookup serves both the field and the click listener, so the same view object is stored
    // and made clickable.
    view = (View) finder.findRequiredView(source, 2131230864, "field 'btn_get_code' and method 'onViewClicked'");
    target.btn_get_code = (Button) finder.castView(view, 2131230864, "field 'btn_get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131230875, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = (Button) finder.castView(view, 2131230875, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232220, "field 'tv_title'"), 2131232220, "field 'tv_title'");
    // This view is bound for its click only, so no field holds it and unbind has nothing to clear
    // for it.
    view = (View) finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the five fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.et_phone_input = null;
    target.et_code_input = null;
    target.btn_get_code = null;
    target.btn_next = null;
    target.tv_title = null;
  }
}
