/*
 * Binds the views of DrawHistoryActivity for ButterKnife. bind finds each view by its id in
 * source, casts and stores it, and hooks two views up to onViewClicked. unbind nulls every stored
 * field. The activity calls bind from bindViews.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DrawHistoryActivity$$ViewBinder<T extends DrawHistoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when an id is missing instead of storing null, so a layout that
        // lacks any of these views stops binding.
        View view;
        view = finder.findRequiredView(source, 2131231523, "field 'rl_function'");
        target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
        view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name' and method 'onViewClicked'");
        target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
        // Clicks on tv_function_name go to onViewClicked, which first drops rapid repeats through
        // AppUtils.isRapidClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
        target.view_function = view;
        view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
        target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
        view = finder.findRequiredView(source, 2131231648, "field 'srf_no_filter_content'");
        target.srf_no_filter_content = finder.castView(view, 2131231648, "field 'srf_no_filter_content'");
        view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
        target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
        view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
        target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
        view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
        target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
        view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
        target.view_bg = view;
        view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
        target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
        // This view is looked up only to attach the click handler; since it has no field, unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls the ten fields set in bind, so no view is kept after unbinding.
        target.rl_function = null;
        target.tv_function_name = null;
        target.view_function = null;
        target.srf_no_content = null;
        target.srf_no_filter_content = null;
        target.tv_title = null;
        target.rcv_content = null;
        target.srf_contennt = null;
        target.view_bg = null;
        target.tv_no_data = null;
    }
}
