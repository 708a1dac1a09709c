/*
 * Connects a MyViewHolder2 to the views of its row layout. bind looks up each id in source and
 * stores the view in the matching holder field, casting it where the field is narrower than View.
 * It also routes clicks on the detail text and on the show container to the holder's
 * onViewClicked. unbind later nulls every field that bind set, but the click listeners stay on the
 * views.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class TestGoodsErrorFinishAdapter$MyViewHolder2$$ViewBinder<T extends TestGoodsErrorFinishAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.tv_deal_type, "field 'tv_deal_type'");
    target.tv_deal_type = finder.castView(view, R.id.tv_deal_type, "field 'tv_deal_type'");
    view = finder.findRequiredView(source, R.id.tv_gift_des, "field 'tv_gift_des'");
    target.tv_gift_des = finder.castView(view, R.id.tv_gift_des, "field 'tv_gift_des'");
    view = finder.findRequiredView(source, R.id.view_expand, "field 'view_expand'");
    // view_expand and view_foot are declared as plain View, so they are stored without a cast.
    target.view_expand = view;
    view = finder.findRequiredView(source, R.id.rcv_contet, "field 'rcv_contet'");
    target.rcv_contet = finder.castView(view, R.id.rcv_contet, "field 'rcv_contet'");
    view = finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, R.id.tv_detail_info, "field 'tv_detail_info' and method 'onViewClicked'");
    target.tv_detail_info = finder.castView(view, R.id.tv_detail_info, "field 'tv_detail_info'");
    // Both clickable views share one handler, which tells them apart by view id; the debouncing
    // listener drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show' and method 'onViewClicked'");
    target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_deal_type = null;
    target.tv_gift_des = null;
    target.view_expand = null;
    target.rcv_contet = null;
    target.view_foot = null;
    target.tv_detail_info = null;
    target.ll_show = null;
  }
}
