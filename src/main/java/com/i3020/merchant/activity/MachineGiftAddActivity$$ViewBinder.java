/*
 * Wires the views of MachineGiftAddActivity to its annotated fields and click handler. bind looks
 * up each id in the given source, casts it to the field's type and stores it on the target.
 * Clickable views get a debouncing listener that forwards to onBindClick, so one handler serves
 * every button and the activity tells them apart by view id. unbind later clears the fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The generic bound lets one binder serve MachineGiftAddActivity and any subclass of it, with
 * fields set directly on the target.
 */
public class MachineGiftAddActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineGiftAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each field must be assigned before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent, so a layout that drops any of these views breaks binding at once.
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131231615, "field 'sn_machine_no'");
    target.sn_machine_no = finder.castView(view, 2131231615, "field 'sn_machine_no'");
    view = finder.findRequiredView(source, 2131231937, "field 'tv_gift'");
    target.tv_gift = finder.castView(view, 2131231937, "field 'tv_gift'");
    view = finder.findRequiredView(source, 2131231794, "field 'tv_can_grab_count'");
    target.tv_can_grab_count = finder.castView(view, 2131231794, "field 'tv_can_grab_count'");
    view = finder.findRequiredView(source, 2131230929, "field 'container_can_grasp_count'");
    // This field is declared as a plain View, so no cast is needed and the found view is stored as
    // is.
    target.container_can_grasp_count = view;
    view = finder.findRequiredView(source, 2131232198, "field 'tv_suggest_add_count'");
    target.tv_suggest_add_count = finder.castView(view, 2131232198, "field 'tv_suggest_add_count'");
    view = finder.findRequiredView(source, 2131231020, "field 'et_add_count'");
    target.et_add_count = finder.castView(view, 2131231020, "field 'et_add_count'");
    view = finder.findRequiredView(source, 2131231208, "field 'll_add'");
    target.ll_add = finder.castView(view, 2131231208, "field 'll_add'");
    // The description names both the field and the handler, so a missing view is reported against
    // both bindings.
    view = finder.findRequiredView(source, 2131230894, "field 'btn_update' and method 'onBindClick'");
    target.btn_update = finder.castView(view, 2131230894, "field 'btn_update'");
    // DebouncingOnClickListener drops clicks that follow too closely, before onBindClick applies
    // its own 500 ms time check.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231847, "field 'tv_count_error' and method 'onBindClick'");
    target.tv_count_error = finder.castView(view, 2131231847, "field 'tv_count_error'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231972, "field 'tv_how_put' and method 'onBindClick'");
    target.tv_how_put = finder.castView(view, 2131231972, "field 'tv_how_put'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231275, "field 'll_gift_machine'");
    target.ll_gift_machine = finder.castView(view, 2131231275, "field 'll_gift_machine'");
    view = finder.findRequiredView(source, 2131231229, "field 'll_clipper_machine'");
    target.ll_clipper_machine = finder.castView(view, 2131231229, "field 'll_clipper_machine'");
    view = finder.findRequiredView(source, 2131231478, "field 'rcv_machine'");
    target.rcv_machine = finder.castView(view, 2131231478, "field 'rcv_machine'");
    view = finder.findRequiredView(source, 2131231352, "field 'll_too_far_notice'");
    target.ll_too_far_notice = finder.castView(view, 2131231352, "field 'll_too_far_notice'");
    view = finder.findRequiredView(source, 2131232224, "field 'tv_too_far_notice'");
    target.tv_too_far_notice = finder.castView(view, 2131232224, "field 'tv_too_far_notice'");
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content' and method 'onBindClick'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231154, "field 'iv_del' and method 'onBindClick'");
    target.iv_del = finder.castView(view, 2131231154, "field 'iv_del'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231946, "field 'tv_gift_location_info' and method 'onBindClick'");
    target.tv_gift_location_info = finder.castView(view, 2131231946, "field 'tv_gift_location_info'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onBindClick'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    // This id binds only the click handler and no field, so the activity reaches the view just
    // through onBindClick's view id.
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231541, "method 'onBindClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onBindClick(v);
      }
    });
  }

  /**
   * Sets every bound field to null so the activity no longer holds its views; the click listeners
   * set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.sn_machine_no = null;
    target.tv_gift = null;
    target.tv_can_grab_count = null;
    target.container_can_grasp_count = null;
    target.tv_suggest_add_count = null;
    target.et_add_count = null;
    target.ll_add = null;
    target.btn_update = null;
    target.tv_count_error = null;
    target.tv_how_put = null;
    target.ll_gift_machine = null;
    target.ll_clipper_machine = null;
    target.rcv_machine = null;
    target.ll_too_far_notice = null;
    target.tv_too_far_notice = null;
    target.iv_content = null;
    target.iv_del = null;
    target.tv_gift_location_info = null;
    target.rl_function = null;
  }
}
