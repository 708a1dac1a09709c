/*
 * Connects OrderMachineAllotMangerActivity's layout to its fields. bind looks up each required
 * view through the finder, casts it into the matching field of the target, and wires the back
 * control so that a click reaches onBindClick. unbind clears the same three fields, so the target
 * stops holding those views.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderMachineAllotMangerActivity$$ViewBinder<T extends com.i3020.merchant.activity.OrderMachineAllotMangerActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131231670, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, 2131231670, "field 'tab_layout'");
    view = finder.findRequiredView(source, 2131232359, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131232359, "field 'viewpager'");
    // The clicked view is found but not stored in any field; only its listener keeps a path to the
    // target.
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tab_layout = null;
    target.viewpager = null;
  }
}
