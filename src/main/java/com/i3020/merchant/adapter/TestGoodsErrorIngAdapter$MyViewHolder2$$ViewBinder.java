/*
 * Connects the gift-row holder of TestGoodsErrorIngAdapter to its row layout. bind finds each
 * required view in source by resource id, casts it to the field's declared type and stores it on
 * the target; unbind clears the same fields. Only the image view gets a click handler, and it
 * forwards to the holder's onViewClicked. bind must run before any field is read, and after unbind
 * every field is null again.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class TestGoodsErrorIngAdapter$MyViewHolder2$$ViewBinder<T extends TestGoodsErrorIngAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
    /**
     * Each of the eleven ids must exist in the row layout, because a required view that cannot be
     * found fails the bind. The string arguments only name the field in that failure message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tv_gift_info = finder.castView(finder.findRequiredView(source, R.id.tv_gift_info, "field 'tv_gift_info'"), R.id.tv_gift_info, "field 'tv_gift_info'");
        target.tv_sc_gift_num = finder.castView(finder.findRequiredView(source, R.id.tv_sc_gift_num, "field 'tv_sc_gift_num'"), R.id.tv_sc_gift_num, "field 'tv_sc_gift_num'");
        target.tv_gift_num = finder.castView(finder.findRequiredView(source, R.id.tv_gift_num, "field 'tv_gift_num'"), R.id.tv_gift_num, "field 'tv_gift_num'");
        // The image view is kept in the local view so that one instance is both stored in the
        // field and given the listener.
        view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onViewClicked'");
        target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
        // DebouncingOnClickListener ignores repeated taps that arrive before the previous click
        // has been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_gift_name = finder.castView(finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'"), R.id.tv_gift_name, "field 'tv_gift_name'");
        target.tv_gift_price = finder.castView(finder.findRequiredView(source, R.id.tv_gift_price, "field 'tv_gift_price'"), R.id.tv_gift_price, "field 'tv_gift_price'");
        target.tv_adapter_type = finder.castView(finder.findRequiredView(source, R.id.tv_adapter_type, "field 'tv_adapter_type'"), R.id.tv_adapter_type, "field 'tv_adapter_type'");
        target.tv_gift_count = finder.castView(finder.findRequiredView(source, R.id.tv_gift_count, "field 'tv_gift_count'"), R.id.tv_gift_count, "field 'tv_gift_count'");
        target.ll_gift_send = finder.castView(finder.findRequiredView(source, R.id.ll_gift_send, "field 'll_gift_send'"), R.id.ll_gift_send, "field 'll_gift_send'");
        target.ll_cut_rule = finder.castView(finder.findRequiredView(source, R.id.ll_cut_rule, "field 'll_cut_rule'"), R.id.ll_cut_rule, "field 'll_cut_rule'");
        // view_foot is declared as a plain View, so it is stored without castView.
        target.view_foot = finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    }

    /**
     * Nulls every field that bind set, so the holder stops holding references to the row's views.
     * bind must run again before these fields are used.
     */
    @Override public void unbind(T target) {
        target.tv_gift_info = null;
        target.tv_sc_gift_num = null;
        target.tv_gift_num = null;
        target.iv_content = null;
        target.tv_gift_name = null;
        target.tv_gift_price = null;
        target.tv_adapter_type = null;
        target.tv_gift_count = null;
        target.ll_gift_send = null;
        target.ll_cut_rule = null;
        target.view_foot = null;
    }
}
