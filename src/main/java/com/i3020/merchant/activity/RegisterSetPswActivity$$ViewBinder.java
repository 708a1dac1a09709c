/*
 * Connects RegisterSetPswActivity to its layout. bind looks up each required view by id and casts
 * it into the matching activity field. It also routes clicks on the eye icon, the next button, the
 * protocol link and the toolbar back button to the single onViewClicked handler. unbind sets the
 * view fields back to null; the click listeners stay attached to the views themselves.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class RegisterSetPswActivity$$ViewBinder<T extends RegisterSetPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every view listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_psw_input, "field 'et_psw_input'");
    target.et_psw_input = finder.castView(view, R.id.et_psw_input, "field 'et_psw_input'");
    view = finder.findRequiredView(source, R.id.iv_show_psw, "field 'iv_show_psw' and method 'onViewClicked'");
    target.iv_show_psw = finder.castView(view, R.id.iv_show_psw, "field 'iv_show_psw'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, and the activity
    // adds its own 500 ms check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sure_psw_input, "field 'et_sure_psw_input'");
    target.et_sure_psw_input = finder.castView(view, R.id.et_sure_psw_input, "field 'et_sure_psw_input'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onViewClicked'");
    target.tv_protocol = finder.castView(view, R.id.tv_protocol, "field 'tv_protocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_protocol, "field 'll_protocol'");
    target.ll_protocol = finder.castView(view, R.id.ll_protocol, "field 'll_protocol'");
    // The back button is only wired to the click handler and has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_psw_input = null;
    target.iv_show_psw = null;
    target.et_sure_psw_input = null;
    target.btn_next = null;
    target.tv_protocol = null;
    target.ll_protocol = null;
  }
}
