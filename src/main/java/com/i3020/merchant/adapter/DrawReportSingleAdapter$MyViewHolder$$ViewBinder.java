/*
 * Connects DrawReportSingleAdapter.MyViewHolder's text view, input field and two footer views to
 * the row by numeric id through the ButterKnife finder. The two footers are plain Views and are
 * stored without a cast. unbind clears all four fields to null, so the holder keeps no view
 * afterwards.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class DrawReportSingleAdapter$MyViewHolder$$ViewBinder<T extends DrawReportSingleAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231996, "field 'tv_info'");
    target.tv_info = finder.castView(view, 2131231996, "field 'tv_info'");
    view = finder.findRequiredView(source, 2131231041, "field 'et_input'");
    target.et_input = finder.castView(view, 2131231041, "field 'et_input'");
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, 2131232312, "field 'view_foot2'");
    target.view_foot2 = view;
  }

    @Override
    public void unbind(T target) {
        target.tv_info = null;
        target.et_input = null;
        target.view_foot = null;
        target.view_foot2 = null;
    }
}
