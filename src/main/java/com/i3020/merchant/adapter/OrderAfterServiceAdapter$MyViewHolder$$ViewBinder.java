/*
 * Connects an OrderAfterServiceAdapter MyViewHolder to its row views and sends taps on the info
 * row to the holder's onBindClick. bind fills each view field from the source by resource ID, then
 * attaches a DebouncingOnClickListener to the info row. unbind nulls only the fields. The row
 * itself is never stored in a field, so unbind has nothing to clear for it.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class OrderAfterServiceAdapter$MyViewHolder$$ViewBinder<T extends OrderAfterServiceAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.view_header = (View) finder.findRequiredView(source, R.id.view_header, "field 'view_header'");
    target.tv_order_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'"), R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_status = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    target.iv_content = finder.castView((View) finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'"), R.id.iv_content, "field 'iv_content'");
    target.tv_gift_info = finder.castView((View) finder.findRequiredView(source, R.id.tv_gift_info, "field 'tv_gift_info'"), R.id.tv_gift_info, "field 'tv_gift_info'");
    target.view_foot = (View) finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    target.tv_service_type = finder.castView((View) finder.findRequiredView(source, R.id.tv_service_type, "field 'tv_service_type'"), R.id.tv_service_type, "field 'tv_service_type'");
    // The info row is looked up only to attach the listener, which is why its description names
    // the method and not a field.
    view = (View) finder.findRequiredView(source, R.id.ll_order_after_service_info, "method 'onBindClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.view_header = null;
    target.tv_order_num = null;
    target.tv_status = null;
    target.iv_content = null;
    target.tv_gift_info = null;
    target.view_foot = null;
    target.tv_service_type = null;
  }
}
