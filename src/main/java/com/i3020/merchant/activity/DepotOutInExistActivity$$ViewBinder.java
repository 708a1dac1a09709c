/*
 * Wires the views of DepotOutInExistActivity for ButterKnife. bind looks up each view by its
 * numeric id in source, casts it to the target field's type and stores it, and attaches click
 * forwarding to onViewClicked for two of the views. unbind clears the same fields again. The
 * activity calls bind from bindViews and unbind from onDestroy, so the fields are only usable
 * between those two calls.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DepotOutInExistActivity$$ViewBinder<T extends DepotOutInExistActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails instead of returning null
        // when an id is absent, so once bind finishes, each stored field is non-null.
        View view;
        view = finder.findRequiredView(source, 2131231523, "field 'rl_function'");
        target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
        // tv_function_name is both a field and a click source, so the found view is stored first
        // and then given a listener.
        view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name' and method 'onViewClicked'");
        target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
        // The debouncing listener passes the clicked view on to onViewClicked, which picks its
        // action by view.getId(); the activity also applies its own 500 ms gap on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view_function, view_line and view_bg are plain View fields, so the found view is
        // assigned without a cast.
        view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
        target.view_function = view;
        view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
        target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
        view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
        target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
        view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
        target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
        view = finder.findRequiredView(source, 2131231648, "field 'srf_no_filter_content'");
        target.srf_no_filter_content = finder.castView(view, 2131231648, "field 'srf_no_filter_content'");
        view = finder.findRequiredView(source, 2131231784, "field 'tv_begin_num'");
        target.tv_begin_num = finder.castView(view, 2131231784, "field 'tv_begin_num'");
        view = finder.findRequiredView(source, 2131231973, "field 'tv_in_num'");
        target.tv_in_num = finder.castView(view, 2131231973, "field 'tv_in_num'");
        view = finder.findRequiredView(source, 2131232073, "field 'tv_out_num'");
        target.tv_out_num = finder.castView(view, 2131232073, "field 'tv_out_num'");
        view = finder.findRequiredView(source, 2131232152, "field 'tv_result_num'");
        target.tv_result_num = finder.castView(view, 2131232152, "field 'tv_result_num'");
        view = finder.findRequiredView(source, 2131232326, "field 'view_line'");
        target.view_line = view;
        view = finder.findRequiredView(source, 2131231353, "field 'll_total_count'");
        target.ll_total_count = finder.castView(view, 2131231353, "field 'll_total_count'");
        view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
        target.view_bg = view;
        view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
        target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
        // This view has no field; it is looked up only to receive the same click handler, and the
        // activity's switch on its id decides what the click does.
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
        // Clears every field set in bind, so the activity keeps no view references after
        // unbinding; the view bound only for clicks has nothing to clear.
        target.rl_function = null;
        target.tv_function_name = null;
        target.view_function = null;
        target.rcv_content = null;
        target.srf_contennt = null;
        target.srf_no_content = null;
        target.srf_no_filter_content = null;
        target.tv_begin_num = null;
        target.tv_in_num = null;
        target.tv_out_num = null;
        target.tv_result_num = null;
        target.view_line = null;
        target.ll_total_count = null;
        target.view_bg = null;
        target.tv_no_data = null;
    }
}
