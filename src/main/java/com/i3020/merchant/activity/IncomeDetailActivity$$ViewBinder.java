/*
 * Connects IncomeDetailActivity's view fields and click handler to the inflated layout. bind looks
 * up each view by id in source through the finder, casts it to the field's type and stores it on
 * target. Two views, the filter label and the back button, forward debounced clicks to the
 * activity's onBindClick. unbind later clears the stored view references.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

/**
 * 类的用途:营收明细
 */

public class IncomeDetailActivity$$ViewBinder<T extends IncomeDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
     * bind fail with the quoted field description instead of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rl_function = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_function, "field 'rl_function'"), R.id.rl_function, "field 'rl_function'");
        // The filter label is looked up once into a local because it is both a field and a click
        // source; the description names both uses so a failure message covers either.
        View view = (View) finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name' and method 'onBindClick'");
        target.tv_function_name = (TextView) finder.castView(view, R.id.tv_function_name, "field 'tv_function_name'");
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onBindClick,
        // which also applies its own 500 ms window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
        // view_function and view_bg are declared as plain View, so no castView step is needed for
        // them.
        target.view_function = (View) finder.findRequiredView(source, R.id.view_function, "field 'view_function'");
        target.tv_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
        target.rcv_content = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"), R.id.rcv_content, "field 'rcv_content'");
        target.srf_contennt = (SwipeRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'"), R.id.srf_contennt, "field 'srf_contennt'");
        target.srf_no_content = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'"), R.id.srf_no_content, "field 'srf_no_content'");
        target.srf_no_filter_content = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srf_no_filter_content, "field 'srf_no_filter_content'"), R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
        target.rl_total_count = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_total_count, "field 'rl_total_count'"), R.id.rl_total_count, "field 'rl_total_count'");
        target.view_bg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        target.tv_no_data = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
        ((View) finder.findRequiredView(source, R.id.tv_back, "method 'onBindClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
    }

    /**
     * Only the eleven fields assigned in bind are cleared; the click listeners set on the label
     * and back button are not removed, and the back button has no field to clear.
     */
    @Override
    public void unbind(T target) {
        target.rl_function = null;
        target.tv_function_name = null;
        target.view_function = null;
        target.tv_count = null;
        target.rcv_content = null;
        target.srf_contennt = null;
        target.srf_no_content = null;
        target.srf_no_filter_content = null;
        target.rl_total_count = null;
        target.view_bg = null;
        target.tv_no_data = null;
    }
}
