/*
 * Connects the ticket machine detail screen to its layout through ButterKnife. The three income
 * labels, the ticket count, type and info labels, the machine image, the two detail containers and
 * the confirm button are looked up and stored on the target. Clicks on the image, the machine
 * detail row, the confirm button and the back view all go to the single onViewClicked method.
 * unbind clears every stored field but leaves the listeners on the views.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class DrawTicketMachineDetailActivity$$ViewBinder<T extends DrawTicketMachineDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is missing, so the layout must define all
    // of these ids; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_income_week, "field 'tv_income_week'");
    target.tv_income_week = finder.castView(view, R.id.tv_income_week, "field 'tv_income_week'");
    view = finder.findRequiredView(source, R.id.tv_income_month, "field 'tv_income_month'");
    target.tv_income_month = finder.castView(view, R.id.tv_income_month, "field 'tv_income_month'");
    view = finder.findRequiredView(source, R.id.tv_income_today, "field 'tv_income_today'");
    target.tv_income_today = finder.castView(view, R.id.tv_income_today, "field 'tv_income_today'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onViewClicked'");
    target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
    // The image, detail row, confirm button and back view each get their own debouncing listener,
    // but all call the same method, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_current_pager_count, "field 'tv_current_pager_count'");
    target.tv_current_pager_count = finder.castView(view, R.id.tv_current_pager_count, "field 'tv_current_pager_count'");
    view = finder.findRequiredView(source, R.id.tv_machine_type, "field 'tv_machine_type'");
    target.tv_machine_type = finder.castView(view, R.id.tv_machine_type, "field 'tv_machine_type'");
    view = finder.findRequiredView(source, R.id.tv_machine_info, "field 'tv_machine_info'");
    target.tv_machine_info = finder.castView(view, R.id.tv_machine_info, "field 'tv_machine_info'");
    // The view with this id is cast to the type the rl_machine_detail field declares, so the two
    // must be compatible.
    view = finder.findRequiredView(source, R.id.rl_machine_detail, "field 'rl_machine_detail' and method 'onViewClicked'");
    target.rl_machine_detail = finder.castView(view, R.id.rl_machine_detail, "field 'rl_machine_detail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_income_detail, "field 'll_income_detail'");
    target.ll_income_detail = finder.castView(view, R.id.ll_income_detail, "field 'll_income_detail'");
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
    target.btn_update = finder.castView(view, R.id.btn_update, "field 'btn_update'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    // The back view is bound only for clicks; it has no field and so does not appear in unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tv_income_week = null;
    target.tv_income_month = null;
    target.tv_income_today = null;
    target.iv_content = null;
    target.tv_current_pager_count = null;
    target.tv_machine_type = null;
    target.tv_machine_info = null;
    target.rl_machine_detail = null;
    target.ll_income_detail = null;
    target.btn_update = null;
  }
}
