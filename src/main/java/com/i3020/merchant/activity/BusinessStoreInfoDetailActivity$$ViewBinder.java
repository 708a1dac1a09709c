/*
 * Connects BusinessStoreInfoDetailActivity's annotated fields and its click handler to views in
 * the inflated layout. bind looks up each required view by integer id in source, casts it into the
 * matching target field, and gives six views a DebouncingOnClickListener whose doClick forwards to
 * target.onBindClick; that one method then tells the views apart by id. unbind clears the seven
 * field references on the target. bind has to run before the activity reads any of these fields.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BusinessStoreInfoDetailActivity$$ViewBinder<T extends BusinessStoreInfoDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView is ButterKnife's lookup that
        // fails when the id is absent, and the quoted text names the field or method in that
        // failure message.
        View view;
        view = (View) finder.findRequiredView(source, 2131232220, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, 2131232220, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
        target.tv_function_name = (TextView) finder.castView(view, 2131231935, "field 'tv_function_name'");
        // This view is both stored in rl_function and given a click listener, which is why its
        // description names a field and a method.
        view = (View) finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onBindClick'");
        target.rl_function = (RelativeLayout) finder.castView(view, 2131231523, "field 'rl_function'");
        // doClick hands the clicked view on, so onBindClick can switch on its id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBindClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, 2131232189, "field 'tv_store_leader'");
        target.tv_store_leader = (TextView) finder.castView(view, 2131232189, "field 'tv_store_leader'");
        view = (View) finder.findRequiredView(source, 2131231841, "field 'tv_connect_phone'");
        target.tv_connect_phone = (TextView) finder.castView(view, 2131231841, "field 'tv_connect_phone'");
        view = (View) finder.findRequiredView(source, 2131231859, "field 'tv_custom_phone'");
        target.tv_custom_phone = (TextView) finder.castView(view, 2131231859, "field 'tv_custom_phone'");
        view = (View) finder.findRequiredView(source, 2131231791, "field 'tv_business_time'");
        target.tv_business_time = (TextView) finder.castView(view, 2131231791, "field 'tv_business_time'");
        // The remaining five lookups bind no field: these views only receive click listeners, so
        // the activity keeps no reference to them.
        view = (View) finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBindClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, 2131231348, "method 'onBindClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBindClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, 2131231231, "method 'onBindClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBindClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, 2131231236, "method 'onBindClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBindClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, 2131231222, "method 'onBindClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onBindClick(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared, so the target stops holding the views; the click
        // listeners set in bind stay on their views.
        target.tv_title = null;
        target.tv_function_name = null;
        target.rl_function = null;
        target.tv_store_leader = null;
        target.tv_connect_phone = null;
        target.tv_custom_phone = null;
        target.tv_business_time = null;
    }
}
