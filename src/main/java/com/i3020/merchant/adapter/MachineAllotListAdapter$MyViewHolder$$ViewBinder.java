/*
 * Connects a MachineAllotListAdapter row holder to its row layout. bind looks up each required
 * view by id, casts it into the holder's matching field, and wires one more view to the holder's
 * onBindClick. unbind sets the stored fields back to null. The lookups run in order, so the first
 * id missing from the layout stops binding at that field.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineAllotListAdapter$MyViewHolder$$ViewBinder<T extends MachineAllotListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message string names the field, so a missing view is reported against it.
    view = finder.findRequiredView(source, 2131232067, "field 'tv_order_num'");
    target.tv_order_num = finder.castView(view, 2131232067, "field 'tv_order_num'");
    view = finder.findRequiredView(source, 2131232185, "field 'tv_status'");
    target.tv_status = finder.castView(view, 2131232185, "field 'tv_status'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131232027, "field 'tv_money_total_count'");
    target.tv_money_total_count = finder.castView(view, 2131232027, "field 'tv_money_total_count'");
    view = finder.findRequiredView(source, 2131232020, "field 'tv_machine_total_count'");
    target.tv_machine_total_count = finder.castView(view, 2131232020, "field 'tv_machine_total_count'");
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    // This view is only a click source. It is never stored in the holder, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131231369, "method 'onBindClick'");
    // The debouncing listener drops a rapid repeat tap, so a double tap does not call onBindClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onBindClick(clickedView);
      }
    });
  }

  /**
   * Only the stored view fields are nulled here. The click listener set in bind stays attached to
   * its view.
   */
  @Override public void unbind(T target) {
    target.tv_order_num = null;
    target.tv_status = null;
    target.rcv_content = null;
    target.tv_money_total_count = null;
    target.tv_machine_total_count = null;
    target.view_foot = null;
  }
}
