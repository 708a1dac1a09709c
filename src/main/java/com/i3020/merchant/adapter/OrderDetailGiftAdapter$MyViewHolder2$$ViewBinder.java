/*
 * Wires the nine view fields of OrderDetailGiftAdapter's gift row holder to views in the inflated
 * gift layout, and clears them on unbind. bind resolves each id from source through the finder and
 * casts it to the declared type. The adapter's onBindViewHolder then writes text, images and
 * visibility into these fields. The holder's constructor attaches click listeners to iv_content
 * and tv_finish_founction right after binding.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

public class OrderDetailGiftAdapter$MyViewHolder2$$ViewBinder<T extends OrderDetailGiftAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is required. A missing id or a view of the wrong class stops binding with an
     * error that quotes the field description, so the constructor can call setCornerAndPosition on
     * iv_content without a null check.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_sc_gift_num = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_sc_gift_num,
                        "field 'tv_sc_gift_num'"), R.id.tv_sc_gift_num, "field 'tv_sc_gift_num'");
        target.tv_gift_price = (TextView) finder.castView((View) finder.findRequiredView
                (source, R.id.tv_gift_price, "field 'tv_gift_price'"), R.id.tv_gift_price, "field" +
                " 'tv_gift_price'");
        target.tv_gift_num = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_gift_num, "field 'tv_gift_num'"), R.id.tv_gift_num, "field 'tv_gift_num'");
        // The layout must use WooxRadiusImageView for this id; any other class makes the cast fail
        // at bind time.
        target.iv_content = (WooxRadiusImageView) finder.castView((View) finder.findRequiredView
                (source, R.id.iv_content, "field 'iv_content'"), R.id.iv_content,
                "field 'iv_content'");
        target.tv_gift_info = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_gift_info, "field 'tv_gift_info'"), R.id.tv_gift_info, "field " +
                "'tv_gift_info'");
        target.tv_adapter_type = (TextView) finder.castView((View) finder.findRequiredView
                (source, R.id.tv_adapter_type, "field 'tv_adapter_type'"), R.id.tv_adapter_type,
                "field 'tv_adapter_type'");
        target.tv_gift_count = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_gift_count, "field 'tv_gift_count'"), R.id.tv_gift_count, "field " +
                "'tv_gift_count'");
        // view_foot stays a plain View because the adapter only toggles its visibility.
        target.view_foot = (View) finder.findRequiredView(source, R.id.view_foot, "field " +
                "'view_foot'");
        target.tv_finish_founction = (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_finish_founction,
                        "field 'tv_finish_founction'"), R.id.tv_finish_founction, "field " +
                "'tv_finish_founction'");
    }

    /**
     * Releases the same nine references that bind assigned, so the holder holds no views once
     * unbound.
     */
    @Override
    public void unbind(T target) {
        target.tv_sc_gift_num = null;
        target.tv_gift_price = null;
        target.tv_gift_num = null;
        target.iv_content = null;
        target.tv_gift_info = null;
        target.tv_adapter_type = null;
        target.tv_gift_count = null;
        target.view_foot = null;
        target.tv_finish_founction = null;
    }
}
