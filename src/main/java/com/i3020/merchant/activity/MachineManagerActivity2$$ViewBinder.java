/*
 * Wires the views of MachineManagerActivity2 into its fields. bind finds each required view by id
 * in source, casts it to the declared type and assigns it to target. This covers the title, the
 * area number, the address text and the machine grid. It then attaches a debouncing click listener
 * on the back button that forwards to target.onBindClick. unbind nulls the four view fields but
 * leaves the back button's listener in place.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class MachineManagerActivity2$$ViewBinder<T extends com.i3020.merchant.activity.MachineManagerActivity2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_area_no, "field 'tv_area_no'");
        target.tv_area_no = finder.<TextView>castView(view, R.id.tv_area_no, "field 'tv_area_no'");
        view = finder.findRequiredView(source, R.id.tv_address_desc, "field 'tv_address_desc'");
        target.tv_address_desc = finder.<TextView>castView(view, R.id.tv_address_desc, "field 'tv_address_desc'");
        view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
        target.rcv_content = finder.<RecyclerView>castView(view, R.id.rcv_content, "field 'rcv_content'");
        // The back button is found only so its listener can be set; the message names the method
        // it feeds rather than a field.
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
        // Only fields are cleared here, so a click that reaches the listener after unbind still
        // calls onBindClick on target.
        target.tv_title = null;
        target.tv_area_no = null;
        target.tv_address_desc = null;
        target.rcv_content = null;
    }
}
