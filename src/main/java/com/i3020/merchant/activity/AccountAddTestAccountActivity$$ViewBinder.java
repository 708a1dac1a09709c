/*
 * Binds the amount EditText and the submit TextView of AccountAddTestAccountActivity. Clicks from
 * submit, toolbar back and the "later" option all go to onViewClicked. Each listener passes
 * through DebouncingOnClickListener before it calls the target, and unbind clears only the two
 * fields.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AccountAddTestAccountActivity$$ViewBinder<T extends AccountAddTestAccountActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_money_count, "field 'et_money_count'");
    target.et_money_count = finder.castView(view, R.id.et_money_count, "field 'et_money_count'");
    // The submit view is both stored and given a listener, because the activity disables it after
    // too many failed checks.
    view = finder.findRequiredView(source, R.id.tv_submit_test, "field 'tv_submit_test' and method 'onViewClicked'");
    target.tv_submit_test = finder.castView(view, R.id.tv_submit_test, "field 'tv_submit_test'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The later option has no field and is only wired for clicks.
    view = finder.findRequiredView(source, R.id.tv_later_verify, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_money_count = null;
    target.tv_submit_test = null;
  }
}
