/*
 * On bind, looks up the required view by its id and casts it into the target's mTvDepositCount
 * field. On unbind, it sets that field back to null.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;

public class DepositDetailActivity$$ViewBinder<T extends com.i3020.merchant.activity.DepositDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231877, "field 'mTvDepositCount'");
    target.mTvDepositCount = finder.castView(view, 2131231877, "field 'mTvDepositCount'");
  }

  @Override
  public void unbind(T target) {
    target.mTvDepositCount = null;
  }
}
