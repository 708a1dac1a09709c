/*
 * Connects the eleven view fields of OrderListAdapter.MyViewHolder to views in the order row
 * layout, and routes clicks on two views to the holder's onBindClick. A click on btn_sure_get or
 * rl_base_info goes through a debouncing listener to onBindClick. That method switches on the view
 * id and calls the adapter's OrderActionListener. unbind releases the field references afterwards.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

public class OrderListAdapter$MyViewHolder$$ViewBinder<T extends OrderListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a missing id or a view of the wrong class stops binding with an
     * error naming the field. The constructor relies on this when it calls iv_content directly
     * after binding.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view_header and view_foot stay plain Views because the adapter only toggles their
        // visibility.
        target.view_header = (View) finder.findRequiredView(source, R.id.view_header,
                "field 'view_header'");
        target.tv_order_num = (TextView) finder.castView((View) finder.findRequiredView
                (source, R.id.tv_order_num, "field 'tv_order_num'"), R.id.tv_order_num, "field " +
                "'tv_order_num'");
        target.tv_status = (TextView) finder.castView((View) finder.findRequiredView(source, R
                .id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
        target.iv_content = (WooxRadiusImageView) finder.castView((View) finder
                .findRequiredView(source,
                        R.id.iv_content, "field 'iv_content'"), R.id.iv_content,
                "field 'iv_content'");
        target.tv_gift_info = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_gift_info, "field 'tv_gift_info'"), R.id.tv_gift_info, "field " +
                "'tv_gift_info'");
        target.rl_sure_get = (RelativeLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.rl_sure_get,
                        "field 'rl_sure_get'"), R.id.rl_sure_get, "field 'rl_sure_get'");
        target.view_foot = (View) finder.findRequiredView(source, R.id.view_foot,
                "field 'view_foot'");
        target.tv_total_count = (TextView) finder.castView((View) finder.findRequiredView
                (source, R.id.tv_total_count, "field 'tv_total_count'"), R.id.tv_total_count,
                "field 'tv_total_count'");
        target.tv_total_price = (TextView) finder.castView((View) finder.findRequiredView(source
                , R.id.tv_total_price, "field 'tv_total_price'"), R.id.tv_total_price, "field " +
                "'tv_total_price'");
        target.tv_countdown = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_countdown, "field 'tv_countdown'"), R.id.tv_countdown, "field " +
                "'tv_countdown'");
        // btn_sure_get is both a field and a click target. The view is looked up once, cast for
        // the field, and then given the listener. The description names both uses so an error
        // points at either.
        View view = (View) finder.findRequiredView(source, R.id.btn_sure_get, "field " +
                "'btn_sure_get' and method 'onBindClick'");
        target.btn_sure_get = (Button) finder.castView(view, R.id.btn_sure_get, "field " +
                "'btn_sure_get'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // click has been released. A quick double tap therefore calls onBindClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // rl_base_info has no field, only a click binding. The local view variable is reused for
        // it, and onBindClick tells the two sources apart by id.
        view = (View) finder.findRequiredView(source, R.id.rl_base_info,
                "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    /**
     * Clears the eleven field references that bind assigned. The click listeners set in bind stay
     * attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.view_header = null;
        target.tv_order_num = null;
        target.tv_status = null;
        target.iv_content = null;
        target.tv_gift_info = null;
        target.rl_sure_get = null;
        target.view_foot = null;
        target.tv_total_count = null;
        target.tv_total_price = null;
        target.tv_countdown = null;
        target.btn_sure_get = null;
    }
}
