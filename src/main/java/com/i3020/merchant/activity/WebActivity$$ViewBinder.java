/*
 * Binds WebActivity's views for ButterKnife. bind looks up three views by resource id in the
 * source, casts each one onto the matching target field, and attaches a click handler to a fourth
 * view. findRequiredView fails with an error naming the field or method if a view is absent.
 * unbind clears only the three fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232373, "field 'wv_content'");
    target.wv_content = finder.castView(view, 2131232373, "field 'wv_content'");
    view = finder.findRequiredView(source, 2131231460, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, 2131231460, "field 'progress_bar'");
    view = finder.findRequiredView(source, 2131231302, "field 'll_net_error'");
    target.ll_net_error = finder.castView(view, 2131231302, "field 'll_net_error'");
    // The DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to
    // onViewClicked, which checks the view id to decide what to do.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The click listener is left on its view; only the field references are released.
   */
  @Override
  public void unbind(T target) {
    target.wv_content = null;
    target.progress_bar = null;
    target.ll_net_error = null;
  }
}
