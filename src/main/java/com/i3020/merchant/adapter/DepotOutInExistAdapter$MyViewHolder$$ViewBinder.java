/*
 * Connects the six views of a DepotOutInExistAdapter.MyViewHolder row to the holder's fields, and
 * later clears them. bind finds each id in the source view, checks it against the field type and
 * stores it on the holder. unbind sets the same six fields to null. ButterKnife.bind in the
 * holder's constructor is what runs bind.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class DepotOutInExistAdapter$MyViewHolder$$ViewBinder<T extends DepotOutInExistAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id tv_gift_name_as fills the field tv_gift_name. The quoted text names that field
    // in the error raised if the id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_gift_name_as, "field 'tv_gift_name'");
    target.tv_gift_name = (TextView) finder.castView(view, R.id.tv_gift_name_as, "field 'tv_gift_name'");
    view = finder.findRequiredView(source, R.id.tv_depot_start_count, "field 'tv_depot_start_count'");
    target.tv_depot_start_count = (TextView) finder.castView(view, R.id.tv_depot_start_count, "field 'tv_depot_start_count'");
    view = finder.findRequiredView(source, R.id.tv_depot_in_count, "field 'tv_depot_in_count'");
    target.tv_depot_in_count = (TextView) finder.castView(view, R.id.tv_depot_in_count, "field 'tv_depot_in_count'");
    view = finder.findRequiredView(source, R.id.tv_depot_out_count, "field 'tv_depot_out_count'");
    target.tv_depot_out_count = (TextView) finder.castView(view, R.id.tv_depot_out_count, "field 'tv_depot_out_count'");
    view = finder.findRequiredView(source, R.id.tv_depot_result_count, "field 'tv_depot_result_count'");
    target.tv_depot_result_count = (TextView) finder.castView(view, R.id.tv_depot_result_count, "field 'tv_depot_result_count'");
    // view_foot is a plain View field, so it is stored without a cast check.
    view = finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    target.view_foot = view;
  }

  @Override
  public void unbind(T target) {
    // After unbind, any use of these fields throws a NullPointerException until bind runs again.
    target.tv_gift_name = null;
    target.tv_depot_start_count = null;
    target.tv_depot_in_count = null;
    target.tv_depot_out_count = null;
    target.tv_depot_result_count = null;
    target.view_foot = null;
  }
}
