/*
 * Connects the close-request form layout to BusinessStoreApplyCloseActivity. bind finds each
 * required view in source by id, casts it to its target field's type and assigns it. It also gives
 * two views debouncing listeners that call target.onViewClicked. unbind nulls the same eleven
 * fields, so the form's view fields are valid only between the two calls.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BusinessStoreApplyCloseActivity$$ViewBinder<T extends BusinessStoreApplyCloseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted description names the
    // field in that error.
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    // Stored without a listener; on this screen the clickable element is rl_function, not this
    // text.
    view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
    // Both stored and made clickable. onViewClicked treats a click on it as the submit action.
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231612, "field 'sn_close_cause'");
    // castView fails with the quoted description if the layout's view does not match the field's
    // declared type.
    target.sn_close_cause = finder.castView(view, 2131231612, "field 'sn_close_cause'");
    view = finder.findRequiredView(source, 2131231033, "field 'et_content'");
    target.et_content = finder.castView(view, 2131231033, "field 'et_content'");
    view = finder.findRequiredView(source, 2131232192, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, 2131232192, "field 'tv_store_name'");
    view = finder.findRequiredView(source, 2131232187, "field 'tv_store_address'");
    target.tv_store_address = finder.castView(view, 2131232187, "field 'tv_store_address'");
    view = finder.findRequiredView(source, 2131232189, "field 'tv_store_leader'");
    target.tv_store_leader = finder.castView(view, 2131232189, "field 'tv_store_leader'");
    view = finder.findRequiredView(source, 2131232190, "field 'tv_store_leader_phone'");
    target.tv_store_leader_phone = finder.castView(view, 2131232190, "field 'tv_store_leader_phone'");
    view = finder.findRequiredView(source, 2131231843, "field 'tv_cooperate_time'");
    target.tv_cooperate_time = finder.castView(view, 2131231843, "field 'tv_cooperate_time'");
    view = finder.findRequiredView(source, 2131232010, "field 'tv_machine_count'");
    target.tv_machine_count = finder.castView(view, 2131232010, "field 'tv_machine_count'");
    // This view (rl_back, the back button) is bound only for its click.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; the click-only view had no field.
    target.tv_title = null;
    target.tv_function_name = null;
    target.rl_function = null;
    target.sn_close_cause = null;
    target.et_content = null;
    target.tv_store_name = null;
    target.tv_store_address = null;
    target.tv_store_leader = null;
    target.tv_store_leader_phone = null;
    target.tv_cooperate_time = null;
    target.tv_machine_count = null;
  }
}
