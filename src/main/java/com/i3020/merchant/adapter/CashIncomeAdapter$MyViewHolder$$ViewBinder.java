/*
 * Connects a CashIncomeAdapter.MyViewHolder's six fields to views under the given source. bind
 * looks up each required view and casts it to its field's type, except view_last_dismiss, which is
 * kept as a plain View. unbind sets the same six fields back to null so the holder drops its
 * references to them.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CashIncomeAdapter$MyViewHolder$$ViewBinder<T extends CashIncomeAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232066, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, 2131232066, "field 'tv_order_no'");
    view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
    target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
    view = finder.findRequiredView(source, 2131231776, "field 'tv_area_info'");
    target.tv_area_info = finder.castView(view, 2131231776, "field 'tv_area_info'");
    view = finder.findRequiredView(source, 2131231846, "field 'tv_count'");
    target.tv_count = finder.castView(view, 2131231846, "field 'tv_count'");
    view = finder.findRequiredView(source, 2131232323, "field 'view_last_dismiss'");
    target.view_last_dismiss = view;
    // ll_foot is cast to LinearLayout to match its declared field type; a view of another type at
    // that id would fail the cast.
    view = finder.findRequiredView(source, 2131231269, "field 'll_foot'");
    target.ll_foot = finder.castView(view, 2131231269, "field 'll_foot'");
  }

  @Override
  public void unbind(T target) {
    target.tv_order_no = null;
    target.tv_time = null;
    target.tv_area_info = null;
    target.tv_count = null;
    target.view_last_dismiss = null;
    target.ll_foot = null;
  }
}
