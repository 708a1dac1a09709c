/*
 * Binds the completion screen's views. bind looks up six required views and stores each in its
 * field of the target. Clicks on the continue, finish and back views go through debounced
 * listeners to the single onViewClicked(View), which tells them apart by the view it receives.
 * unbind nulls all six fields.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DrawMacineDrawSuccessActivity$$ViewBinder<T extends com.i3020.merchant.activity.DrawMacineDrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231749, "field 'tv_action'");
    target.tv_action = finder.castView(view, 2131231749, "field 'tv_action'");
    // This view is both stored and given a listener, so btn_continue and its click handler share
    // one reference. The finish and back views are set up the same way.
    view = finder.findRequiredView(source, 2131230854, "field 'btn_continue' and method 'onViewClicked'");
    target.btn_continue = finder.castView(view, 2131230854, "field 'btn_continue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232219, "field 'tv_time_notify'");
    target.tv_time_notify = finder.castView(view, 2131232219, "field 'tv_time_notify'");
    view = finder.findRequiredView(source, 2131230863, "field 'btn_finish' and method 'onViewClicked'");
    target.btn_finish = finder.castView(view, 2131230863, "field 'btn_finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231996, "field 'tv_info'");
    target.tv_info = finder.castView(view, 2131231996, "field 'tv_info'");
    view = finder.findRequiredView(source, 2131231506, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = finder.castView(view, 2131231506, "field 'rl_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields does not remove the listeners attached in bind.
    target.tv_action = null;
    target.btn_continue = null;
    target.tv_time_notify = null;
    target.btn_finish = null;
    target.tv_info = null;
    target.rl_back = null;
  }
}
