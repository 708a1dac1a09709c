/*
 * Connects the three NewbieMoreDialog buttons to its onViewClicked method. findRequiredView fails
 * with the given description if a view is missing from the layout. Each click goes through a
 * DebouncingOnClickListener, which drops repeat clicks arriving within the same frame. unbind does
 * nothing because no view fields are held.
 */
package com.i3020.merchant.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class NewbieMoreDialog$$ViewBinder<T extends NewbieMoreDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void unbind(T target) {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_dialog_primary, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons share one handler, which tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_dialog_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_dialog_secondary, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
}
