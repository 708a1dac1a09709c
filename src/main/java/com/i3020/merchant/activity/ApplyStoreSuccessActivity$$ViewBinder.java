/*
 * Binds ApplyStoreSuccessActivity for ButterKnife by routing clicks on the back icon and the
 * confirm button to the activity's one onViewClicked handler, which receives the clicked view.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class ApplyStoreSuccessActivity$$ViewBinder<T extends ApplyStoreSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * The activity holds no bound view fields, so unbind has nothing to clear.
     */
    @Override public void unbind(T target) {
    }
}
