/*
 * Binds WalletAccountAddActivity1's seven view fields and its click handler. bind finds each view
 * by numeric id, stores it (casting it where the field type needs that) and gives four views a
 * debouncing listener that forwards to onViewClicked. Two of those four are also stored as fields,
 * and the other two are only wired for clicks. unbind nulls the seven fields but keeps the
 * listeners.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WalletAccountAddActivity1$$ViewBinder<T extends com.i3020.merchant.activity.WalletAccountAddActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231059, "field 'et_store_user'");
    target.et_store_user = finder.castView(view, 2131231059, "field 'et_store_user'");
    view = finder.findRequiredView(source, 2131231023, "field 'et_bank_account'");
    target.et_bank_account = finder.castView(view, 2131231023, "field 'et_bank_account'");
    // One lookup serves both the field and the listener here, so the description names both and
    // tv_support_bank clicks reach onViewClicked.
    view = finder.findRequiredView(source, 2131232201, "field 'tv_support_bank' and method 'onViewClicked'");
    target.tv_support_bank = finder.castView(view, 2131232201, "field 'tv_support_bank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131230875, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, 2131230875, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231608, "field 'sn_account_type'");
    target.sn_account_type = finder.castView(view, 2131231608, "field 'sn_account_type'");
    view = finder.findRequiredView(source, 2131231748, "field 'tv_account_type'");
    target.tv_account_type = finder.castView(view, 2131231748, "field 'tv_account_type'");
    view = finder.findRequiredView(source, 2131232292, "field 'view_arrow'");
    // view_arrow is a plain View field, so the found view is stored without castView.
    target.view_arrow = view;
    // These two views exist only as click sources, and onViewClicked switches on the view id to
    // decide what to do.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231547, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_store_user = null;
    target.et_bank_account = null;
    target.tv_support_bank = null;
    target.btn_next = null;
    target.sn_account_type = null;
    target.tv_account_type = null;
    target.view_arrow = null;
  }
}
