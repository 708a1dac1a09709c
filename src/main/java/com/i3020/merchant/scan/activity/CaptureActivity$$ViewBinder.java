/*
 * Connects CaptureActivity's annotated fields and its click handler to the views found in a
 * source. bind looks up each view by resource ID and casts it to the field's type. For four IDs,
 * bind also installs a debouncing listener that forwards the click to onBindClick. unbind clears
 * the nine view fields again.
 */
package com.i3020.merchant.scan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CaptureActivity$$ViewBinder<T extends CaptureActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView throws if the ID is absent, and its description string names the field
   * or method in that error. One missing view therefore stops binding part-way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, 2131232325, "field 'view_light'");
    target.view_light = (ImageView) finder.castView(view, 2131232325, "field 'view_light'");
    view = (View) finder.findRequiredView(source, 2131232004, "field 'tv_light'");
    target.tv_light = (TextView) finder.castView(view, 2131232004, "field 'tv_light'");

    view = (View) finder.findRequiredView(source, 2131232314, "field 'view_gift_machine'");
    // The field's declared type is View, so the lookup result is assigned without a castView
    // check.
    target.view_gift_machine = (View) view;
    view = (View) finder.findRequiredView(source, 2131231947, "field 'tv_gift_machine'");
    target.tv_gift_machine = (TextView) finder.castView(view, 2131231947, "field 'tv_gift_machine'");

    view = (View) finder.findRequiredView(source, 2131232352, "field 'view_ticket_machine'");
    target.view_ticket_machine = (View) view;
    view = (View) finder.findRequiredView(source, 2131232215, "field 'tv_ticket_machine'");
    target.tv_ticket_machine = (TextView) finder.castView(view, 2131232215, "field 'tv_ticket_machine'");

    // The same view serves as both a field and a click source; the description names both so the
    // error message covers either use.
    view = (View) finder.findRequiredView(source, 2131231275, "field 'll_gift_machine' and method 'onBindClick'");
    target.ll_gift_machine = (LinearLayout) finder.castView(view, 2131231275, "field 'll_gift_machine'");
    // DebouncingOnClickListener drops a click that arrives right after another debounced click, so
    // rapid taps reach onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBindClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, 2131231350, "field 'll_ticket_machine' and method 'onBindClick'");
    target.ll_ticket_machine = (LinearLayout) finder.castView(view, 2131231350, "field 'll_ticket_machine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBindClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, 2131231337, "field 'll_select_machine' and method 'onBindClick'");
    target.ll_select_machine = (LinearLayout) finder.castView(view, 2131231337, "field 'll_select_machine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBindClick(view);
      }
    });
    // This ID gets only a click listener, with no field, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, 2131231294, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBindClick(view);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.view_light = null;
    target.tv_light = null;
    target.view_gift_machine = null;
    target.tv_gift_machine = null;
    target.view_ticket_machine = null;
    target.tv_ticket_machine = null;
    target.ll_gift_machine = null;
    target.ll_ticket_machine = null;
    target.ll_select_machine = null;
  }
}
