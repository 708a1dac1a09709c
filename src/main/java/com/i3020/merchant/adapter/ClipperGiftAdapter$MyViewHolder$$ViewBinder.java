/*
 * Connects a ClipperGiftAdapter.MyViewHolder's five fields to views under the given source. bind
 * finds each required view, casting iv_content to the rounded image view type and the two labels
 * to TextView, and unbind clears all five fields to null.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.i3020.merchant.view.WooxRadiusImageView;

public class ClipperGiftAdapter$MyViewHolder$$ViewBinder<T extends ClipperGiftAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view = finder.findRequiredView(source, 2131231949, "field 'tv_gift_name'");
    target.tv_gift_name = finder.castView(view, 2131231949, "field 'tv_gift_name'");
    // view_line and view_foot are kept as plain Views because the adapter only toggles their
    // visibility.
    view = finder.findRequiredView(source, 2131232326, "field 'view_line'");
    target.view_line = view;
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, 2131232006, "field 'tv_location_index'");
    target.tv_location_index = finder.castView(view, 2131232006, "field 'tv_location_index'");
  }

  @Override
  public void unbind(T target) {
    target.iv_content = null;
    target.tv_gift_name = null;
    target.view_line = null;
    target.view_foot = null;
    target.tv_location_index = null;
  }
}
