/*
 * Connects OrderAllotManagerActivity to its views through ButterKnife. The bind method looks up
 * each required view from the source and casts it into the matching activity field. It also
 * attaches a debounced click listener that forwards clicks to onBindClick. The unbind method
 * clears those same five fields so the activity stops holding view references.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderAllotManagerActivity$$ViewBinder<T extends OrderAllotManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field or method that needed the view, so an error about a
    // missing view points back to it.
    view = finder.findRequiredView(source, 2131231497, "field 'rg_title'");
    target.rg_title = finder.castView(view, 2131231497, "field 'rg_title'");
    view = finder.findRequiredView(source, 2131231470, "field 'rb_left'");
    target.rb_left = finder.castView(view, 2131231470, "field 'rb_left'");
    view = finder.findRequiredView(source, 2131231471, "field 'rb_right'");
    target.rb_right = finder.castView(view, 2131231471, "field 'rb_right'");
    view = finder.findRequiredView(source, 2131231077, "field 'fl_content'");
    target.fl_content = finder.castView(view, 2131231077, "field 'fl_content'");
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the click listener set in bind stays on its view.
    target.rg_title = null;
    target.rb_left = null;
    target.rb_right = null;
    target.fl_content = null;
    target.tv_title = null;
  }
}
