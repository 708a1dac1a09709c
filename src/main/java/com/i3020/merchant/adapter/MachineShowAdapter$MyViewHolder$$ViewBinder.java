/*
 * Binds a MachineShowAdapter.MyViewHolder to the views of one inflated row. bind finds each
 * required view by id in source through the Finder, casts it into the matching holder field, and
 * attaches debounced click listeners that all forward to the holder's onBindClick. unbind clears
 * only the field references, so the fields can be read between bind and unbind, and the click
 * listeners stay set on the views afterwards.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MachineShowAdapter$MyViewHolder$$ViewBinder<T extends com.i3020.merchant.adapter.MachineShowAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232015, "field 'tv_machine_no'");
    target.tv_machine_no = finder.castView(view, 2131232015, "field 'tv_machine_no'");
    view = finder.findRequiredView(source, 2131232021, "field 'tv_machine_type'");
    target.tv_machine_type = finder.castView(view, 2131232021, "field 'tv_machine_type'");
    view = finder.findRequiredView(source, 2131231999, "field 'tv_is_online'");
    target.tv_is_online = finder.castView(view, 2131231999, "field 'tv_is_online'");
    // The image view is both a field and a click target, so one lookup feeds the cast and the
    // listener. The description string names both uses in any error that findRequiredView raises
    // for a missing view.
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content' and method 'onBindClick'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBindClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131231945, "field 'tv_gift_info'");
    target.tv_gift_info = finder.castView(view, 2131231945, "field 'tv_gift_info'");
    view = finder.findRequiredView(source, 2131231794, "field 'tv_can_grab_count'");
    target.tv_can_grab_count = finder.castView(view, 2131231794, "field 'tv_can_grab_count'");
    // The footer is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    // These two ids have no field. They are looked up only to hold a click listener, and
    // onBindClick tells them apart by view id.
    view = finder.findRequiredView(source, 2131231530, "method 'onBindClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBindClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131231509, "method 'onBindClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBindClick(v);
        }
      });
  }

  /**
   * Releases the seven view fields in any order. Nothing here touches the listeners.
   */
  @Override public void unbind(T target) {
    target.tv_machine_no = null;
    target.tv_machine_type = null;
    target.tv_is_online = null;
    target.iv_content = null;
    target.tv_gift_info = null;
    target.tv_can_grab_count = null;
    target.view_foot = null;
  }
}
