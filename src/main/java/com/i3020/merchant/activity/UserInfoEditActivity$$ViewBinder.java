/*
 * Binds the activity's views into its fields and sends its clicks to one handler. bind looks up
 * each view by resource id in the given source, casts it to the field's type and stores it on the
 * target. Four views (rl_function, iv_user_icon, rl_back, rl_sex) also get a listener that
 * forwards to onViewClicked. unbind only nulls the stored fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class UserInfoEditActivity$$ViewBinder<T extends UserInfoEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is not in the inflated layout. The
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, R.id.tv_function_name, "field 'tv_function_name'");
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
    // The debouncing listener suppresses rapid repeat clicks before calling doClick. onViewClicked
    // adds its own 500 ms guard on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'iv_user_icon' and method 'onViewClicked'");
    target.iv_user_icon = finder.castView(view, R.id.iv_user_icon, "field 'iv_user_icon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'et_user_name'");
    target.et_user_name = finder.castView(view, R.id.et_user_name, "field 'et_user_name'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = finder.castView(view, R.id.tv_sex, "field 'tv_sex'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tv_phone_number'");
    target.tv_phone_number = finder.castView(view, R.id.tv_phone_number, "field 'tv_phone_number'");
    view = finder.findRequiredView(source, R.id.et_mail, "field 'et_mail'");
    target.et_mail = finder.castView(view, R.id.et_mail, "field 'et_mail'");
    view = finder.findRequiredView(source, R.id.et_address_detail, "field 'et_address_detail'");
    target.et_address_detail = finder.castView(view, R.id.et_address_detail, "field 'et_address_detail'");
    view = finder.findRequiredView(source, R.id.sn_province, "field 'sn_province'");
    target.sn_province = finder.castView(view, R.id.sn_province, "field 'sn_province'");
    view = finder.findRequiredView(source, R.id.sn_city, "field 'sn_city'");
    target.sn_city = finder.castView(view, R.id.sn_city, "field 'sn_city'");
    view = finder.findRequiredView(source, R.id.sn_area, "field 'sn_area'");
    target.sn_area = finder.castView(view, R.id.sn_area, "field 'sn_area'");
    // rl_back and rl_sex have no field on the activity. They are looked up only so that a click
    // listener can be attached.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the twelve fields are cleared. The four click listeners stay attached to their views.
    target.tv_title = null;
    target.tv_function_name = null;
    target.rl_function = null;
    target.iv_user_icon = null;
    target.et_user_name = null;
    target.tv_sex = null;
    target.tv_phone_number = null;
    target.et_mail = null;
    target.et_address_detail = null;
    target.sn_province = null;
    target.sn_city = null;
    target.sn_area = null;
  }
}
