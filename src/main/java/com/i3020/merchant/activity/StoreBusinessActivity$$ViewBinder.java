/*
 * Connects StoreBusinessActivity to its layout. bind looks up the two tab labels, the ViewPager
 * and the tab header row. It sends clicks on the two tabs, the toolbar back button and the explain
 * icon to onViewClicked. unbind sets the four fields to null but leaves the listeners on the
 * views.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class StoreBusinessActivity$$ViewBinder<T extends StoreBusinessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each tab label is both a field, restyled by updateTabStyle, and a click target.
    view = finder.findRequiredView(source, R.id.tv_area_business, "field 'tv_area_business' and method 'onViewClicked'");
    target.tv_area_business = finder.castView(view, R.id.tv_area_business, "field 'tv_area_business'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clerk_manage, "field 'tv_clerk_manage' and method 'onViewClicked'");
    target.tv_clerk_manage = finder.castView(view, R.id.tv_clerk_manage, "field 'tv_clerk_manage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The viewpager and ll_list_title get fields only and take no clicks.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.ll_list_title, "field 'll_list_title'");
    target.ll_list_title = finder.castView(view, R.id.ll_list_title, "field 'll_list_title'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The explain icon has no field, only a click listener.
    view = finder.findRequiredView(source, R.id.iv_explain, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_area_business = null;
    target.tv_clerk_manage = null;
    target.viewpager = null;
    target.ll_list_title = null;
  }
}
