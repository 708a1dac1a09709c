/*
 * Connects the image, status text, info text and divider fields of
 * ExamineDetailAdapter$MyViewHolder to their views by numeric id through the ButterKnife finder.
 * Each view is cast to its field type except view1, which stays a plain View. unbind sets all four
 * back to null so the holder releases them.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ExamineDetailAdapter$MyViewHolder$$ViewBinder<T extends ExamineDetailAdapter$MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view = finder.findRequiredView(source, 2131232185, "field 'tv_status'");
    target.tv_status = finder.castView(view, 2131232185, "field 'tv_status'");
    view = finder.findRequiredView(source, 2131231996, "field 'tv_info'");
    target.tv_info = finder.castView(view, 2131231996, "field 'tv_info'");
    view = finder.findRequiredView(source, 2131232290, "field 'view1'");
    target.view1 = view;
  }

    @Override
    public void unbind(T target) {
        target.iv_content = null;
        target.tv_status = null;
        target.tv_info = null;
        target.view1 = null;
    }
}
