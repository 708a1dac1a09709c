/*
 * Connects the views in DepotChangeRecordActivity's layout to its fields, and its back button to
 * its click handler. bind looks up each id in the source, casts the view to the field's type and
 * stores it on the target. It then wraps the back button in a debouncing listener that forwards to
 * onBindClick. unbind later clears the stored view fields, so bind must run before the activity
 * uses any of them.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

public class DepotChangeRecordActivity$$ViewBinder<T extends DepotChangeRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup; view_bg is stored without a cast because its field is
        // declared as a plain View.
        View view;
        view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
        target.rcv_content = (RecyclerView) finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
        view = finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'");
        target.srf_contennt = (SwipeRefreshView) finder.castView(view, R.id.srf_contennt, "field 'srf_contennt'");
        view = finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'");
        target.srf_no_content = (SwipeRefreshLayout) finder.castView(view, R.id.srf_no_content, "field 'srf_no_content'");
        view = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        target.view_bg = view;
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
        target.tv_no_data = (TextView) finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
        // The back button is not stored in a field; it is looked up only to attach the listener,
        // so it must also be present in the layout.
        view = finder.findRequiredView(source, R.id.ivb_bar_back, "method 'onBindClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rcv_content = null;
        target.srf_contennt = null;
        target.srf_no_content = null;
        target.view_bg = null;
        target.tv_no_data = null;
    }
}
