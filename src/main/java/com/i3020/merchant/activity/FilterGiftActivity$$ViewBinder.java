/*
 * Connects FilterGiftActivity's layout views to its fields and click handler through ButterKnife:
 * bind finds each view by resource ID in source, casts it to the field's type and stores it on
 * target, sending clicks on two views to onBindClick; unbind clears the six fields again.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FilterGiftActivity$$ViewBinder<T extends FilterGiftActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the ID is absent, naming the quoted field in the error.
        view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
        target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
        view = finder.findRequiredView(source, 2131231058, "field 'et_search'");
        target.et_search = finder.castView(view, 2131231058, "field 'et_search'");
        view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
        target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
        view = finder.findRequiredView(source, 2131232159, "field 'tv_search' and method 'onBindClick'");
        target.tv_search = finder.castView(view, 2131232159, "field 'tv_search'");
        // The debouncing listener drops rapid repeat clicks before onBindClick applies its own
        // time check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
        target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
        view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
        target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
        // Bound only for clicks, so this view has no field to clear in unbind.
        view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.onBindClick(v);
            }
        });
    }

    /**
     * Listeners set in bind stay on the views; only the fields are nulled.
     */
    @Override public void unbind(T target) {
        target.rcv_content = null;
        target.et_search = null;
        target.srf_contennt = null;
        target.tv_search = null;
        target.srf_no_content = null;
        target.tv_no_data = null;
    }
}
