/*
 * Wires the views of MachineManagerActivity into its fields. bind looks up each required view by
 * id in source, casts it to the field's type and stores it on target. It then hooks the back
 * button to target.onBindClick through a debouncing listener. unbind clears only the three view
 * fields, so the back button keeps its listener.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.i3020.merchant.R;

public class MachineManagerActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
        target.tab_layout = finder.<SlidingTabLayout>castView(view, R.id.tab_layout, "field 'tab_layout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.<ViewPager>castView(view, R.id.viewpager, "field 'viewpager'");
        // The iv_back view is only looked up to attach the listener and is stored in no field; the
        // listener captures target, which is why target is declared final.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0
                );
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.tab_layout = null;
        target.viewpager = null;
    }
}
