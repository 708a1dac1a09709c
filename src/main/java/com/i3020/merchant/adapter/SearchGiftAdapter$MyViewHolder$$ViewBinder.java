/*
 * Looks up each view that SearchGiftAdapter.MyViewHolder needs in a row layout and stores it in
 * the holder's fields, then clears those fields again on unbind.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class SearchGiftAdapter$MyViewHolder$$ViewBinder<T extends SearchGiftAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, so a layout
    // missing any of these five views cannot bind.
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view = finder.findRequiredView(source, 2131232185, "field 'tv_status'");
    target.tv_status = finder.castView(view, 2131232185, "field 'tv_status'");
    view = finder.findRequiredView(source, 2131231996, "field 'tv_info'");
    target.tv_info = finder.castView(view, 2131231996, "field 'tv_info'");
    view = finder.findRequiredView(source, 2131232290, "field 'view1'");
    // No cast is needed here because view1 is declared as a plain View.
    target.view1 = view;
    view = finder.findRequiredView(source, 2131231293, "field 'll_iroot'");
    target.ll_iroot = finder.castView(view, 2131231293, "field 'll_iroot'");
  }

  @Override
  public void unbind(T target) {
    target.iv_content = null;
    target.tv_status = null;
    target.tv_info = null;
    target.view1 = null;
    target.ll_iroot = null;
  }
}
