/*
 * Connects the repair record screen's layout to its fields. bind finds each required view by id,
 * casts it to its field type and stores it; view_bg is stored as a plain View without a cast. It
 * also attaches one debouncing click listener that calls the no-argument onViewClicked. unbind
 * sets the five fields back to null. A missing id makes findRequiredView throw during bind.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineRepairRecordActivity$$ViewBinder<T extends MachineRepairRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
        target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
        view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
        target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
        view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
        target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
        view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
        target.view_bg = view;
        view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
        target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
        // This view is bound only for its click, so it has no field for unbind to clear.
        view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.srf_contennt = null;
        target.rcv_content = null;
        target.srf_no_content = null;
        target.view_bg = null;
        target.tv_no_data = null;
    }
}
