/*
 * Connects the views of CustomServiceDetailActivity's layout to its fields and its click handler.
 * bind looks up each id in the source, casts the view to the field's type and stores it on the
 * target. For four of the views it also attaches a DebouncingOnClickListener that forwards to
 * target.onBindClick. unbind nulls the same fields again. bind must have run before the activity
 * reads any of these fields, and ButterKnife.bind(this) in bindViews triggers it. The description
 * strings passed with each lookup are used only to build the error message when a view is missing
 * or has the wrong type.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

/**
 * T is bounded by CustomServiceDetailActivity, so the binder can assign the activity's
 * package-private fields and call onBindClick directly. This works because the binder is declared
 * in the same package.
 */
public class CustomServiceDetailActivity$$ViewBinder<T extends CustomServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. Each click listener below is attached to the view just
    // found, before view is reassigned for the next id.
    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails at bind time instead of leaving a null field. view_status needs no castView
    // because its field is declared as plain View.
    view = finder.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.view_status = (View) view;
    view = finder.findRequiredView(source, R.id.tv_problem_type_2, "field 'tv_problem_type_2'");
    target.tv_problem_type_2 = (TextView) finder.castView(view, R.id.tv_problem_type_2, "field 'tv_problem_type_2'");
    view = finder.findRequiredView(source, R.id.tv_deal_result, "field 'tv_deal_result'");
    target.tv_deal_result = (TextView) finder.castView(view, R.id.tv_deal_result, "field 'tv_deal_result'");
    view = finder.findRequiredView(source, R.id.tv_dealer_name_2, "field 'tv_dealer_name_2'");
    target.tv_dealer_name_2 = (TextView) finder.castView(view, R.id.tv_dealer_name_2, "field 'tv_dealer_name_2'");
    view = finder.findRequiredView(source, R.id.tv_deal_time, "field 'tv_deal_time'");
    target.tv_deal_time = (TextView) finder.castView(view, R.id.tv_deal_time, "field 'tv_deal_time'");
    view = finder.findRequiredView(source, R.id.ll_deal_finish, "field 'll_deal_finish'");
    target.ll_deal_finish = (LinearLayout) finder.castView(view, R.id.ll_deal_finish, "field 'll_deal_finish'");
    view = finder.findRequiredView(source, R.id.ll_custom_service_info, "field 'll_custom_service_info'");
    target.ll_custom_service_info = (LinearLayout) finder.castView(view, R.id.ll_custom_service_info, "field 'll_custom_service_info'");
    view = finder.findRequiredView(source, R.id.tv_dealer_name, "field 'tv_dealer_name'");
    target.tv_dealer_name = (TextView) finder.castView(view, R.id.tv_dealer_name, "field 'tv_dealer_name'");
    view = finder.findRequiredView(source, R.id.rl_dealer_name, "field 'rl_dealer_name'");
    target.rl_dealer_name = (RelativeLayout) finder.castView(view, R.id.rl_dealer_name, "field 'rl_dealer_name'");
    view = finder.findRequiredView(source, R.id.tv_apply_help_time, "field 'tv_apply_help_time'");
    target.tv_apply_help_time = (TextView) finder.castView(view, R.id.tv_apply_help_time, "field 'tv_apply_help_time'");
    view = finder.findRequiredView(source, R.id.tv_custom_name, "field 'tv_custom_name'");
    target.tv_custom_name = (TextView) finder.castView(view, R.id.tv_custom_name, "field 'tv_custom_name'");
    view = finder.findRequiredView(source, R.id.rl_custom_name, "field 'rl_custom_name'");
    target.rl_custom_name = (RelativeLayout) finder.castView(view, R.id.rl_custom_name, "field 'rl_custom_name'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = (TextView) finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_machine_no, "field 'tv_machine_no'");
    target.tv_machine_no = (TextView) finder.castView(view, R.id.tv_machine_no, "field 'tv_machine_no'");
    view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'");
    target.tv_gift_name = (TextView) finder.castView(view, R.id.tv_gift_name, "field 'tv_gift_name'");
    view = finder.findRequiredView(source, R.id.tv_problem_type, "field 'tv_problem_type'");
    target.tv_problem_type = (TextView) finder.castView(view, R.id.tv_problem_type, "field 'tv_problem_type'");
    view = finder.findRequiredView(source, R.id.rl_problem_type, "field 'rl_problem_type'");
    target.rl_problem_type = (RelativeLayout) finder.castView(view, R.id.rl_problem_type, "field 'rl_problem_type'");
    view = finder.findRequiredView(source, R.id.tv_problem_describe, "field 'tv_problem_describe'");
    target.tv_problem_describe = (TextView) finder.castView(view, R.id.tv_problem_describe, "field 'tv_problem_describe'");
    // iv_content is both a field and a click source, so the description names both. The listener
    // is set on the same view object that was just cast into the field.
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onBindClick'");
    target.iv_content = (WooxRadiusImageView) finder.castView(view, R.id.iv_content, "field 'iv_content'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread. onBindClick then applies its own 500 ms gap on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onBindClick'");
    target.tv_1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv_1'");
    // tv_1, tv_2 and iv_content all route to the same onBindClick, which tells them apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onBindClick'");
    target.tv_2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_operate, "field 'll_operate'");
    target.ll_operate = (LinearLayout) finder.castView(view, R.id.ll_operate, "field 'll_operate'");
    view = finder.findRequiredView(source, R.id.ll_problem_describe, "field 'll_problem_describe'");
    target.ll_problem_describe = (LinearLayout) finder.castView(view, R.id.ll_problem_describe, "field 'll_problem_describe'");
    view = finder.findRequiredView(source, R.id.tv_wait_apply, "field 'tv_wait_apply'");
    target.tv_wait_apply = (TextView) finder.castView(view, R.id.tv_wait_apply, "field 'tv_wait_apply'");
    view = finder.findRequiredView(source, R.id.tv_wait_deal, "field 'tv_wait_deal'");
    target.tv_wait_deal = (TextView) finder.castView(view, R.id.tv_wait_deal, "field 'tv_wait_deal'");
    view = finder.findRequiredView(source, R.id.tv_finish_deal, "field 'tv_finish_deal'");
    target.tv_finish_deal = (TextView) finder.castView(view, R.id.tv_finish_deal, "field 'tv_finish_deal'");
    // This view gets a listener but no field, so unbind has nothing to clear for it. onBindClick
    // calls finish() when it receives a click with this id.
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.view_status = null;
    target.tv_problem_type_2 = null;
    target.tv_deal_result = null;
    target.tv_dealer_name_2 = null;
    target.tv_deal_time = null;
    target.ll_deal_finish = null;
    target.ll_custom_service_info = null;
    target.tv_dealer_name = null;
    target.rl_dealer_name = null;
    target.tv_apply_help_time = null;
    target.tv_custom_name = null;
    target.rl_custom_name = null;
    target.tv_store_name = null;
    target.tv_machine_no = null;
    target.tv_gift_name = null;
    target.tv_problem_type = null;
    target.rl_problem_type = null;
    target.tv_problem_describe = null;
    target.iv_content = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.ll_operate = null;
    target.ll_problem_describe = null;
    target.tv_wait_apply = null;
    target.tv_wait_deal = null;
    target.tv_finish_deal = null;
  }
}
