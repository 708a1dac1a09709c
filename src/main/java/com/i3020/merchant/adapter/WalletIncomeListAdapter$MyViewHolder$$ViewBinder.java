/*
 * Fills the income list holder's seven fields. bind looks each view up by its ID through the
 * ButterKnife finder and stores it. The four text fields are cast to their type, and the
 * separator, footer and header views are stored as plain Views. unbind clears all seven to null.
 * findRequiredView fails with the quoted field description when any view is missing.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class WalletIncomeListAdapter$MyViewHolder$$ViewBinder<T extends WalletIncomeListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232066, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, 2131232066, "field 'tv_order_no'");
    view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
    target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
    view = finder.findRequiredView(source, 2131231846, "field 'tv_count'");
    target.tv_count = finder.castView(view, 2131231846, "field 'tv_count'");
    view = finder.findRequiredView(source, 2131232324, "field 'view_last_no'");
    target.view_last_no = view;
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, 2131232185, "field 'tv_status'");
    target.tv_status = finder.castView(view, 2131232185, "field 'tv_status'");
    view = finder.findRequiredView(source, 2131232317, "field 'view_header'");
    target.view_header = view;
  }

  /**
   * Clearing the fields stops the holder from keeping references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tv_order_no = null;
    target.tv_time = null;
    target.tv_count = null;
    target.view_last_no = null;
    target.view_foot = null;
    target.tv_status = null;
    target.view_header = null;
  }
}
