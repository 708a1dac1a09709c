/*
 * Looks up each view the order-detail screen needs in the given source and casts it into the
 * matching field of the target activity. It also attaches click handlers to the confirm button and
 * the back icon, and both handlers route to onBindClick. bind must run before the activity reads
 * any of these fields. unbind then nulls the same nine fields, so the activity stops holding the
 * views after teardown.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so a layout missing any of these ids breaks at bind time instead of leaving a null
    // field for later code.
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
    // The button is both stored in a field and given a click handler, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.btn_sure_get, "field 'btn_sure_get' and method 'onBindClick'");
    target.btn_sure_get = finder.castView(view, R.id.btn_sure_get, "field 'btn_sure_get'");
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. The activity's
    // own 500 ms check in onBindClick applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // The back icon is looked up only to attach the listener; no field receives it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  /**
   * Only the stored fields are cleared here; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_order_num = null;
    target.tv_create_time = null;
    target.tv_status = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.tv_total_count = null;
    target.tv_total_price = null;
    target.btn_sure_get = null;
  }
}
