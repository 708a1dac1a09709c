/*
 * Stores the detail row's views in an AllotMachineDetailAdapter.MyViewHolder2, looked up by
 * numeric id through findRequiredView, and nulls them again in unbind. The image click listener is
 * added by MyViewHolder2's constructor after this bind, not here.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AllotMachineDetailAdapter$MyViewHolder2$$ViewBinder<T extends AllotMachineDetailAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view_first and view_foot are kept as plain Views, because the adapter only switches their
    // visibility depending on whether the row is the first or the last detail.
    view = finder.findRequiredView(source, 2131232310, "field 'view_first'");
    target.view_first = view;
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view = finder.findRequiredView(source, 2131231945, "field 'tv_gift_info'");
    target.tv_gift_info = finder.castView(view, 2131231945, "field 'tv_gift_info'");
    view = finder.findRequiredView(source, 2131231752, "field 'tv_adapter_type'");
    target.tv_adapter_type = finder.castView(view, 2131231752, "field 'tv_adapter_type'");
    view = finder.findRequiredView(source, 2131231940, "field 'tv_gift_count'");
    target.tv_gift_count = finder.castView(view, 2131231940, "field 'tv_gift_count'");
    view = finder.findRequiredView(source, 2131232018, "field 'tv_machine_price'");
    target.tv_machine_price = finder.castView(view, 2131232018, "field 'tv_machine_price'");
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
  }

  /**
   * Only the field references are cleared; the holder's click listener on iv_content stays
   * attached.
   */
  @Override public void unbind(T target) {
    target.view_first = null;
    target.iv_content = null;
    target.tv_gift_info = null;
    target.tv_adapter_type = null;
    target.tv_gift_count = null;
    target.tv_machine_price = null;
    target.view_foot = null;
  }
}
