/*
 * Attaches NoticeCenterActivity2's views to its fields through ButterKnife. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. It also gives two views debounced click listeners that forward to onViewClicked. unbind
 * clears the same seven fields. Every lookup is a required one, so a layout without any of these
 * ids makes bind fail, and the description string names the missing field or method.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NoticeCenterActivity2$$ViewBinder<T extends com.i3020.merchant.activity.NoticeCenterActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
    // This view fills the rl_function field and also receives a click listener, so it is looked up
    // once for both uses.
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled; onViewClicked then applies its own 500 ms check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
    view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
    target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    // view_bg is declared as a plain View, so no cast is needed.
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
    // This view is looked up only for its click listener; no field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tv_function_name = null;
    target.rl_function = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.srf_no_content = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
