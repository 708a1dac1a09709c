/*
 * Wires MachineDrawActivity's views to its fields and click handler. bind looks up each required
 * view in the source by numeric ID, casts it into the matching field, and attaches debounced
 * listeners that all forward to onViewClicked. unbind clears the fields again. bind must run
 * before the activity touches any of these fields, and after unbind they are null.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineDrawActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from the source, so every view listed here must
    // exist in the inflated layout; the description string is the text used in that failure.
    view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    // The view that fills rl_function also gets a click listener, and DebouncingOnClickListener
    // drops a click that comes right after another before onViewClicked sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131232224, "field 'tv_too_far_notice'");
    target.tv_too_far_notice = finder.castView(view, 2131232224, "field 'tv_too_far_notice'");
    view = finder.findRequiredView(source, 2131231352, "field 'll_too_far_notice'");
    target.ll_too_far_notice = finder.castView(view, 2131231352, "field 'll_too_far_notice'");
    view = finder.findRequiredView(source, 2131232049, "field 'tv_notify_1'");
    target.tv_notify_1 = finder.castView(view, 2131232049, "field 'tv_notify_1'");
    view = finder.findRequiredView(source, 2131232050, "field 'tv_notify_2'");
    target.tv_notify_2 = finder.castView(view, 2131232050, "field 'tv_notify_2'");
    view = finder.findRequiredView(source, 2131232219, "field 'tv_time_notify'");
    target.tv_time_notify = finder.castView(view, 2131232219, "field 'tv_time_notify'");
    // These two views have no field; they are looked up only to attach the click listener, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231336, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven fields are nulled; the listeners set in bind stay on the views.
    target.tv_function_name = null;
    target.rl_function = null;
    target.tv_too_far_notice = null;
    target.ll_too_far_notice = null;
    target.tv_notify_1 = null;
    target.tv_notify_2 = null;
    target.tv_time_notify = null;
  }
}
