/*
 * Wires each view of an OrderTestGoodsAdapter row holder to its field and sends clicks to the
 * holder's onBindClick through ButterKnife. bind looks up each view by id in the given source,
 * casts it to the field's type and stores it on the target. It also attaches a debouncing click
 * listener to five views, so repeat clicks in quick succession are dropped. unbind clears the
 * eleven view fields afterwards.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class OrderTestGoodsAdapter$MyViewHolder$$ViewBinder<T extends OrderTestGoodsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent. A layout missing any of these ids therefore breaks binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.iv_gift_pic, "field 'iv_gift_pic' and method 'onBindClick'");
    target.iv_gift_pic = finder.castView(view, R.id.iv_gift_pic, "field 'iv_gift_pic'");
    // Every listener passes the clicked view itself, so onBindClick has to tell the five clickable
    // views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'");
    target.tv_gift_name = finder.castView(view, R.id.tv_gift_name, "field 'tv_gift_name'");
    view = finder.findRequiredView(source, R.id.tv_gift_money, "field 'tv_gift_money'");
    target.tv_gift_money = finder.castView(view, R.id.tv_gift_money, "field 'tv_gift_money'");
    view = finder.findRequiredView(source, R.id.tv_gift_count, "field 'tv_gift_count'");
    target.tv_gift_count = finder.castView(view, R.id.tv_gift_count, "field 'tv_gift_count'");
    view = finder.findRequiredView(source, R.id.ll_edit_gift_count, "field 'll_edit_gift_count'");
    target.ll_edit_gift_count = finder.castView(view, R.id.ll_edit_gift_count, "field 'll_edit_gift_count'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    view = finder.findRequiredView(source, R.id.et_gift_test_count, "field 'et_gift_test_count'");
    target.et_gift_test_count = finder.castView(view, R.id.et_gift_test_count, "field 'et_gift_test_count'");
    view = finder.findRequiredView(source, R.id.tv_count_error, "field 'tv_count_error' and method 'onBindClick'");
    target.tv_count_error = finder.castView(view, R.id.tv_count_error, "field 'tv_count_error'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure_test, "field 'tv_sure_test' and method 'onBindClick'");
    target.tv_sure_test = finder.castView(view, R.id.tv_sure_test, "field 'tv_sure_test'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Stored without castView because the field is declared as plain View, so any view type under
    // this id is accepted.
    view = finder.findRequiredView(source, R.id.view_in_storage, "field 'view_in_storage'");
    target.view_in_storage = view;
    view = finder.findRequiredView(source, R.id.ll_can_operate, "field 'll_can_operate'");
    target.ll_can_operate = finder.castView(view, R.id.ll_can_operate, "field 'll_can_operate'");
    // These two ids have no matching field, so only a click listener is attached. The numbers must
    // stay equal to the case labels in the holder's onBindClick, or taps on these views go
    // unhandled.
    view = finder.findRequiredView(source, 2131231549, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231208, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay on the views, and each anonymous
    // listener still holds the final target it captured.
    target.iv_gift_pic = null;
    target.tv_gift_name = null;
    target.tv_gift_money = null;
    target.tv_gift_count = null;
    target.ll_edit_gift_count = null;
    target.et_input = null;
    target.et_gift_test_count = null;
    target.tv_count_error = null;
    target.tv_sure_test = null;
    target.view_in_storage = null;
    target.ll_can_operate = null;
  }
}
