/*
 * Attaches the four views of one CompensateAdapter row to its MyViewHolder. bind finds each view
 * by its numeric id under source and assigns it to the holder, casting the three text fields to
 * their declared types and storing view_no_last as a plain View. unbind clears the same four
 * fields to null.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class CompensateAdapter$MyViewHolder$$ViewBinder<T extends com.i3020.merchant.adapter.CompensateAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
        target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
        view = finder.findRequiredView(source, 2131232251, "field 'tv_user'");
        target.tv_user = finder.castView(view, 2131232251, "field 'tv_user'");
        view = finder.findRequiredView(source, 2131231846, "field 'tv_count'");
        target.tv_count = finder.castView(view, 2131231846, "field 'tv_count'");
        view = finder.findRequiredView(source, 2131232334, "field 'view_no_last'");
        target.view_no_last = view;
    }

    @Override public void unbind(T target) {
        target.tv_time = null;
        target.tv_user = null;
        target.tv_count = null;
        target.view_no_last = null;
    }
}
