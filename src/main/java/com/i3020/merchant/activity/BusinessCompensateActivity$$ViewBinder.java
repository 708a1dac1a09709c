/*
 * Binds the compensation screen's views into the activity's fields and routes four clickable views
 * to its single click handler. The finder looks each view up by id inside the source, and castView
 * checks the view's type before assignment. The quoted description names the field or method that
 * needs the view, so a missing view produces an error pointing at it. unbind must only run after
 * bind and clears the bound fields.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class BusinessCompensateActivity$$ViewBinder<T extends BusinessCompensateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The status bar field is declared as a plain View, so the found view is assigned without
        // going through castView.
        view = finder.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
        target.view_status_bar = (View) view;
        view = finder.findRequiredView(source, R.id.tv_surplus_count, "field 'tv_surplus_count'");
        target.tv_surplus_count = (TextView) finder.castView(view, R.id.tv_surplus_count, "field 'tv_surplus_count'");
        view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'");
        target.tv_total_count = (TextView) finder.castView(view, R.id.tv_total_count, "field 'tv_total_count'");
        view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
        target.rcv_content = (RecyclerView) finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
        view = finder.findRequiredView(source, R.id.ll_no_use, "field 'll_no_use'");
        target.ll_no_use = (LinearLayout) finder.castView(view, R.id.ll_no_use, "field 'll_no_use'");
        // All four views share onBindClick, which tells them apart by view id. The debouncing
        // listener drops a further click that arrives before the current one has finished being
        // handled.
        view = finder.findRequiredView(source, R.id.ll_back, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_message, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_result, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_explain, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
	public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to their
        // views.
        target.view_status_bar = null;
        target.tv_surplus_count = null;
        target.tv_total_count = null;
        target.rcv_content = null;
        target.ll_no_use = null;
    }
}
