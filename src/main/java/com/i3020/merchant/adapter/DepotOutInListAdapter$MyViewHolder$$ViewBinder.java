/*
 * Connects each annotated field of DepotOutInListAdapter.MyViewHolder to its view in an inflated
 * row. bind looks each view up by numeric id through the ButterKnife finder, casts it to the
 * field's type and stores it, and unbind sets the same seven fields back to null. bind must run
 * before the holder reads any of these fields.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class DepotOutInListAdapter$MyViewHolder$$ViewBinder<T extends DepotOutInListAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, and the quoted field text names
    // the field in that error.
    view = finder.findRequiredView(source, 2131231949, "field 'tv_gift_name'");
    target.tv_gift_name = finder.castView(view, 2131231949, "field 'tv_gift_name'");
    view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
    target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
    view = finder.findRequiredView(source, 2131231942, "field 'tv_gift_detail_info'");
    target.tv_gift_detail_info = finder.castView(view, 2131231942, "field 'tv_gift_detail_info'");
    view = finder.findRequiredView(source, 2131231846, "field 'tv_count'");
    target.tv_count = finder.castView(view, 2131231846, "field 'tv_count'");
    view = finder.findRequiredView(source, 2131232323, "field 'view_last_dismiss'");
    // view_last_dismiss is declared as a plain View, so it is stored without a cast.
    target.view_last_dismiss = view;
    view = finder.findRequiredView(source, 2131231269, "field 'll_foot'");
    target.ll_foot = finder.castView(view, 2131231269, "field 'll_foot'");
    view = finder.findRequiredView(source, 2131231934, "field 'tv_function'");
    target.tv_function = finder.castView(view, 2131231934, "field 'tv_function'");
  }

    @Override
    public void unbind(T target) {
        target.tv_gift_name = null;
        target.tv_time = null;
        target.tv_gift_detail_info = null;
        target.tv_count = null;
        target.view_last_dismiss = null;
        target.ll_foot = null;
        target.tv_function = null;
    }
}
