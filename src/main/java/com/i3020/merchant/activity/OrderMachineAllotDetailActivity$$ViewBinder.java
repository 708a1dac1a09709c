/*
 * ButterKnife view binder for OrderMachineAllotDetailActivity, run through ButterKnife.bind(this)
 * in bindViews and ButterKnife.unbind(this) in onDestroy. bind looks up each required view in
 * source, casts it into the activity's package-private field and routes clicks on btn_sure_out and
 * img_back to onBindClick. unbind clears those fields again.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

public class OrderMachineAllotDetailActivity$$ViewBinder<T extends OrderMachineAllotDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description is the text of that error, so each view here must exist in the inflated
        // layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'");
        target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tv_create_time'");
        target.tv_create_time = finder.castView(view, R.id.tv_create_time, "field 'tv_create_time'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
        target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
        view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
        target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
        view = finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'");
        target.srf_contennt = finder.castView(view, R.id.srf_contennt, "field 'srf_contennt'");
        view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'");
        target.tv_total_count = finder.castView(view, R.id.tv_total_count, "field 'tv_total_count'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
        target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
        view = finder.findRequiredView(source, R.id.btn_sure_out, "field 'btn_sure_out' and method 'onBindClick'");
        target.btn_sure_out = finder.castView(view, R.id.btn_sure_out, "field 'btn_sure_out'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);

            }
        });
        // img_back gets only a click listener and no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onBindClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);

            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled and the listeners stay attached, which is why the activity's
        // network callbacks null-check views before they touch them.
        target.tv_title = null;
        target.tv_order_num = null;
        target.tv_create_time = null;
        target.tv_status = null;
        target.rcv_content = null;
        target.srf_contennt = null;
        target.tv_total_count = null;
        target.tv_total_price = null;
        target.btn_sure_out = null;
    }

}
