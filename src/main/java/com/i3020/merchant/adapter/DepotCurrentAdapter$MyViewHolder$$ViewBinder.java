/*
 * Connects the row views of a DepotCurrentAdapter.MyViewHolder to the holder's fields, and later
 * releases them. bind looks up each id in the source view, checks the view against the field's
 * type and stores it on the holder. unbind sets the same seventeen fields back to null.
 * ButterKnife.bind in the holder's constructor runs bind, so every field is set before that
 * constructor attaches its click listeners.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

/**
 * T is bounded by the holder type so that bind and unbind can write the holder's package-private
 * fields directly, which also requires this class to sit in the adapter's package.
 */
public class DepotCurrentAdapter$MyViewHolder$$ViewBinder<T extends DepotCurrentAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is cast and stored on the holder before
    // the next lookup overwrites it.
    View view;
    // A layout id can differ from the field it fills: tv_gift_name_as feeds tv_gift_name. The
    // quoted text names the field in the error raised when the id is missing from the layout or
    // the view there has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_gift_name_as, "field 'tv_gift_name'");
    target.tv_gift_name = (TextView) finder.castView(view, R.id.tv_gift_name_as, "field 'tv_gift_name'");
    view = finder.findRequiredView(source, R.id.tv_depot_count_as, "field 'tv_depot_count'");
    target.tv_depot_count = (TextView) finder.castView(view, R.id.tv_depot_count_as, "field 'tv_depot_count'");
    view = finder.findRequiredView(source, R.id.tv_grab_count_as, "field 'tv_grab_count'");
    target.tv_grab_count = (TextView) finder.castView(view, R.id.tv_grab_count_as, "field 'tv_grab_count'");
    view = finder.findRequiredView(source, R.id.tv_arrdess_as, "field 'tv_arrdess'");
    target.tv_arrdess = (TextView) finder.castView(view, R.id.tv_arrdess_as, "field 'tv_arrdess'");
    // view_foot is declared as a plain View, so the found view is stored without a cast check.
    view = finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, R.id.tv_desc_grab_count, "field 'tv_desc_grab_count'");
    target.tv_desc_grab_count = (TextView) finder.castView(view, R.id.tv_desc_grab_count, "field 'tv_desc_grab_count'");
    view = finder.findRequiredView(source, R.id.btn_count_error, "field 'btn_count_error'");
    target.btn_count_error = (TextView) finder.castView(view, R.id.btn_count_error, "field 'btn_count_error'");
    view = finder.findRequiredView(source, R.id.btn_edit_gift_location, "field 'btn_edit_gift_location'");
    target.btn_edit_gift_location = (TextView) finder.castView(view, R.id.btn_edit_gift_location, "field 'btn_edit_gift_location'");
    // iv_content needs a WooxRadiusImageView under this id in the layout; a view of another class
    // there fails the cast check and binding stops with that error.
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'");
    target.iv_content = (WooxRadiusImageView) finder.castView(view, R.id.iv_content, "field 'iv_content'");
    view = finder.findRequiredView(source, R.id.tv_gift_location_info, "field 'tv_gift_location_info'");
    target.tv_gift_location_info = (TextView) finder.castView(view, R.id.tv_gift_location_info, "field 'tv_gift_location_info'");
    view = finder.findRequiredView(source, R.id.tv_notify_count, "field 'tv_notify_count'");
    target.tv_notify_count = (TextView) finder.castView(view, R.id.tv_notify_count, "field 'tv_notify_count'");
    // The two location containers are bound as layouts rather than TextViews because the adapter
    // only toggles their visibility.
    view = finder.findRequiredView(source, R.id.rl_edit_gift_location, "field 'rl_edit_gift_location'");
    target.rl_edit_gift_location = (RelativeLayout) finder.castView(view, R.id.rl_edit_gift_location, "field 'rl_edit_gift_location'");
    view = finder.findRequiredView(source, R.id.ll_gift_location_info, "field 'll_gift_location_info'");
    target.ll_gift_location_info = (LinearLayout) finder.castView(view, R.id.ll_gift_location_info, "field 'll_gift_location_info'");
    view = finder.findRequiredView(source, R.id.tv_haiwa_exchange_num, "field 'tv_haiwa_exchange_num'");
    target.tv_haiwa_exchange_num = (TextView) finder.castView(view, R.id.tv_haiwa_exchange_num, "field 'tv_haiwa_exchange_num'");
    view = finder.findRequiredView(source, R.id.tv_claws_type, "field 'tv_claws_type'");
    target.tv_claws_type = (TextView) finder.castView(view, R.id.tv_claws_type, "field 'tv_claws_type'");
    view = finder.findRequiredView(source, R.id.btn_make_exchangeable, "field 'btn_make_exchangeable'");
    target.btn_make_exchangeable = (TextView) finder.castView(view, R.id.btn_make_exchangeable, "field 'btn_make_exchangeable'");
    view = finder.findRequiredView(source, R.id.btn_make_haiwa, "field 'btn_make_haiwa'");
    target.btn_make_haiwa = (TextView) finder.castView(view, R.id.btn_make_haiwa, "field 'btn_make_haiwa'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any use of these fields throws a NullPointerException until bind runs again
    // for this holder.
    target.tv_gift_name = null;
    target.tv_depot_count = null;
    target.tv_grab_count = null;
    target.tv_arrdess = null;
    target.view_foot = null;
    target.tv_desc_grab_count = null;
    target.btn_count_error = null;
    target.btn_edit_gift_location = null;
    target.iv_content = null;
    target.tv_gift_location_info = null;
    target.tv_notify_count = null;
    target.rl_edit_gift_location = null;
    target.ll_gift_location_info = null;
    target.tv_haiwa_exchange_num = null;
    target.tv_claws_type = null;
    target.btn_make_exchangeable = null;
    target.btn_make_haiwa = null;
  }
}
