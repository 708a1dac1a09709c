/*
 * Connects one repair-order row to its holder. bind finds and casts five typed fields, stores the
 * plain footer view, and routes clicks on the assess button and on rl_parent to the holder's
 * onBindClick. unbind nulls the six stored fields.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineRepairAdapter$MyViewHolder$$ViewBinder<T extends MachineRepairAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232142, "field 'tv_repair_no'");
    target.tv_repair_no = finder.castView(view, 2131232142, "field 'tv_repair_no'");
    view = finder.findRequiredView(source, 2131232144, "field 'tv_repair_status'");
    target.tv_repair_status = finder.castView(view, 2131232144, "field 'tv_repair_status'");
    view = finder.findRequiredView(source, 2131232138, "field 'tv_repair_content'");
    target.tv_repair_content = finder.castView(view, 2131232138, "field 'tv_repair_content'");
    view = finder.findRequiredView(source, 2131232139, "field 'tv_repair_date'");
    target.tv_repair_date = finder.castView(view, 2131232139, "field 'tv_repair_date'");
    // The assess button is both stored in a field and given a click listener.
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the view to onBindClick,
    // which switches on the view's id.
    view = finder.findRequiredView(source, 2131230882, "field 'btn_repair_assess' and method 'onBindClick'");
    target.btn_repair_assess = finder.castView(view, 2131230882, "field 'btn_repair_assess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    // rl_parent is looked up only to attach its click handler. It is kept in no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, com.i3020.merchant.R.id.rl_parent, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_repair_no = null;
    target.tv_repair_status = null;
    target.tv_repair_content = null;
    target.tv_repair_date = null;
    target.btn_repair_assess = null;
    target.view_foot = null;
  }
}
