/*
 * Fills the five view fields of a MachineTicketManagerAdapter.MyViewHolder from an inflated row.
 * Each view is found by id in source through the Finder, which raises an error naming the field if
 * the view is absent. The view is then cast to the field's type. No listeners are attached here;
 * the holder registers its own.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MachineTicketManagerAdapter$MyViewHolder$$ViewBinder<T extends com.i3020.merchant.adapter.MachineTicketManagerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view = finder.findRequiredView(source, 2131232015, "field 'tv_machine_no'");
    target.tv_machine_no = finder.castView(view, 2131232015, "field 'tv_machine_no'");
    view = finder.findRequiredView(source, 2131232019, "field 'tv_machine_status'");
    target.tv_machine_status = finder.castView(view, 2131232019, "field 'tv_machine_status'");
    view = finder.findRequiredView(source, 2131231315, "field 'll_parent'");
    target.ll_parent = finder.castView(view, 2131231315, "field 'll_parent'");
    view = finder.findRequiredView(source, 2131231633, "field 'space_foot'");
    target.space_foot = finder.castView(view, 2131231633, "field 'space_foot'");
  }

  /**
   * Releases the view references only. The click listener the holder set on ll_parent stays on the
   * view.
   */
  @Override public void unbind(T target) {
    target.iv_content = null;
    target.tv_machine_no = null;
    target.tv_machine_status = null;
    target.ll_parent = null;
    target.space_foot = null;
  }
}
