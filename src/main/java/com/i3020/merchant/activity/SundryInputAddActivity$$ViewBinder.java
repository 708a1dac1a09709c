/*
 * Wires the views of SundryInputAddActivity. bind looks up each required view by its numeric id in
 * source, casts it to the type of the target's field and stores it there. It also attaches
 * debounced click listeners that forward to target.onViewClicked. unbind clears the same six
 * fields, so it belongs after a bind on the same target. Each lookup passes a description naming
 * the field or method, which ButterKnife uses in its error when a view is missing or has the wrong
 * type.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SundryInputAddActivity$$ViewBinder<T extends SundryInputAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent, so every field
    // below is non-null after bind returns.
    view = finder.findRequiredView(source, 2131231860, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, 2131231860, "field 'tv_date'");
    view = finder.findRequiredView(source, 2131231620, "field 'sn_sundry_type'");
    target.sn_sundry_type = (Spinner) finder.castView(view, 2131231620, "field 'sn_sundry_type'");
    view = finder.findRequiredView(source, 2131231616, "field 'sn_pay_way'");
    target.sn_pay_way = (Spinner) finder.castView(view, 2131231616, "field 'sn_pay_way'");
    view = finder.findRequiredView(source, 2131231044, "field 'et_monye_input'");
    target.et_monye_input = (EditText) finder.castView(view, 2131231044, "field 'et_monye_input'");
    view = finder.findRequiredView(source, 2131231057, "field 'et_remark'");
    target.et_remark = (EditText) finder.castView(view, 2131231057, "field 'et_remark'");
    view = finder.findRequiredView(source, 2131231555, "field 'rl_update' and method 'onViewClicked'");
    target.rl_update = (RelativeLayout) finder.castView(view, 2131231555, "field 'rl_update'");
    // DebouncingOnClickListener ignores clicks that arrive before the first one has finished
    // dispatching. The activity still adds its own 500 ms guard for this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This has no field, so it is the other @OnClick target, rl_back.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    // Both views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; the back view was never stored in a field, so there is
   * nothing to clear for it.
   */
  @Override
  public void unbind(T target) {
    target.tv_date = null;
    target.sn_sundry_type = null;
    target.sn_pay_way = null;
    target.et_monye_input = null;
    target.et_remark = null;
    target.rl_update = null;
  }
}
