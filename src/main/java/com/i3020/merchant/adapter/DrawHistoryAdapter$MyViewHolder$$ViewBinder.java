/*
 * Connects the five annotated fields of DrawHistoryAdapter.MyViewHolder to their row views. bind
 * looks each one up by numeric id with the ButterKnife finder, which fails for an absent view, and
 * casts it to the field's type. unbind resets all five fields to null. The fields must not be read
 * before bind or after unbind, since they hold null then.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class DrawHistoryAdapter$MyViewHolder$$ViewBinder<T extends DrawHistoryAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232066, "field 'tv_order_no'");
    target.tv_order_no = finder.castView(view, 2131232066, "field 'tv_order_no'");
    view = finder.findRequiredView(source, 2131232024, "field 'tv_money'");
    target.tv_money = finder.castView(view, 2131232024, "field 'tv_money'");
    view = finder.findRequiredView(source, 2131232063, "field 'tv_operate_name'");
    target.tv_operate_name = finder.castView(view, 2131232063, "field 'tv_operate_name'");
    view = finder.findRequiredView(source, 2131232218, "field 'tv_time'");
    target.tv_time = finder.castView(view, 2131232218, "field 'tv_time'");
    view = finder.findRequiredView(source, 2131231270, "field 'll_foot_no'");
    // ll_foot_no is cast to LinearLayout to match its field declaration.
    target.ll_foot_no = finder.castView(view, 2131231270, "field 'll_foot_no'");
  }

    @Override
    public void unbind(T target) {
        target.tv_order_no = null;
        target.tv_money = null;
        target.tv_operate_name = null;
        target.tv_time = null;
        target.ll_foot_no = null;
    }
}
