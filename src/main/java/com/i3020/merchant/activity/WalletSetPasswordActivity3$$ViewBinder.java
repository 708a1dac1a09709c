/*
 * Binds the confirmation step's password entry, next button and notice text into the activity, and
 * routes clicks on the next button and the back icon to onViewClicked; unbind nulls the three
 * fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class WalletSetPasswordActivity3$$ViewBinder<T extends WalletSetPasswordActivity3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.password_view, "field 'password_view'");
    target.password_view = finder.castView(view, R.id.password_view, "field 'password_view'");
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // tv_notify gets a field but no listener; the activity sets its text in initData.
    view = (View) finder.findRequiredView(source, R.id.tv_notify, "field 'tv_notify'");
    target.tv_notify = finder.castView(view, R.id.tv_notify, "field 'tv_notify'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.password_view = null;
    target.btn_next = null;
    target.tv_notify = null;
  }
}
