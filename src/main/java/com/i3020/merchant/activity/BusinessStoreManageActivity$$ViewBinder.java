/*
 * Connects a BusinessStoreManageActivity to its views. bind looks up each required view under the
 * given source, casts it to the type of the matching field and assigns it. It also attaches two
 * click listeners, and both forward to the target's onViewClicked. unbind clears every field that
 * bind assigned, so it is meant to run after a completed bind. Every lookup is required, so a
 * missing id or a view of the wrong type makes bind fail rather than leave a field null.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets one binder serve any subclass of BusinessStoreManageActivity, because
 * only the fields and the onViewClicked method declared there are touched.
 */
public class BusinessStoreManageActivity$$ViewBinder<T extends BusinessStoreManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when nothing with this id exists under source, and the quoted text
    // names the field and the method in that error. This view backs both the rl_function field and
    // a click handler, so it is looked up once and the result is reused.
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
    // DebouncingOnClickListener drops further clicks on any view that uses it until the main
    // thread runs its posted re-enable step. onViewClicked then applies its own 500 ms check on
    // top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_content = finder.castView(finder.findRequiredView(source, 2131231149, "field 'iv_content'"), 2131231149, "field 'iv_content'");
    target.tv_store_name = finder.castView(finder.findRequiredView(source, 2131232192, "field 'tv_store_name'"), 2131232192, "field 'tv_store_name'");
    target.tv_store_status = finder.castView(finder.findRequiredView(source, 2131232194, "field 'tv_store_status'"), 2131232194, "field 'tv_store_status'");
    target.rl_store_status = finder.castView(finder.findRequiredView(source, 2131231548, "field 'rl_store_status'"), 2131231548, "field 'rl_store_status'");
    target.tv_store_address = finder.castView(finder.findRequiredView(source, 2131232187, "field 'tv_store_address'"), 2131232187, "field 'tv_store_address'");
    target.tv_store_leader = finder.castView(finder.findRequiredView(source, 2131232189, "field 'tv_store_leader'"), 2131232189, "field 'tv_store_leader'");
    target.tv_store_phone = finder.castView(finder.findRequiredView(source, 2131232193, "field 'tv_store_phone'"), 2131232193, "field 'tv_store_phone'");
    target.tv_leader_leader = finder.castView(finder.findRequiredView(source, 2131232003, "field 'tv_leader_leader'"), 2131232003, "field 'tv_leader_leader'");
    // view_function is the only field assigned without castView, because it is declared as a plain
    // View.
    target.view_function = finder.findRequiredView(source, 2131232313, "field 'view_function'");
    target.tv_business_time = finder.castView(finder.findRequiredView(source, 2131231791, "field 'tv_business_time'"), 2131231791, "field 'tv_business_time'");
    target.tv_machine_num = finder.castView(finder.findRequiredView(source, 2131232017, "field 'tv_machine_num'"), 2131232017, "field 'tv_machine_num'");
    target.tv_cooperate_time = finder.castView(finder.findRequiredView(source, 2131231843, "field 'tv_cooperate_time'"), 2131231843, "field 'tv_cooperate_time'");
    target.title_business_type = finder.castView(finder.findRequiredView(source, 2131231709, "field 'title_business_type'"), 2131231709, "field 'title_business_type'");
    target.tv_business_type = finder.castView(finder.findRequiredView(source, 2131231792, "field 'tv_business_type'"), 2131231792, "field 'tv_business_type'");
    target.title_divide_rate = finder.castView(finder.findRequiredView(source, 2131231712, "field 'title_divide_rate'"), 2131231712, "field 'title_divide_rate'");
    target.tv_divide_rate = finder.castView(finder.findRequiredView(source, 2131231892, "field 'tv_divide_rate'"), 2131231892, "field 'tv_divide_rate'");
    target.tv_bank_name = finder.castView(finder.findRequiredView(source, 2131231782, "field 'tv_bank_name'"), 2131231782, "field 'tv_bank_name'");
    target.tv_account_name = finder.castView(finder.findRequiredView(source, 2131231746, "field 'tv_account_name'"), 2131231746, "field 'tv_account_name'");
    target.tv_account = finder.castView(finder.findRequiredView(source, 2131231745, "field 'tv_account'"), 2131231745, "field 'tv_account'");
    // This view has no field, so it is never stored on the target. It only receives a listener.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views. The listeners set in bind
    // remain on the views, because nothing here removes them.
    target.rl_function = null;
    target.iv_content = null;
    target.tv_store_name = null;
    target.tv_store_status = null;
    target.rl_store_status = null;
    target.tv_store_address = null;
    target.tv_store_leader = null;
    target.tv_store_phone = null;
    target.tv_leader_leader = null;
    target.view_function = null;
    target.tv_business_time = null;
    target.tv_machine_num = null;
    target.tv_cooperate_time = null;
    target.title_business_type = null;
    target.tv_business_type = null;
    target.title_divide_rate = null;
    target.tv_divide_rate = null;
    target.tv_bank_name = null;
    target.tv_account_name = null;
    target.tv_account = null;
  }
}
