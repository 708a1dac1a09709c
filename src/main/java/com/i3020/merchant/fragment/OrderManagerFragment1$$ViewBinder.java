/*
 * Looks up the tab strip and the view pager of an OrderManagerFragment1 in a layout source and
 * assigns them to its fields, failing if either id is absent; unbind nulls both fields again.
 */
package com.i3020.merchant.fragment;

import android.view.View;

public class OrderManagerFragment1$$ViewBinder<T extends com.i3020.merchant.fragment.OrderManagerFragment1> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231670, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, 2131231670, "field 'tab_layout'");
    view = finder.findRequiredView(source, 2131232359, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131232359, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.tab_layout = null;
    target.viewpager = null;
  }
}
