/*
 * Connects a MachineOpenLockActivity's views to its fields and its click handler. bind looks up
 * each view by resource id in the source, stores the cast view in the matching field and, for
 * clickable views, installs a listener that forwards to onViewClicked. unbind clears the stored
 * fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineOpenLockActivity$$ViewBinder<T extends MachineOpenLockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description in its message if the id is absent, so
    // every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, 2131230839, "field 'btn_1' and method 'onViewClicked'");
    target.btn_1 = finder.castView(view, 2131230839, "field 'btn_1'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. All four clickable
    // views funnel into the one onViewClicked, which tells them apart by view id.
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
    view = finder.findRequiredView(source, 2131231352, "field 'll_too_far_notice'");
    target.ll_too_far_notice = finder.castView(view, 2131231352, "field 'll_too_far_notice'");
    view = finder.findRequiredView(source, 2131232224, "field 'tv_too_far_notice'");
    target.tv_too_far_notice = finder.castView(view, 2131232224, "field 'tv_too_far_notice'");
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
    // This view only gets a click listener; no field keeps it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btn_1 = null;
    target.btn_2 = null;
    target.ll_too_far_notice = null;
    target.tv_too_far_notice = null;
    target.rl_function = null;
    target.tv_function_name = null;
  }
}
