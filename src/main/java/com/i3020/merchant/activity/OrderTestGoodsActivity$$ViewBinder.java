/*
 * Connects the inspection screen's layout to its fields and click handling. bind looks up each
 * required view by id in source, casts it where the field has a specific type, and assigns it to
 * the target. Five views forward their clicks to the target's single onViewClicked. unbind clears
 * the twelve stored fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class OrderTestGoodsActivity$$ViewBinder<T extends OrderTestGoodsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what ButterKnife puts in its error when the id is absent from
        // the layout, so a missing view fails here during bind rather than later on first use.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");

        view = finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name'");
        target.tv_function_name = finder.castView(view, R.id.tv_function_name, "field 'tv_function_name'");

        // rl_function both becomes a field and gets a click listener. The listener is attached to
        // the same View object that was cast into the field.
        view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
        target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
        // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs.
        // onViewClicked then applies its own 500 ms check on top of that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The progress bars and the status bar strip are stored as plain View, so no cast is
        // needed.
        view = finder.findRequiredView(source, R.id.view_progress_1, "field 'view_progress_1'");
        target.view_progress_1 = view;

        view = finder.findRequiredView(source, R.id.view_progress_2, "field 'view_progress_2'");
        target.view_progress_2 = view;

        view = finder.findRequiredView(source, R.id.tv_percent, "field 'tv_percent'");
        target.tv_percent = finder.castView(view, R.id.tv_percent, "field 'tv_percent'");

        view = finder.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
        target.view_status_bar = view;

        view = finder.findRequiredView(source, R.id.iv_gift_pic, "field 'iv_gift_pic'");
        target.iv_gift_pic = finder.castView(view, R.id.iv_gift_pic, "field 'iv_gift_pic'");

        view = finder.findRequiredView(source, R.id.ll_guide, "field 'll_guide' and method 'onViewClicked'");
        target.ll_guide = finder.castView(view, R.id.ll_guide, "field 'll_guide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");

        view = finder.findRequiredView(source, R.id.ll_guide2, "field 'll_guide2' and method 'onViewClicked'");
        target.ll_guide2 = finder.castView(view, R.id.ll_guide2, "field 'll_guide2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_guide3, "field 'rl_guide3' and method 'onViewClicked'");
        target.rl_guide3 = finder.castView(view, R.id.rl_guide3, "field 'rl_guide3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // iv_back is only looked up to receive the click listener. No field keeps it, which is why
        // unbind does not touch it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.tv_function_name = null;
        target.rl_function = null;
        target.view_progress_1 = null;
        target.view_progress_2 = null;
        target.tv_percent = null;
        target.view_status_bar = null;
        target.iv_gift_pic = null;
        target.ll_guide = null;
        target.viewpager = null;
        target.ll_guide2 = null;
        target.rl_guide3 = null;
    }
}
