/*
 * Gives DepotChangeActivity its views: each required view is found by id and cast into the
 * matching field, ten fields in all. Six views also get a click listener that forwards to
 * target.onViewClicked: three bound fields and three views that have no field. Each forwarding
 * listener is a ButterKnife DebouncingOnClickListener, so rapid repeat taps are filtered before
 * they reach the activity. unbind clears the ten fields but does not remove the click listeners.
 * findRequiredView reports the quoted description when the view cannot be found.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DepotChangeActivity$$ViewBinder<T extends com.i3020.merchant.activity.DepotChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content' and method 'onViewClicked'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231945, "field 'tv_gift_info'");
    target.tv_gift_info = finder.castView(view, 2131231945, "field 'tv_gift_info'");
    view = finder.findRequiredView(source, 2131231951, "field 'tv_gift_num'");
    target.tv_gift_num = finder.castView(view, 2131231951, "field 'tv_gift_num'");
    view = finder.findRequiredView(source, 2131231022, "field 'et_after_service_count'");
    target.et_after_service_count = finder.castView(view, 2131231022, "field 'et_after_service_count'");
    view = finder.findRequiredView(source, 2131231033, "field 'et_content'");
    target.et_content = finder.castView(view, 2131231033, "field 'et_content'");
    view = finder.findRequiredView(source, 2131231593, "field 'sg_add_photo'");
    target.sg_add_photo = finder.castView(view, 2131231593, "field 'sg_add_photo'");
    view = finder.findRequiredView(source, 2131230890, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = finder.castView(view, 2131230890, "field 'btn_submit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click; no field receives it, and the activity distinguishes
    // it purely by getId().
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231529, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231504, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, any access to these fields from the activity sees null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_function_name = null;
    target.rl_function = null;
    target.iv_content = null;
    target.tv_gift_info = null;
    target.tv_gift_num = null;
    target.et_after_service_count = null;
    target.et_content = null;
    target.sg_add_photo = null;
    target.btn_submit = null;
  }
}
