/*
 * Connects one machine-info row layout to its holder's fields. bind looks up each required view by
 * numeric id, casts it to the field's declared type and stores it. unbind nulls the same seven
 * fields so the holder stops referring to the views.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MachineInfoAdapter$MyViewHolder$$ViewBinder<T extends MachineInfoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each quoted field name is used in the
    // exception raised when a view is absent or has the wrong type.
    View view;
    view = finder.findRequiredView(source, 2131231297, "field 'll_machine_info'");
    target.ll_machine_info = finder.castView(view, 2131231297, "field 'll_machine_info'");
    view = finder.findRequiredView(source, 2131232014, "field 'tv_machine_name'");
    target.tv_machine_name = finder.castView(view, 2131232014, "field 'tv_machine_name'");
    view = finder.findRequiredView(source, 2131231477, "field 'rcv_gift_info'");
    target.rcv_gift_info = finder.castView(view, 2131231477, "field 'rcv_gift_info'");
    view = finder.findRequiredView(source, 2131231228, "field 'll_change_watch'");
    target.ll_change_watch = finder.castView(view, 2131231228, "field 'll_change_watch'");
    view = finder.findRequiredView(source, 2131232295, "field 'view_change_watch'");
    // view_change_watch is declared as a plain View, so it is stored without a cast.
    target.view_change_watch = view;
    view = finder.findRequiredView(source, 2131231064, "field 'et_watch_count_1'");
    target.et_watch_count_1 = finder.castView(view, 2131231064, "field 'et_watch_count_1'");
    view = finder.findRequiredView(source, 2131231065, "field 'et_watch_count_2'");
    target.et_watch_count_2 = finder.castView(view, 2131231065, "field 'et_watch_count_2'");
  }

  @Override
  public void unbind(T target) {
    target.ll_machine_info = null;
    target.tv_machine_name = null;
    target.rcv_gift_info = null;
    target.ll_change_watch = null;
    target.view_change_watch = null;
    target.et_watch_count_1 = null;
    target.et_watch_count_2 = null;
  }
}
