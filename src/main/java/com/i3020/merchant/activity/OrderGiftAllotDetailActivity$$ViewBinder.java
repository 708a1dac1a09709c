/*
 * Connects an OrderGiftAllotDetailActivity to the views in its inflated layout, and later lets go
 * of them. bind looks up each required view by id, casts it to the type of the matching field and
 * stores it on the target. It also gives four views a click listener that calls
 * target.onBindClick, so one method handles every button. It must run after the layout exists.
 * unbind clears the same eleven fields once the screen is gone.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

/**
 * Typed on T so one binder serves the activity or any subclass, with the fields and onBindClick
 * reached directly on the target.
 */
public class OrderGiftAllotDetailActivity$$ViewBinder<T extends OrderGiftAllotDetailActivity>
            implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
            // Reused holder for each view that gets a click listener, since the listener is set on
            // the looked-up view itself.
            View view;
            // Each field follows the same two steps: a required lookup by id, then castView, which
            // fails with the same description if the view has the wrong type.
            target.tv_title = (TextView) finder.castView(finder.findRequiredView(source,
                        R.id.tv_title,
                        "field 'tv_title'"),
                        R.id.tv_title,
                        "field 'tv_title'");
            target.tv_order_num = (TextView) finder.castView(finder.findRequiredView(source,
                        R.id.tv_order_num,
                        "field 'tv_order_num'"),
                        R.id.tv_order_num,
                        "field 'tv_order_num'");
            target.tv_create_time = (TextView) finder.castView(finder.findRequiredView(source,
                        R.id.tv_create_time,
                        "field 'tv_create_time'"),
                        R.id.tv_create_time,
                        "field 'tv_create_time'");
            target.tv_status = (TextView) finder.castView(finder.findRequiredView(source,
                        R.id.tv_status,
                        "field 'tv_status'"),
                        R.id.tv_status,
                        "field 'tv_status'");
            target.rcv_content = (RecyclerView) finder.castView(finder.findRequiredView(source,
                        R.id.rcv_content,
                        "field 'rcv_content'"),
                        R.id.rcv_content,
                        "field 'rcv_content'");
            target.srf_contennt = (SwipeRefreshView) finder.castView(finder.findRequiredView(source,
                        R.id.srf_contennt,
                        "field 'srf_contennt'"),
                        R.id.srf_contennt,
                        "field 'srf_contennt'");
            target.tv_total_count = (TextView) finder.castView(finder.findRequiredView(source,
                        R.id.tv_total_count,
                        "field 'tv_total_count'"),
                        R.id.tv_total_count,
                        "field 'tv_total_count'");
            target.tv_total_price = (TextView) finder.castView(finder.findRequiredView(source,
                        R.id.tv_total_price,
                        "field 'tv_total_price'"),
                        R.id.tv_total_price,
                        "field 'tv_total_price'");
            // Looked up once and used twice, both as the btn_sure_get field and as a click source,
            // which is why its description names the field and the method.
            view = (View) finder.findRequiredView(source,
                        R.id.btn_sure_get,
                        "field 'btn_sure_get' and method 'onBindClick'");
            target.btn_sure_get = (Button) finder.castView(view, R.id.btn_sure_get, "field 'btn_sure_get'");
            // DebouncingOnClickListener ignores a click that lands straight after another accepted
            // one, so a double tap reaches onBindClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onBindClick(clickedView);
                }
            });
            target.ll_out_ing = (LinearLayout) finder.castView(finder.findRequiredView(source,
                        R.id.ll_out_ing,
                        "field 'll_out_ing'"),
                        R.id.ll_out_ing,
                        "field 'll_out_ing'");
            target.ll_in_ing = (LinearLayout) finder.castView(finder.findRequiredView(source,
                        R.id.ll_in_ing,
                        "field 'll_in_ing'"),
                        R.id.ll_in_ing,
                        "field 'll_in_ing'");
            // Bound for its click only; no field holds this view, so unbind has nothing to clear
            // for it.
            view = (View) finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onBindClick(clickedView);
                }
            });
            view = (View) finder.findRequiredView(source, 2131231927, "method 'onBindClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onBindClick(clickedView);
                }
            });
            view = (View) finder.findRequiredView(source, 2131230892, "method 'onBindClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onBindClick(clickedView);
                }
            });
        }

        /**
         * Drops the view references so the target no longer holds the view tree. Click listeners
         * set in bind stay on their views.
         */
        @Override
        public void unbind(T target) {
            target.tv_title = null;
            target.tv_order_num = null;
            target.tv_create_time = null;
            target.tv_status = null;
            target.rcv_content = null;
            target.srf_contennt = null;
            target.tv_total_count = null;
            target.tv_total_price = null;
            target.btn_sure_get = null;
            target.ll_out_ing = null;
            target.ll_in_ing = null;
        }
    }
