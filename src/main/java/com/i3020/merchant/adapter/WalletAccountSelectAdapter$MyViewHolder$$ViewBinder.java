/*
 * Fills the account selection holder's five fields. bind looks each view up by its ID through the
 * ButterKnife finder, casts it where needed and stores it. unbind clears the same fields to null.
 * A missing view makes findRequiredView fail with the quoted field description, so the row layout
 * must contain all five.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class WalletAccountSelectAdapter$MyViewHolder$$ViewBinder<T extends WalletAccountSelectAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231160, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, 2131231160, "field 'iv_icon'");
    view = finder.findRequiredView(source, 2131231782, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, 2131231782, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, 2131231805, "field 'tv_card_no'");
    target.tv_card_no = finder.castView(view, 2131231805, "field 'tv_card_no'");
    view = finder.findRequiredView(source, 2131232348, "field 'view_selected'");
    // Stored without a cast because the field is a plain View.
    target.view_selected = view;
    view = finder.findRequiredView(source, 2131231781, "field 'tv_bank_branch_name'");
    target.tv_bank_branch_name = finder.castView(view, 2131231781, "field 'tv_bank_branch_name'");
  }

  @Override
  public void unbind(T target) {
    target.iv_icon = null;
    target.tv_bank_name = null;
    target.tv_card_no = null;
    target.view_selected = null;
    target.tv_bank_branch_name = null;
  }
}
