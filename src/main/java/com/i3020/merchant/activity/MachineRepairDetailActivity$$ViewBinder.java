/*
 * Connects the repair detail screen's layout to its fields. bind looks up each required view by
 * numeric id in the given source, casts it to the field's type and stores it on the target. unbind
 * clears those same fields again. Four of the views also get a debouncing click listener that
 * passes the tapped view to the target's onViewClicked(View), so one handler serves several ids.
 * bind must run before the activity touches any of these fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineRepairDetailActivity$$ViewBinder<T extends MachineRepairDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view just long enough to cast it and, for the clickable ones,
        // attach a listener.
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted text names
        // the field in that error. A layout lacking any of these ids therefore fails here at bind
        // time, not later through a null field.
        view = finder.findRequiredView(source, 2131232142, "field 'tv_repair_no'");
        target.tv_repair_no = finder.castView(view, 2131232142, "field 'tv_repair_no'");
        view = finder.findRequiredView(source, 2131232144, "field 'tv_repair_status'");
        target.tv_repair_status = finder.castView(view, 2131232144, "field 'tv_repair_status'");
        view = finder.findRequiredView(source, 2131232147, "field 'tv_repord_user'");
        target.tv_repord_user = finder.castView(view, 2131232147, "field 'tv_repord_user'");
        view = finder.findRequiredView(source, 2131232015, "field 'tv_machine_no'");
        target.tv_machine_no = finder.castView(view, 2131232015, "field 'tv_machine_no'");
        view = finder.findRequiredView(source, 2131232140, "field 'tv_repair_detail'");
        target.tv_repair_detail = finder.castView(view, 2131232140, "field 'tv_repair_detail'");
        view = finder.findRequiredView(source, 2131232148, "field 'tv_report_time'");
        target.tv_report_time = finder.castView(view, 2131232148, "field 'tv_report_time'");
        view = finder.findRequiredView(source, 2131231868, "field 'tv_deal_time'");
        target.tv_deal_time = finder.castView(view, 2131231868, "field 'tv_deal_time'");
        view = finder.findRequiredView(source, 2131231150, "field 'iv_content_1' and method 'onViewClicked'");
        target.iv_content_1 = finder.castView(view, 2131231150, "field 'iv_content_1'");
        // DebouncingOnClickListener drops taps that come too soon after an earlier one. doClick
        // passes the view through, so onViewClicked can switch on its id to tell the three images
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231151, "field 'iv_content_2' and method 'onViewClicked'");
        target.iv_content_2 = finder.castView(view, 2131231151, "field 'iv_content_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231152, "field 'iv_content_3' and method 'onViewClicked'");
        target.iv_content_3 = finder.castView(view, 2131231152, "field 'iv_content_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131232143, "field 'tv_repair_result'");
        target.tv_repair_result = finder.castView(view, 2131232143, "field 'tv_repair_result'");
        view = finder.findRequiredView(source, 2131231333, "field 'll_repair_result'");
        target.ll_repair_result = finder.castView(view, 2131231333, "field 'll_repair_result'");
        view = finder.findRequiredView(source, 2131231285, "field 'll_img_content'");
        target.ll_img_content = finder.castView(view, 2131231285, "field 'll_img_content'");
        // This id has no field, only a click handler, so the view is found but never cast or
        // stored, and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_repair_no = null;
        target.tv_repair_status = null;
        target.tv_repord_user = null;
        target.tv_machine_no = null;
        target.tv_repair_detail = null;
        target.tv_report_time = null;
        target.tv_deal_time = null;
        target.iv_content_1 = null;
        target.iv_content_2 = null;
        target.iv_content_3 = null;
        target.tv_repair_result = null;
        target.ll_repair_result = null;
        target.ll_img_content = null;
    }
}
