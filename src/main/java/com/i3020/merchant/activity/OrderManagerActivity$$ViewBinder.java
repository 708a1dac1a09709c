/*
 * Binds OrderManagerActivity's radio group, its two radio buttons and its content frame by finding
 * each required view and casting it into the target's field. It then attaches a click listener on
 * the back control that forwards to onBindClick. unbind nulls the four view fields so the target
 * no longer references those views.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderManagerActivity$$ViewBinder<T extends com.i3020.merchant.activity.OrderManagerActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231497, "field 'rg_title'");
    target.rg_title = finder.castView(view, 2131231497, "field 'rg_title'");
    view = finder.findRequiredView(source, 2131231470, "field 'rb_left'");
    target.rb_left = finder.castView(view, 2131231470, "field 'rb_left'");
    view = finder.findRequiredView(source, 2131231471, "field 'rb_right'");
    target.rb_right = finder.castView(view, 2131231471, "field 'rb_right'");
    view = finder.findRequiredView(source, 2131231077, "field 'fl_content'");
    target.fl_content = finder.castView(view, 2131231077, "field 'fl_content'");
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls onBindClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rg_title = null;
    target.rb_left = null;
    target.rb_right = null;
    target.fl_content = null;
  }
}
