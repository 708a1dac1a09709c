/*
 * Binds the calendar screen's views for ButterKnife. bind looks up each required view in source,
 * casts it into the matching field of the target activity, and routes clicks on the function area
 * and the left area to target.onViewClicked through debouncing listeners. unbind nulls the three
 * fields again.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class CalendarSelectActivity$$ViewBinder<T extends CalendarSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, R.id.tv_function_name, "field 'tv_function_name'");
    // The view found here is both stored in rl_function and given the click listener, so the field
    // and the handler refer to the same view.
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    // rl_left has no field on the target; it is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared; the listeners set in bind stay on the views.
    target.tv_function_name = null;
    target.rl_function = null;
    target.rcv_content = null;
  }
}
