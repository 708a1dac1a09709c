/*
 * Binds OrderAllotManagerFragment's tab strip and ViewPager to its fields, failing through
 * findRequiredView when either id is missing, and nulls both fields in unbind.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class OrderAllotManagerFragment$$ViewBinder<T extends OrderAllotManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.tab_layout = null;
    target.viewpager = null;
  }
}
