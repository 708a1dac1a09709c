/*
 * Connects a MyViewHolder's three fields to views found under the given source. bind looks each
 * one up as a required view and casts the two text fields to their declared type, and unbind sets
 * the same three fields back to null so the holder no longer holds those views.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BusinessCompensateAdapter$MyViewHolder$$ViewBinder<T extends BusinessCompensateAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
    target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
    view = finder.findRequiredView(source, 2131231846, "field 'tv_count'");
    target.tv_count = finder.castView(view, 2131231846, "field 'tv_count'");
    // view_no_last is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, 2131232334, "field 'view_no_last'");
    target.view_no_last = view;
  }

  @Override
  public void unbind(T target) {
    target.tv_time = null;
    target.tv_count = null;
    target.view_no_last = null;
  }
}
