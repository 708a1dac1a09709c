/*
 * Looks up the five views of one row by resource id and stores them in the matching fields of a
 * StoreConfigSubstandardAdapter.MyViewHolder, then clears those fields on unbind. The lookups are
 * required ones, so a row layout missing any of these ids fails inside bind, and the quoted field
 * name identifies which one.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class StoreConfigSubstandardAdapter$MyViewHolder$$ViewBinder<T extends StoreConfigSubstandardAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'");
    target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_user_info, "field 'tv_user_info'");
    target.tv_user_info = finder.castView(view, R.id.tv_user_info, "field 'tv_user_info'");
    view = finder.findRequiredView(source, R.id.tv_config_type, "field 'tv_config_type'");
    target.tv_config_type = finder.castView(view, R.id.tv_config_type, "field 'tv_config_type'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'");
    target.tv_reason = finder.castView(view, R.id.tv_reason, "field 'tv_reason'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to the row's views, so none of them is used
    // after unbind.
    target.iv_content = null;
    target.tv_time = null;
    target.tv_user_info = null;
    target.tv_config_type = null;
    target.tv_reason = null;
  }
}
