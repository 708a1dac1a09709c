/*
 * Connects the detail-list layout to BusinessCompensateDetailActivity. bind looks up each required
 * view in source by resource id, casts it to the type of its target field and stores it there. It
 * also sends clicks from two views to target.onBindClick through debouncing listeners. unbind sets
 * the same eleven fields back to null, so the activity's view fields are usable only between the
 * two calls.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BusinessCompensateDetailActivity$$ViewBinder<T extends BusinessCompensateDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source has no view with this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
    // view_function and view_bg are declared as plain View, so they are assigned directly without
    // castView.
    target.view_function = view;
    view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name' and method 'onBindClick'");
    // castView checks the found view against the field's declared type and fails with the quoted
    // description if they don't match.
    target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
    // The same view is both stored and made clickable. The activity's onBindClick tells the
    // clicked views apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    view = finder.findRequiredView(source, 2131231846, "field 'tv_count'");
    target.tv_count = finder.castView(view, 2131231846, "field 'tv_count'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
    view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
    target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
    view = finder.findRequiredView(source, 2131231648, "field 'srf_no_filter_content'");
    target.srf_no_filter_content = finder.castView(view, 2131231648, "field 'srf_no_filter_content'");
    view = finder.findRequiredView(source, 2131231553, "field 'rl_total_count'");
    target.rl_total_count = finder.castView(view, 2131231553, "field 'rl_total_count'");
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
    // This view is bound only for its click, so no field keeps it and unbind has nothing to clear
    // for it.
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
    // Clears exactly the fields that bind assigned.
    target.view_function = null;
    target.tv_function_name = null;
    target.rl_function = null;
    target.tv_count = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.srf_no_content = null;
    target.srf_no_filter_content = null;
    target.rl_total_count = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
