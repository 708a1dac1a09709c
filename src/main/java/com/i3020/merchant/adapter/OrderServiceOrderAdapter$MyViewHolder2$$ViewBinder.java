/*
 * Fills the view fields of an OrderServiceOrderAdapter.MyViewHolder2 from its row view, which
 * holds one gift. bind takes each annotated id, finds the view under source with findRequiredView,
 * and casts it to the field's type with castView. This runs inside the holder constructor's
 * ButterKnife.bind call, before that constructor styles the image views and adds click listeners
 * to them. Those later calls dereference iv_content and iv_content_1 to iv_content_3, so these
 * fields must be set first. unbind releases every bound view by setting its field to null.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class OrderServiceOrderAdapter$MyViewHolder2$$ViewBinder<T extends OrderServiceOrderAdapter.MyViewHolder2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,  Object source) {
        // view_first and view_foot are declared as plain View, so no cast is needed. The adapter
        // only toggles their visibility to mark the first and last gift rows.
        target.view_first = (View) finder.findRequiredView(source, 2131232310, "field 'view_first'");
        target.tv_sc_gift_num = finder.castView((android.view.View) finder.findRequiredView(source, 2131232158, "field 'tv_sc_gift_num'"), 2131232158, "field 'tv_sc_gift_num'");
        target.tv_gift_num = finder.castView((android.view.View) finder.findRequiredView(source, 2131231951, "field 'tv_gift_num'"), 2131231951, "field 'tv_gift_num'");
        // iv_content and iv_content_1 to iv_content_3 are cast to WooxRadiusImageView, the
        // declared type of those fields. If the view at the id has a different class, the cast
        // fails during binding.
        target.iv_content = finder.castView((android.view.View) finder.findRequiredView(source, 2131231149, "field 'iv_content'"), 2131231149, "field 'iv_content'");
        target.tv_gift_info = finder.castView((android.view.View) finder.findRequiredView(source, 2131231945, "field 'tv_gift_info'"), 2131231945, "field 'tv_gift_info'");
        target.tv_adapter_type = finder.castView((android.view.View) finder.findRequiredView(source, 2131231752, "field 'tv_adapter_type'"), 2131231752, "field 'tv_adapter_type'");
        target.tv_gift_count = finder.castView((android.view.View) finder.findRequiredView(source, 2131231940, "field 'tv_gift_count'"), 2131231940, "field 'tv_gift_count'");
        target.view_foot = (View) finder.findRequiredView(source, 2131232311, "field 'view_foot'");
        target.tv_gift_price = finder.castView((android.view.View) finder.findRequiredView(source, 2131231955, "field 'tv_gift_price'"), 2131231955, "field 'tv_gift_price'");
        target.ll_more_gift = finder.castView((android.view.View) finder.findRequiredView(source, 2131231299, "field 'll_more_gift'"), 2131231299, "field 'll_more_gift'");
        target.ll_error_gift = finder.castView((android.view.View) finder.findRequiredView(source, 2131231258, "field 'll_error_gift'"), 2131231258, "field 'll_error_gift'");
        // These three image ids must exist in the layout even when a row only uses the normal gift
        // panel. findRequiredView checks every id, whichever panel is shown.
        target.iv_content_1 = finder.castView((android.view.View) finder.findRequiredView(source, 2131231150, "field 'iv_content_1'"), 2131231150, "field 'iv_content_1'");
        target.iv_content_2 = finder.castView((android.view.View) finder.findRequiredView(source, 2131231151, "field 'iv_content_2'"), 2131231151, "field 'iv_content_2'");
        target.iv_content_3 = finder.castView((android.view.View) finder.findRequiredView(source, 2131231152, "field 'iv_content_3'"), 2131231152, "field 'iv_content_3'");
        target.tv_error_gift_count = finder.castView((android.view.View) finder.findRequiredView(source, 2131231921, "field 'tv_error_gift_count'"), 2131231921, "field 'tv_error_gift_count'");
        target.tv_error_gift_desc = finder.castView((android.view.View) finder.findRequiredView(source, 2131231922, "field 'tv_error_gift_desc'"), 2131231922, "field 'tv_error_gift_desc'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields bind sets, in the same order, so no view stays referenced after
        // unbinding.
        target.view_first = null;
        target.tv_sc_gift_num = null;
        target.tv_gift_num = null;
        target.iv_content = null;
        target.tv_gift_info = null;
        target.tv_adapter_type = null;
        target.tv_gift_count = null;
        target.view_foot = null;
        target.tv_gift_price = null;
        target.ll_more_gift = null;
        target.ll_error_gift = null;
        target.iv_content_1 = null;
        target.iv_content_2 = null;
        target.iv_content_3 = null;
        target.tv_error_gift_count = null;
        target.tv_error_gift_desc = null;
    }
}
