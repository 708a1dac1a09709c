/*
 * Connects DrawReportSingleActivity to its layout through ButterKnife. The list and the submit
 * button are stored on the target's fields. Clicks on the submit and back views go to
 * onViewClicked through a debouncing listener. Unbind clears the two fields again.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class DrawReportSingleActivity$$ViewBinder<T extends DrawReportSingleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the source, so
    // the layout must define every id looked up here.
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
    target.btn_update = finder.castView(view, R.id.btn_update, "field 'btn_update'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    // The back view gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.rcv_content = null;
    target.btn_update = null;
  }
}
