/*
 * Attaches the seven view fields of an IncomeDetailAdapter.MyViewHolder to the views of one row,
 * and detaches them again. bind looks each view up by id in the source and casts it where the
 * field is a typed widget. unbind nulls each of these fields.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class IncomeDetailAdapter$MyViewHolder$$ViewBinder<T extends IncomeDetailAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView fails with a message naming the field if its id is not in the row, so
     * the row layout must define all seven ids.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tv_order_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_no, "field 'tv_order_no'"), R.id.tv_order_no, "field 'tv_order_no'");
        target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_gift_detail_info = finder.castView((View) finder.findRequiredView(source, R.id.tv_gift_detail_info, "field 'tv_gift_detail_info'"), R.id.tv_gift_detail_info, "field 'tv_gift_detail_info'");
        target.tv_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
        // view_last_no and view_foot are plain View fields, so they are assigned without a cast.
        target.view_last_no = (View) finder.findRequiredView(source, R.id.view_last_no, "field 'view_last_no'");
        target.view_foot = (View) finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
        target.tv_refund_notify = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_notify, "field 'tv_refund_notify'"), R.id.tv_refund_notify, "field 'tv_refund_notify'");
    }

    /**
     * Clears every reference that bind set, so the holder stops referring to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tv_order_no = null;
        target.tv_time = null;
        target.tv_gift_detail_info = null;
        target.tv_count = null;
        target.view_last_no = null;
        target.view_foot = null;
        target.tv_refund_notify = null;
    }
}
