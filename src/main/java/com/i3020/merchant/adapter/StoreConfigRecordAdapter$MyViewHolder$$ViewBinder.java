/*
 * Binds the four text views of StoreConfigRecordAdapter.MyViewHolder from a row layout into its
 * fields and sets them back to null on unbind.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class StoreConfigRecordAdapter$MyViewHolder$$ViewBinder<T extends StoreConfigRecordAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the field, and castView casts
    // the found view to the field's type.
    view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
    target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
    view = finder.findRequiredView(source, 2131232261, "field 'tv_waring_info'");
    target.tv_waring_info = finder.castView(view, 2131232261, "field 'tv_waring_info'");
    view = finder.findRequiredView(source, 2131231751, "field 'tv_active_info'");
    target.tv_active_info = finder.castView(view, 2131231751, "field 'tv_active_info'");
    view = finder.findRequiredView(source, 2131232197, "field 'tv_substandard_count'");
    target.tv_substandard_count = finder.castView(view, 2131232197, "field 'tv_substandard_count'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder keeps no reference to these views.
    target.tv_time = null;
    target.tv_waring_info = null;
    target.tv_active_info = null;
    target.tv_substandard_count = null;
  }
}
