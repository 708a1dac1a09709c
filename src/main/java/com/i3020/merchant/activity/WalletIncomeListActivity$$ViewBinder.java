/*
 * Binds WalletIncomeListActivity's title, tab strip, pager, filter button and filter icon fields
 * by numeric id, and routes clicks on two views to the activity's onBindClick. Both listeners pass
 * the clicked view, so onBindClick tells the targets apart by its id.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class WalletIncomeListActivity$$ViewBinder<T extends com.i3020.merchant.activity.WalletIncomeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131231670, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, 2131231670, "field 'tab_layout'");
    view = finder.findRequiredView(source, 2131232359, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131232359, "field 'viewpager'");
    // This view is both stored in rl_function and given a click listener, and the combined label
    // reflects both uses.
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onBindClick'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
    target.view_function = view;
    // The second click target backs no field; it is looked up only to attach the same handler.
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tab_layout = null;
    target.viewpager = null;
    target.rl_function = null;
    // Clears the five fields set in bind; the two click listeners remain on their views.
    target.view_function = null;
  }
}
