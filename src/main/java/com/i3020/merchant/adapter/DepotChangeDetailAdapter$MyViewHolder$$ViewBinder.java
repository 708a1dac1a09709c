/*
 * Attaches the seven views of one DepotChangeDetailAdapter row to its MyViewHolder. bind looks
 * each one up by numeric id under source, casting the text views and ll_detail to their declared
 * types and storing view_foot as a plain View. unbind resets all seven fields to null.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class DepotChangeDetailAdapter$MyViewHolder$$ViewBinder<T extends com.i3020.merchant.adapter.DepotChangeDetailAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message built from the quoted field name when the id is
        // not found, so a layout missing any of these views fails at bind time.
        view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
        target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
        view = finder.findRequiredView(source, 2131231940, "field 'tv_gift_count'");
        target.tv_gift_count = finder.castView(view, 2131231940, "field 'tv_gift_count'");
        view = finder.findRequiredView(source, 2131231944, "field 'tv_gift_fact_count'");
        target.tv_gift_fact_count = finder.castView(view, 2131231944, "field 'tv_gift_fact_count'");
        view = finder.findRequiredView(source, 2131231768, "field 'tv_apply_change_count'");
        target.tv_apply_change_count = finder.castView(view, 2131231768, "field 'tv_apply_change_count'");
        view = finder.findRequiredView(source, 2131231773, "field 'tv_apply_user'");
        target.tv_apply_user = finder.castView(view, 2131231773, "field 'tv_apply_user'");
        // ll_detail has to be bound because the holder's constructor attaches the row click
        // listener to it right after binding.
        view = finder.findRequiredView(source, 2131231246, "field 'll_detail'");
        target.ll_detail = finder.castView(view, 2131231246, "field 'll_detail'");
        view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
        target.view_foot = view;
    }

    @Override public void unbind(T target) {
        target.tv_time = null;
        target.tv_gift_count = null;
        target.tv_gift_fact_count = null;
        target.tv_apply_change_count = null;
        target.tv_apply_user = null;
        target.ll_detail = null;
        target.view_foot = null;
    }
}
