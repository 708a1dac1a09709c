/*
 * Wires AdviceActivity's views for ButterKnife: bind looks up the feedback text field and connects
 * both the back icon and the submit button to the activity's single click handler, and unbind
 * clears the field. Each lookup is required, so a layout missing any of these ids fails when bind
 * runs rather than on first use.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AdviceActivity$$ViewBinder<T extends AdviceActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The clicked view is passed on so that onViewClicked can tell the back icon and the
        // submit button apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Only the bound field is cleared here; the listeners set on the views are not removed.
     */
    @Override public void unbind(T target) {
        target.et_content = null;
    }
}
