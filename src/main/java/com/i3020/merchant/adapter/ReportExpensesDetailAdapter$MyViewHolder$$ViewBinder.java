/*
 * Finds the tv_unit and tv_count text views of a ReportExpensesDetailAdapter row by id, then casts
 * and stores them on the holder, failing if either is absent. unbind clears both; the holder's
 * constructor triggers the binding through ButterKnife.bind.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class ReportExpensesDetailAdapter$MyViewHolder$$ViewBinder<T extends ReportExpensesDetailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
  }

  @Override
  public void unbind(T target) {
    target.tv_unit = null;
    target.tv_count = null;
  }
}
