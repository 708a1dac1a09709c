/*
 * Connects the other-item row holder of TestGoodsErrorIngAdapter to its layout. bind resolves
 * eight required views from source by id and stores them on the target. It also attaches a
 * debounced click listener to each of the three image views, and all three call the same
 * onViewClicked. The holder tells the images apart by view id, so each listener passes the clicked
 * view through unchanged. unbind nulls the same eight fields.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class TestGoodsErrorIngAdapter$MyViewHolder3$$ViewBinder<T extends TestGoodsErrorIngAdapter.MyViewHolder3> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tv_gift_info = finder.castView(finder.findRequiredView(source, R.id.tv_gift_info, "field 'tv_gift_info'"), R.id.tv_gift_info, "field 'tv_gift_info'");
        // The local view is reused for all three images. Each lookup is followed at once by its
        // cast and its listener, so each listener lands on the view just found.
        view = finder.findRequiredView(source, R.id.iv_content_1, "field 'iv_content_1' and method 'onViewClicked'");
        target.iv_content_1 = finder.castView(view, R.id.iv_content_1, "field 'iv_content_1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_content_2, "field 'iv_content_2' and method 'onViewClicked'");
        target.iv_content_2 = finder.castView(view, R.id.iv_content_2, "field 'iv_content_2'");
        // The second image gets its own listener instance, but it calls the same holder method as
        // the first; only the view id passed in differs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_content_3, "field 'iv_content_3' and method 'onViewClicked'");
        target.iv_content_3 = finder.castView(view, R.id.iv_content_3, "field 'iv_content_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_info = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info, "field 'tv_info'");
        target.tv_send_error_count = finder.castView(finder.findRequiredView(source, R.id.tv_send_error_count, "field 'tv_send_error_count'"), R.id.tv_send_error_count, "field 'tv_send_error_count'");
        target.ll_cut_rule = finder.castView(finder.findRequiredView(source, R.id.ll_cut_rule, "field 'll_cut_rule'"), R.id.ll_cut_rule, "field 'll_cut_rule'");
        // view_foot is declared as a plain View, so no cast is applied.
        target.view_foot = finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    }

    /**
     * Clears the eight fields that bind assigned. The click listeners stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.tv_gift_info = null;
        target.iv_content_1 = null;
        target.iv_content_2 = null;
        target.iv_content_3 = null;
        target.tv_info = null;
        target.tv_send_error_count = null;
        target.ll_cut_rule = null;
        target.view_foot = null;
    }
}
