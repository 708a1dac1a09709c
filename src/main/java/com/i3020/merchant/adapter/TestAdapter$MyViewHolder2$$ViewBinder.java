/*
 * Looks up eight views of one TestAdapter$MyViewHolder2 row by resource id: the machine info block
 * and name, a nested gift RecyclerView, the watch-change block, two watch-count inputs and two
 * plain views. It assigns them to the holder's fields and nulls them again on unbind. A layout
 * missing any id fails during bind, and the quoted field name identifies it.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class TestAdapter$MyViewHolder2$$ViewBinder<T extends TestAdapter$MyViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_machine_info, "field 'll_machine_info'");
    target.ll_machine_info = finder.castView(view, R.id.ll_machine_info, "field 'll_machine_info'");
    view = finder.findRequiredView(source, R.id.tv_machine_name, "field 'tv_machine_name'");
    target.tv_machine_name = finder.castView(view, R.id.tv_machine_name, "field 'tv_machine_name'");
    view = finder.findRequiredView(source, R.id.rcv_gift_info, "field 'rcv_gift_info'");
    target.rcv_gift_info = finder.castView(view, R.id.rcv_gift_info, "field 'rcv_gift_info'");
    view = finder.findRequiredView(source, R.id.ll_change_watch, "field 'll_change_watch'");
    target.ll_change_watch = finder.castView(view, R.id.ll_change_watch, "field 'll_change_watch'");
    view = finder.findRequiredView(source, R.id.view_change_watch, "field 'view_change_watch'");
    // The field is declared as a plain View, so the found view is assigned directly and castView
    // is not needed.
    target.view_change_watch = view;
    view = finder.findRequiredView(source, R.id.et_watch_count_1, "field 'et_watch_count_1'");
    target.et_watch_count_1 = finder.castView(view, R.id.et_watch_count_1, "field 'et_watch_count_1'");
    view = finder.findRequiredView(source, R.id.et_watch_count_2, "field 'et_watch_count_2'");
    target.et_watch_count_2 = finder.castView(view, R.id.et_watch_count_2, "field 'et_watch_count_2'");
    view = finder.findRequiredView(source, R.id.view_last, "field 'view_last'");
    // view_last is likewise a plain View field and needs no cast.
    target.view_last = view;
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls all eight fields, including the nested RecyclerView, so the holder drops every
    // reference to its row views.
    target.ll_machine_info = null;
    target.tv_machine_name = null;
    target.rcv_gift_info = null;
    target.ll_change_watch = null;
    target.view_change_watch = null;
    target.et_watch_count_1 = null;
    target.et_watch_count_2 = null;
    target.view_last = null;
  }
}
