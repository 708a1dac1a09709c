/*
 * Connects a MachineOpenLockSuccessActivity's two buttons to its fields and routes their clicks,
 * plus a third view's clicks, to onViewClicked; unbind clears the two button fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineOpenLockSuccessActivity$$ViewBinder<T extends MachineOpenLockSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the layout must contain all three views.
    view = finder.findRequiredView(source, 2131230839, "field 'btn_1' and method 'onViewClicked'");
    target.btn_1 = finder.castView(view, 2131230839, "field 'btn_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131230840, "field 'btn_2' and method 'onViewClicked'");
    target.btn_2 = finder.castView(view, 2131230840, "field 'btn_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click listener is attached here; no field stores this view.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btn_1 = null;
    target.btn_2 = null;
  }
}
