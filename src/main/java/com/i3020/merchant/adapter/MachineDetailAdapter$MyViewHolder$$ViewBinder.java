/*
 * Connects a MachineDetailAdapter row holder to its row layout. bind fetches four required views
 * by id and casts each into the holder's matching TextView, and unbind sets the same four fields
 * back to null. No click listeners are involved.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MachineDetailAdapter$MyViewHolder$$ViewBinder<T extends MachineDetailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views are resolved in field order, so the first id missing from the layout ends binding
    // there.
    view = finder.findRequiredView(source, 2131231860, "field 'tv_date'");
    target.tv_date = finder.castView(view, 2131231860, "field 'tv_date'");
    view = finder.findRequiredView(source, 2131231954, "field 'tv_gift_out_count'");
    target.tv_gift_out_count = finder.castView(view, 2131231954, "field 'tv_gift_out_count'");
    view = finder.findRequiredView(source, 2131232105, "field 'tv_play_count'");
    target.tv_play_count = finder.castView(view, 2131232105, "field 'tv_play_count'");
    view = finder.findRequiredView(source, 2131231978, "field 'tv_income'");
    target.tv_income = finder.castView(view, 2131231978, "field 'tv_income'");
  }

  @Override public void unbind(T target) {
    target.tv_date = null;
    target.tv_gift_out_count = null;
    target.tv_play_count = null;
    target.tv_income = null;
  }
}
