/*
 * Fills the AllotDetailAdapter gift row holder with its thirteen views and clears them again. bind
 * finds each view in source by id with the ButterKnife finder and assigns it to the matching
 * field, casting to the field's widget type where there is one. unbind nulls the same thirteen
 * fields. The adapter later toggles view_first, view_foot and ll_total_info per row, and the
 * holder constructor attaches a click listener to iv_content right after binding.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class AllotDetailAdapter$MyViewHolder2$$ViewBinder<T extends com.i3020.merchant.adapter.AllotDetailAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // view_first and view_foot are plain View fields and are stored as found; every other id
        // goes through castView, so the stored object has the field's widget type.
        view = finder.findRequiredView(source, 2131232310, "field 'view_first'");
        target.view_first = view;

        view = finder.findRequiredView(source, 2131232158, "field 'tv_sc_gift_num'");
        target.tv_sc_gift_num = finder.castView(view, 2131232158, "field 'tv_sc_gift_num'");

        view = finder.findRequiredView(source, 2131231951, "field 'tv_gift_num'");
        target.tv_gift_num = finder.castView(view, 2131231951, "field 'tv_gift_num'");

        // iv_content has to be bound here before the holder constructor sets its click listener,
        // because that call dereferences the field.
        view = finder.findRequiredView(source, 2131231149, "field 'iv_content'");
        target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");

        view = finder.findRequiredView(source, 2131231945, "field 'tv_gift_info'");
        target.tv_gift_info = finder.castView(view, 2131231945, "field 'tv_gift_info'");

        view = finder.findRequiredView(source, 2131231752, "field 'tv_adapter_type'");
        target.tv_adapter_type = finder.castView(view, 2131231752, "field 'tv_adapter_type'");

        view = finder.findRequiredView(source, 2131231940, "field 'tv_gift_count'");
        target.tv_gift_count = finder.castView(view, 2131231940, "field 'tv_gift_count'");

        view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
        target.view_foot = view;

        view = finder.findRequiredView(source, 2131231930, "field 'tv_finish_founction'");
        target.tv_finish_founction = finder.castView(view, 2131231930, "field 'tv_finish_founction'");

        view = finder.findRequiredView(source, 2131232226, "field 'tv_total_count'");
        target.tv_total_count = finder.castView(view, 2131232226, "field 'tv_total_count'");

        view = finder.findRequiredView(source, 2131232232, "field 'tv_total_price'");
        target.tv_total_price = finder.castView(view, 2131232232, "field 'tv_total_price'");

        view = finder.findRequiredView(source, 2131231354, "field 'll_total_info'");
        target.ll_total_info = finder.castView(view, 2131231354, "field 'll_total_info'");

        view = finder.findRequiredView(source, 2131231955, "field 'tv_gift_price'");
        target.tv_gift_price = finder.castView(view, 2131231955, "field 'tv_gift_price'");
    }

    @Override
    public void unbind(T target) {
        target.view_first = null;
        target.tv_sc_gift_num = null;
        target.tv_gift_num = null;
        target.iv_content = null;
        target.tv_gift_info = null;
        target.tv_adapter_type = null;
        target.tv_gift_count = null;
        target.view_foot = null;
        target.tv_finish_founction = null;
        target.tv_total_count = null;
        target.tv_total_price = null;
        target.ll_total_info = null;
        target.tv_gift_price = null;
    }
}
