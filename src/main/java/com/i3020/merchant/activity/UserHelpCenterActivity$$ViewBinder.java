/*
 * Connects UserHelpCenterActivity's view fields and click handler to a layout. bind looks up each
 * view by its numeric id, casts it to the field's type and stores it, then routes clicks on two
 * more views to onViewClicked through debouncing listeners. unbind clears the four field
 * references but leaves the click listeners on their views.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UserHelpCenterActivity$$ViewBinder<T extends com.i3020.merchant.activity.UserHelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each listed
    // view must exist in the bound layout.
    view = finder.findRequiredView(source, 2131232373, "field 'wv_content'");
    target.wv_content = finder.castView(view, 2131232373, "field 'wv_content'");
    view = finder.findRequiredView(source, 2131231460, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, 2131231460, "field 'progress_bar'");
    view = finder.findRequiredView(source, 2131231302, "field 'll_net_error'");
    target.ll_net_error = finder.castView(view, 2131231302, "field 'll_net_error'");
    view = finder.findRequiredView(source, 2131232220, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131232220, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    // Both click views pass the clicked view to the same onViewClicked, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131230872, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.wv_content = null;
    target.progress_bar = null;
    target.ll_net_error = null;
    target.mTvTitle = null;
  }
}
