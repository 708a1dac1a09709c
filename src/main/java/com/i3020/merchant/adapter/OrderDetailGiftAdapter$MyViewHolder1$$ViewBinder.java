/*
 * Wires the eight view fields of OrderDetailGiftAdapter's logistics header holder to views in its
 * inflated layout, and clears them again on release. bind looks up each id in source through the
 * finder and casts the result to the field's declared type. unbind nulls the same fields, so the
 * holder keeps no view references after it is released.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class OrderDetailGiftAdapter$MyViewHolder1$$ViewBinder<T extends OrderDetailGiftAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required. If an id is missing from the layout, or the view has a
     * different type, the finder fails with the quoted field description instead of leaving the
     * field null. This lets the holder's constructor attach a listener to view_copy without a null
     * check.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ll_no_log_info = (LinearLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.ll_no_log_info,
                        "field 'll_no_log_info'"), R.id.ll_no_log_info, "field 'll_no_log_info'");
        target.ll_have_log_info = (LinearLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.ll_have_log_info,
                        "field 'll_have_log_info'"), R.id.ll_have_log_info, "field 'll_have_log_info'");
        target.tv_logistics_id = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_logistics_id, "field 'tv_logistics_id'"), R
                .id.tv_logistics_id, "field 'tv_logistics_id'");
        target.tv_send_time = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_send_time, "field 'tv_send_time'"), R.id.tv_send_time, "field 'tv_send_time'");
        target.tv_logistics_business = (TextView) finder.castView((View) finder.findRequiredView
                (source, R.id.tv_logistics_business, "field 'tv_logistics_business'"), R.id
                .tv_logistics_business, "field 'tv_logistics_business'");
        // view_copy is declared as a plain View, so no cast is made and any widget class in the
        // layout is accepted for this id.
        target.view_copy = (View) finder.findRequiredView(source, R.id.view_copy,
                "field 'view_copy'");
        target.ll_other_info = (LinearLayout) finder.castView((View) finder.findRequiredView
                (source, R.id.ll_other_info, "field 'll_other_info'"), R.id.ll_other_info,
                "field 'll_other_info'");
        target.tv_other_info = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_other_info, "field 'tv_other_info'"), R.id.tv_other_info, "field " +
                "'tv_other_info'");
    }

    /**
     * Nulls exactly the fields that bind assigns. A field added to bind needs a matching line here
     * to be released.
     */
    @Override
    public void unbind(T target) {
        target.ll_no_log_info = null;
        target.ll_have_log_info = null;
        target.tv_logistics_id = null;
        target.tv_send_time = null;
        target.tv_logistics_business = null;
        target.view_copy = null;
        target.ll_other_info = null;
        target.tv_other_info = null;
    }
}
