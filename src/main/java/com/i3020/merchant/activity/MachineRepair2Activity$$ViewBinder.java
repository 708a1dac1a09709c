/*
 * Connects MachineRepair2Activity's annotated fields to views in its inflated layout, and sends
 * every clickable view to the activity's single onViewClicked(View) handler. bind looks up each
 * required view through the ButterKnife Finder, casts it to the field's declared type and stores
 * it on the target. Where a view is both a field and a click source, it attaches a debouncing
 * listener. unbind clears the same fields so the activity no longer holds view references once
 * unbinding has run.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class MachineRepair2Activity$$ViewBinder<T extends MachineRepair2Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per bind call. Each lookup is required, so a layout missing any listed id fails
     * immediately and the remaining fields stay unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Temporary holder, reused for each view that needs both a field assignment and a click
        // listener, so the lookup happens once per view.
        View view;
        // findRequiredView throws when the id is absent, and the quoted description becomes part
        // of that error message. castView then checks and casts the view to the field's type
        // (TextView here), failing with the same description on a mismatch.
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.et_content = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
        target.sg_add_photo = finder.castView(finder.findRequiredView(source, R.id.sg_add_photo, "field 'sg_add_photo'"), R.id.sg_add_photo, "field 'sg_add_photo'");
        // The description mentions both the field and the method because this one lookup serves
        // both bindings, so a missing view reports both uses.
        view = finder.findRequiredView(source, R.id.ll_select_machine, "field 'll_select_machine' and method 'onViewClicked'");
        target.ll_select_machine = finder.castView(view, R.id.ll_select_machine, "field 'll_select_machine'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click on any bound view is still being dispatched, then forwards the View to
        // onViewClicked. The activity tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_machine_no = finder.castView(finder.findRequiredView(source, R.id.tv_machine_no, "field 'tv_machine_no'"), R.id.tv_machine_no, "field 'tv_machine_no'");
        target.ll_too_far_notice = finder.castView(finder.findRequiredView(source, R.id.ll_too_far_notice, "field 'll_too_far_notice'"), R.id.ll_too_far_notice, "field 'll_too_far_notice'");
        target.tv_too_far_notice = finder.castView(finder.findRequiredView(source, R.id.tv_too_far_notice, "field 'tv_too_far_notice'"), R.id.tv_too_far_notice, "field 'tv_too_far_notice'");
        // No castView call, because the target field is declared as plain View and any found view
        // already fits.
        target.view_error_1 = finder.findRequiredView(source, R.id.view_error_1, "field 'view_error_1'");
        target.tv_error_1 = finder.castView(finder.findRequiredView(source, R.id.tv_error_1, "field 'tv_error_1'"), R.id.tv_error_1, "field 'tv_error_1'");
        // Tile 1's container is both a field and a click source. Tapping it makes the activity
        // toggle one fault id in its selected list.
        view = finder.findRequiredView(source, R.id.ll_error_1, "field 'll_error_1' and method 'onViewClicked'");
        target.ll_error_1 = finder.castView(view, R.id.ll_error_1, "field 'll_error_1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tiles 2 through 9 repeat the same three-part pattern: indicator view, label TextView,
        // and clickable container with a forwarding listener.
        target.view_error_2 = finder.findRequiredView(source, R.id.view_error_2, "field 'view_error_2'");
        target.tv_error_2 = finder.castView(finder.findRequiredView(source, R.id.tv_error_2, "field 'tv_error_2'"), R.id.tv_error_2, "field 'tv_error_2'");
        view = finder.findRequiredView(source, R.id.ll_error_2, "field 'll_error_2' and method 'onViewClicked'");
        target.ll_error_2 = finder.castView(view, R.id.ll_error_2, "field 'll_error_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_error_3 = finder.findRequiredView(source, R.id.view_error_3, "field 'view_error_3'");
        target.tv_error_3 = finder.castView(finder.findRequiredView(source, R.id.tv_error_3, "field 'tv_error_3'"), R.id.tv_error_3, "field 'tv_error_3'");
        view = finder.findRequiredView(source, R.id.ll_error_3, "field 'll_error_3' and method 'onViewClicked'");
        target.ll_error_3 = finder.castView(view, R.id.ll_error_3, "field 'll_error_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_error_4 = finder.findRequiredView(source, R.id.view_error_4, "field 'view_error_4'");
        target.tv_error_4 = finder.castView(finder.findRequiredView(source, R.id.tv_error_4, "field 'tv_error_4'"), R.id.tv_error_4, "field 'tv_error_4'");
        view = finder.findRequiredView(source, R.id.ll_error_4, "field 'll_error_4' and method 'onViewClicked'");
        target.ll_error_4 = finder.castView(view, R.id.ll_error_4, "field 'll_error_4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_error_5 = finder.findRequiredView(source, R.id.view_error_5, "field 'view_error_5'");
        target.tv_error_5 = finder.castView(finder.findRequiredView(source, R.id.tv_error_5, "field 'tv_error_5'"), R.id.tv_error_5, "field 'tv_error_5'");
        view = finder.findRequiredView(source, R.id.ll_error_5, "field 'll_error_5' and method 'onViewClicked'");
        target.ll_error_5 = finder.castView(view, R.id.ll_error_5, "field 'll_error_5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_error_6 = finder.findRequiredView(source, R.id.view_error_6, "field 'view_error_6'");
        target.tv_error_6 = finder.castView(finder.findRequiredView(source, R.id.tv_error_6, "field 'tv_error_6'"), R.id.tv_error_6, "field 'tv_error_6'");
        view = finder.findRequiredView(source, R.id.ll_error_6, "field 'll_error_6' and method 'onViewClicked'");
        target.ll_error_6 = finder.castView(view, R.id.ll_error_6, "field 'll_error_6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_error_7 = finder.findRequiredView(source, R.id.view_error_7, "field 'view_error_7'");
        target.tv_error_7 = finder.castView(finder.findRequiredView(source, R.id.tv_error_7, "field 'tv_error_7'"), R.id.tv_error_7, "field 'tv_error_7'");
        view = finder.findRequiredView(source, R.id.ll_error_7, "field 'll_error_7' and method 'onViewClicked'");
        target.ll_error_7 = finder.castView(view, R.id.ll_error_7, "field 'll_error_7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_error_8 = finder.findRequiredView(source, R.id.view_error_8, "field 'view_error_8'");
        target.tv_error_8 = finder.castView(finder.findRequiredView(source, R.id.tv_error_8, "field 'tv_error_8'"), R.id.tv_error_8, "field 'tv_error_8'");
        view = finder.findRequiredView(source, R.id.ll_error_8, "field 'll_error_8' and method 'onViewClicked'");
        target.ll_error_8 = finder.castView(view, R.id.ll_error_8, "field 'll_error_8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view_error_9 = finder.findRequiredView(source, R.id.view_error_9, "field 'view_error_9'");
        target.tv_error_9 = finder.castView(finder.findRequiredView(source, R.id.tv_error_9, "field 'tv_error_9'"), R.id.tv_error_9, "field 'tv_error_9'");
        view = finder.findRequiredView(source, R.id.ll_error_9, "field 'll_error_9' and method 'onViewClicked'");
        target.ll_error_9 = finder.castView(view, R.id.ll_error_9, "field 'll_error_9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Character counter, the two alternative fault panels and the RecyclerView for list-based
        // fault types. These are fields only, with no click handling.
        target.tv_info_count = finder.castView(finder.findRequiredView(source, R.id.tv_info_count, "field 'tv_info_count'"), R.id.tv_info_count, "field 'tv_info_count'");
        target.ll_draw_error = finder.castView(finder.findRequiredView(source, R.id.ll_draw_error, "field 'll_draw_error'"), R.id.ll_draw_error, "field 'll_draw_error'");
        target.ll_no_draw_error = finder.castView(finder.findRequiredView(source, R.id.ll_no_draw_error, "field 'll_no_draw_error'"), R.id.ll_no_draw_error, "field 'll_no_draw_error'");
        target.rcv_content = finder.castView(finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"), R.id.rcv_content, "field 'rcv_content'");
        // tv_back has no field, only a listener, so nothing for it is stored on the target or
        // cleared in unbind.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_comment is listener-only as well; the activity treats its click as the
        // camera-permission path.
        view = finder.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_commit is listener-only too; its click runs the submission checks in the activity.
        view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Counterpart of bind. It receives the same target and nulls exactly the fields bind assigned.
     */
    @Override
    public void unbind(T target) {
        // Only field references are cleared here; the click listeners set in bind stay attached to
        // the view objects. Any activity code that touches these fields after unbind will see
        // null.
        target.tv_title = null;
        target.et_content = null;
        target.sg_add_photo = null;
        target.ll_select_machine = null;
        target.tv_machine_no = null;
        target.ll_too_far_notice = null;
        target.tv_too_far_notice = null;
        target.view_error_1 = null;
        target.tv_error_1 = null;
        target.ll_error_1 = null;
        target.view_error_2 = null;
        target.tv_error_2 = null;
        target.ll_error_2 = null;
        target.view_error_3 = null;
        target.tv_error_3 = null;
        target.ll_error_3 = null;
        target.view_error_4 = null;
        target.tv_error_4 = null;
        target.ll_error_4 = null;
        target.view_error_5 = null;
        target.tv_error_5 = null;
        target.ll_error_5 = null;
        target.view_error_6 = null;
        target.tv_error_6 = null;
        target.ll_error_6 = null;
        target.view_error_7 = null;
        target.tv_error_7 = null;
        target.ll_error_7 = null;
        target.view_error_8 = null;
        target.tv_error_8 = null;
        target.ll_error_8 = null;
        target.view_error_9 = null;
        target.tv_error_9 = null;
        target.ll_error_9 = null;
        target.tv_info_count = null;
        target.ll_draw_error = null;
        target.ll_no_draw_error = null;
        target.rcv_content = null;
    }
}
