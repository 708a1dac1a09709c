/*
 * Connects the three annotated fields of DrawGiftMachineAdapter.MyViewHolder (two text views and
 * the nested list) to their views by numeric id through the ButterKnife finder, casting each one
 * to its field type. unbind clears the same fields to null so the holder drops its view
 * references.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class DrawGiftMachineAdapter$MyViewHolder$$ViewBinder<T extends DrawGiftMachineAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231777, "field 'tv_area_no'");
    target.tv_area_no = finder.castView(view, 2131231777, "field 'tv_area_no'");
    view = finder.findRequiredView(source, 2131231759, "field 'tv_address_desc'");
    target.tv_address_desc = finder.castView(view, 2131231759, "field 'tv_address_desc'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
  }

    @Override
    public void unbind(T target) {
        target.tv_area_no = null;
        target.tv_address_desc = null;
        target.rcv_content = null;
    }
}
