/*
 * Connects the gift-location row holder to its views. bind looks up each required view by id and
 * stores it in the holder's fields, casting where the field type needs it. Taps on the image and
 * on the edit label go through debounced listeners to the holder's onViewClicked, and unbind nulls
 * the same five fields. ButterKnife.bind in the holder's constructor reaches this binder, so bind
 * runs once per holder, before any row data is shown.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class GiftLocationAdapter$MyViewHolder$$ViewBinder<T extends GiftLocationAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the row layout, quoting the description
    // string in its message. The same view is then used for both the field and its click listener.
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onViewClicked'");
    target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
    // The debouncing listener ignores a click that follows an earlier one in quick succession, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listeners, and view_line is stored as a plain View without a cast.
    target.tv_gift_name = finder.castView(finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'"), R.id.tv_gift_name, "field 'tv_gift_name'");
    target.tv_loaction_info = finder.castView(finder.findRequiredView(source, R.id.tv_loaction_info, "field 'tv_loaction_info'"), R.id.tv_loaction_info, "field 'tv_loaction_info'");
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = finder.findRequiredView(source, R.id.tv_edit_location, "field 'tv_edit_location' and method 'onViewClicked'");
    target.tv_edit_location = finder.castView(view, R.id.tv_edit_location, "field 'tv_edit_location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.iv_content = null;
    target.tv_gift_name = null;
    target.tv_loaction_info = null;
    target.view_line = null;
    target.tv_edit_location = null;
  }
}
