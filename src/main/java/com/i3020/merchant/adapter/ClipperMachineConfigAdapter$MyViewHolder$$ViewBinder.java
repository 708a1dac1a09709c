/*
 * Connects a ClipperMachineConfigAdapter.MyViewHolder to the views of one inflated row. bind looks
 * up each of ten views by its numeric id under the given source and stores it in the matching
 * holder field. unbind sets the same ten fields back to null.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ClipperMachineConfigAdapter$MyViewHolder$$ViewBinder<T extends com.i3020.merchant.adapter.ClipperMachineConfigAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is not found, and the
        // quoted text names the field in that failure message.
        view = finder.findRequiredView(source, 2131231149, "field 'iv_content'");
        // castView converts the found View to the field's declared type, here the holder's
        // WooxRadiusImageView. The id and field text are passed again for its error message if the
        // types do not match.
        target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
        view = finder.findRequiredView(source, 2131231949, "field 'tv_gift_name'");
        target.tv_gift_name = finder.castView(view, 2131231949, "field 'tv_gift_name'");
        // view_line and view_foot are declared as plain View in the holder, so they are stored
        // without a cast.
        view = finder.findRequiredView(source, 2131232326, "field 'view_line'");
        target.view_line = view;
        view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
        target.view_foot = view;
        view = finder.findRequiredView(source, 2131232006, "field 'tv_location_index'");
        target.tv_location_index = finder.castView(view, 2131232006, "field 'tv_location_index'");
        view = finder.findRequiredView(source, 2131231756, "field 'tv_add_gift'");
        target.tv_add_gift = finder.castView(view, 2131231756, "field 'tv_add_gift'");
        view = finder.findRequiredView(source, 2131231810, "field 'tv_change_gift'");
        target.tv_change_gift = finder.castView(view, 2131231810, "field 'tv_change_gift'");
        view = finder.findRequiredView(source, 2131231507, "field 'rl_business_info'");
        target.rl_business_info = finder.castView(view, 2131231507, "field 'rl_business_info'");
        view = finder.findRequiredView(source, 2131231969, "field 'tv_history'");
        target.tv_history = finder.castView(view, 2131231969, "field 'tv_history'");
        view = finder.findRequiredView(source, 2131231946, "field 'tv_gift_location_info'");
        target.tv_gift_location_info = finder.castView(view, 2131231946, "field 'tv_gift_location_info'");
    }

    /**
     * Releases the view references so the holder no longer points at the row's views. The click
     * listeners that the holder's constructor attached to those views are not touched here.
     */
    @Override public void unbind(T target) {
        target.iv_content = null;
        target.tv_gift_name = null;
        target.view_line = null;
        target.view_foot = null;
        target.tv_location_index = null;
        target.tv_add_gift = null;
        target.tv_change_gift = null;
        target.rl_business_info = null;
        target.tv_history = null;
        target.tv_gift_location_info = null;
    }
}
