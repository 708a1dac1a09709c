/*
 * Connects the about screen's layout to UserAboutShareTenantActivity. bind looks up each required
 * view by id in the source and casts it into the matching activity field. Clicks on rl_function,
 * rl_update, iv_back, rl_send_email and iv_logo all go to the single onViewClicked method. unbind
 * clears the same eight fields so the activity stops holding those views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class UserAboutShareTenantActivity$$ViewBinder<T extends UserAboutShareTenantActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused, so one lookup feeds both the field cast and the click
        // listener below. The quoted description is the text ButterKnife uses when a required id
        // cannot be found in the layout.
        view = (View) finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
        target.rl_function = (RelativeLayout) finder.castView(view, R.id.rl_function, "field 'rl_function'");
        // Each listener is a DebouncingOnClickListener that forwards the clicked view to
        // onViewClicked. That method switches on the view id, so all five views share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text views get a field but no listener, so lookup and cast are folded into one
        // expression and the view variable is not needed.
        target.tv_version = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'"), R.id.tv_version, "field 'tv_version'");
        target.tv_technology_support = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_technology_support, "field 'tv_technology_support'"), R.id.tv_technology_support, "field 'tv_technology_support'");
        target.tv_email = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'"), R.id.tv_email, "field 'tv_email'");
        target.tv_send_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_send_address, "field 'tv_send_address'"), R.id.tv_send_address, "field 'tv_send_address'");
        target.tv_phone_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone_number, "field 'tv_phone_number'"), R.id.tv_phone_number, "field 'tv_phone_number'");
        target.tv_update = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_update, "field 'tv_update'"), R.id.tv_update, "field 'tv_update'");
        view = (View) finder.findRequiredView(source, R.id.rl_update, "field 'rl_update' and method 'onViewClicked'");
        target.rl_update = (RelativeLayout) finder.castView(view, R.id.rl_update, "field 'rl_update'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back, rl_send_email and iv_logo are bound for clicks only and have no field, so
        // unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_send_email, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are reset to null; the click listeners set in bind stay on the views.
        target.rl_function = null;
        target.tv_version = null;
        target.tv_technology_support = null;
        target.tv_email = null;
        target.tv_send_address = null;
        target.tv_phone_number = null;
        target.tv_update = null;
        target.rl_update = null;
    }
}
