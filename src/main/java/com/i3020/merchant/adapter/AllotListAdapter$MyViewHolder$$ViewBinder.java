/*
 * Binds an AllotListAdapter.MyViewHolder's fields to the views of its row: bind looks up each view
 * by numeric id, casts it to the field's type, stores it, and adds debounced click listeners that
 * forward to onBindClick. unbind clears the stored fields again. It runs when the holder's
 * constructor calls ButterKnife.bind, so the fields are filled before onBindViewHolder reads them.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AllotListAdapter$MyViewHolder$$ViewBinder<T extends AllotListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these views fails here
   * instead of leaving a null field. The quoted string only names the field or method for that
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232067, "field 'tv_order_num'");
    target.tv_order_num = finder.castView(view, 2131232067, "field 'tv_order_num'");
    view = finder.findRequiredView(source, 2131232185, "field 'tv_status'");
    target.tv_status = finder.castView(view, 2131232185, "field 'tv_status'");
    // This view is both stored and made clickable. Its click and the button click below reach the
    // same onBindClick, which tells them apart by view id.
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content' and method 'onBindClick'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231945, "field 'tv_gift_info'");
    target.tv_gift_info = finder.castView(view, 2131231945, "field 'tv_gift_info'");
    view = finder.findRequiredView(source, 2131232226, "field 'tv_total_count'");
    target.tv_total_count = finder.castView(view, 2131232226, "field 'tv_total_count'");
    view = finder.findRequiredView(source, 2131232232, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, 2131232232, "field 'tv_total_price'");
    // view_foot is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, 2131231550, "field 'rl_sure_get'");
    target.rl_sure_get = finder.castView(view, 2131231550, "field 'rl_sure_get'");
    // The button gets a listener but is never stored in a field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, com.i3020.merchant.R.id.btn_sure_get, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners added in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tv_order_num = null;
    target.tv_status = null;
    target.iv_content = null;
    target.tv_gift_info = null;
    target.tv_total_count = null;
    target.tv_total_price = null;
    target.view_foot = null;
    target.rl_sure_get = null;
  }
}
