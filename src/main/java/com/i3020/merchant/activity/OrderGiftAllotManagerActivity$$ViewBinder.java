/*
 * Finds the title text, tab strip and view pager in the given source and stores them in the target
 * activity's fields. It also gives the back icon a click handler that calls onBindClick. unbind
 * nulls the three stored fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class OrderGiftAllotManagerActivity$$ViewBinder<T extends OrderGiftAllotManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // The back icon gets only a listener and no field, so unbind leaves its listener in place on
    // the view.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tab_layout = null;
    target.viewpager = null;
  }
}
