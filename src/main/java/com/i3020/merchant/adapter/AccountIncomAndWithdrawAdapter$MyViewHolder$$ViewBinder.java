/*
 * Fills the seven view fields of the adapter's row holder by finding each under its resource id in
 * the source, and sets them all back to null on unbind. Only TextView fields go through castView;
 * the plain View fields take the found view as it is.
 */
package com.i3020.merchant.adapter;

import butterknife.ButterKnife;

public class AccountIncomAndWithdrawAdapter$MyViewHolder$$ViewBinder<T extends AccountIncomAndWithdrawAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the source, and castView fails when
        // the found view does not fit the field type; both errors quote the field description
        // string.
        target.tv_order_no = finder.castView(finder.findRequiredView(source, 2131232066, "field 'tv_order_no'"), 2131232066, "field 'tv_order_no'");
        target.tv_time = finder.castView(finder.findRequiredView(source, 2131232218, "field 'tv_time'"), 2131232218, "field 'tv_time'");
        target.tv_count = finder.castView(finder.findRequiredView(source, 2131231846, "field 'tv_count'"), 2131231846, "field 'tv_count'");
        // A plain View field needs no cast, so the found view is assigned directly.
        target.view_last_no = finder.findRequiredView(source, 2131232324, "field 'view_last_no'");
        target.view_foot = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
        target.tv_status = finder.castView(finder.findRequiredView(source, 2131232185, "field 'tv_status'"), 2131232185, "field 'tv_status'");
        target.view_header = finder.findRequiredView(source, 2131232317, "field 'view_header'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views.
        target.tv_order_no = null;
        target.tv_time = null;
        target.tv_count = null;
        target.view_last_no = null;
        target.view_foot = null;
        target.tv_status = null;
        target.view_header = null;
    }
}
