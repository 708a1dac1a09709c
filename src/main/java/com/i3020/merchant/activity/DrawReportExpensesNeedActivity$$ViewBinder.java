/*
 * Binds the payable-amount screen's button, info text and list to a DrawReportExpensesNeedActivity
 * and sends clicks on the button and back arrow to its onViewClicked through debouncing listeners;
 * unbind clears the three fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class DrawReportExpensesNeedActivity$$ViewBinder<T extends DrawReportExpensesNeedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
    target.btn_update = finder.castView(view, R.id.btn_update, "field 'btn_update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'");
    target.tv_info = finder.castView(view, R.id.tv_info, "field 'tv_info'");
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    // The back arrow is bound only for its click, so it has no field to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are nulled; the listeners remain on the views.
    target.btn_update = null;
    target.tv_info = null;
    target.rcv_content = null;
  }
}
