/*
 * Connects the withdrawal screen's views to WalletWithdrawActivity. bind looks up each view by id
 * in source, casts it to the field's declared type and assigns it to target, so later code can use
 * the fields directly. Three ids also get click handling: the next button, the withdraw-all text
 * and the back icon. Each of them forwards to the same onViewClicked(View), which branches on the
 * view id. unbind nulls every field bound here but leaves the click listeners on the views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

public class WalletWithdrawActivity$$ViewBinder<T extends WalletWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, and each castView call converts it to the type of the field
    // it is assigned to.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tv_account_name'");
    target.tv_account_name = finder.castView(view, R.id.tv_account_name, "field 'tv_account_name'");
    view = finder.findRequiredView(source, R.id.et_withdraw_input, "field 'et_withdraw_input'");
    target.et_withdraw_input = finder.castView(view, R.id.et_withdraw_input, "field 'et_withdraw_input'");
    view = finder.findRequiredView(source, R.id.tv_poundage, "field 'tv_poundage'");
    target.tv_poundage = finder.castView(view, R.id.tv_poundage, "field 'tv_poundage'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'");
    target.tv_total_count = finder.castView(view, R.id.tv_total_count, "field 'tv_total_count'");
    view = finder.findRequiredView(source, R.id.tv_real_count, "field 'tv_real_count'");
    target.tv_real_count = finder.castView(view, R.id.tv_real_count, "field 'tv_real_count'");
    // btn_next is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.tv_bank_no, "field 'tv_bank_no'");
    target.tv_bank_no = finder.castView(view, R.id.tv_bank_no, "field 'tv_bank_no'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'");
    target.tv_withdraw_money = finder.castView(view, R.id.tv_withdraw_money, "field 'tv_withdraw_money'");
    view = finder.findRequiredView(source, R.id.tv_withraw_count_notice, "field 'tv_withraw_count_notice'");
    target.tv_withraw_count_notice = finder.castView(view, R.id.tv_withraw_count_notice, "field 'tv_withraw_count_notice'");
    // The withdraw-all text is bound like btn_next: it is stored as a field and routed to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_total_withdraw, "field 'tv_total_withdraw' and method 'onViewClicked'");
    target.tv_total_withdraw = finder.castView(view, R.id.tv_total_withdraw, "field 'tv_total_withdraw'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    // The two containers are kept as plain Views because they are only used to toggle visibility,
    // so no cast is needed.
    target.mContainerTotal = finder.findRequiredView(source, R.id.container_total, "field 'mContainerTotal'");
    target.mContainerPartial = finder.findRequiredView(source, R.id.container_partial, "field 'mContainerPartial'");
    // The field name and the layout id differ here. The id can_withdraw_deal is the one that must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.can_withdraw_deal, "field 'mTvCanWithdrawCount'");
    target.mTvCanWithdrawCount = finder.castView(view, R.id.can_withdraw_deal, "field 'mTvCanWithdrawCount'");
    view = finder.findRequiredView(source, R.id.instruction_string_read_1, "field 'instruction_string_read_1'");
    target.instruction_string_read_1 = finder.castView(view, R.id.instruction_string_read_1, "field 'instruction_string_read_1'");
    view = finder.findRequiredView(source, R.id.instruction_string_read_2, "field 'instruction_string_read_2'");
    target.instruction_string_read_2 = finder.castView(view, R.id.instruction_string_read_2, "field 'instruction_string_read_2'");
    view = finder.findRequiredView(source, R.id.instruction_string_grey, "field 'instruction_string_grey'");
    target.instruction_string_grey = finder.castView(view, R.id.instruction_string_grey, "field 'instruction_string_grey'");
    // The back icon has no field and is looked up only to attach its click listener.
    view = finder.findRequiredView(source, R.id.d_iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_account_name = null;
    target.et_withdraw_input = null;
    target.tv_poundage = null;
    target.tv_total_count = null;
    target.tv_real_count = null;
    target.btn_next = null;
    target.iv_bg = null;
    target.iv_icon = null;
    target.tv_bank_name = null;
    target.tv_bank_no = null;
    target.tv_withdraw_money = null;
    target.tv_withraw_count_notice = null;
    target.tv_total_withdraw = null;
    target.mContainerTotal = null;
    target.mContainerPartial = null;
    target.mTvCanWithdrawCount = null;
    target.instruction_string_read_1 = null;
    target.instruction_string_read_2 = null;
    target.instruction_string_grey = null;
  }
}
