/*
 * Fills the bank card row holder's five fields. bind looks each view up by its ID through the
 * ButterKnife finder, casts it to the field's type and stores it. unbind sets the same five fields
 * back to null. findRequiredView fails with the quoted field description when a view is missing,
 * so the row layout must contain every one of them.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class WalletAccountListAdapter$ViewHolder$$ViewBinder<T extends WalletAccountListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231148, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, 2131231148, "field 'iv_bg'");
    view = finder.findRequiredView(source, 2131231160, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, 2131231160, "field 'iv_icon'");
    view = finder.findRequiredView(source, 2131231782, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, 2131231782, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, 2131231805, "field 'tv_card_no'");
    target.tv_card_no = finder.castView(view, 2131231805, "field 'tv_card_no'");
    view = finder.findRequiredView(source, 2131231781, "field 'tv_bank_branch_name'");
    target.tv_bank_branch_name = finder.castView(view, 2131231781, "field 'tv_bank_branch_name'");
  }

  /**
   * Clearing the fields stops the holder from keeping references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.iv_bg = null;
    target.iv_icon = null;
    target.tv_bank_name = null;
    target.tv_card_no = null;
    target.tv_bank_branch_name = null;
  }
}
