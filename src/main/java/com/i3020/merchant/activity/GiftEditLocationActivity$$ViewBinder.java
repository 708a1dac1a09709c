/*
 * Connects GiftEditLocationActivity's layout views to its three fields through ButterKnife and
 * routes clicks on two views to onViewClicked; unbind clears those fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GiftEditLocationActivity$$ViewBinder<T extends GiftEditLocationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
        target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
        // tv_commit is both stored and wired, so its clicks reach onViewClicked through a
        // debouncing listener that drops rapid repeats.
        view = finder.findRequiredView(source, 2131231820, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = finder.castView(view, 2131231820, "field 'tv_commit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131232048, "field 'tv_notify'");
        target.tv_notify = finder.castView(view, 2131232048, "field 'tv_notify'");
        // This view gets only a click listener and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the field references are nulled; the listeners remain on the views.
     */
    @Override public void unbind(T target) {
        target.rcv_content = null;
        target.tv_commit = null;
        target.tv_notify = null;
    }
}
