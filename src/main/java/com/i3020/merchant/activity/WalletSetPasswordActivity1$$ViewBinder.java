/*
 * Wires the views of the first password step into its activity: bind looks up each required view
 * by id, casts it into the matching field, and routes clicks on the code button, next button and
 * back icon to the one onViewClicked handler. unbind clears the fields afterwards.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class WalletSetPasswordActivity1$$ViewBinder<T extends WalletSetPasswordActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view =
        (View) finder.findRequiredView(source, R.id.et_phone_input, "field 'et_phone_input'");
    target.et_phone_input = finder.castView(view, R.id.et_phone_input, "field 'et_phone_input'");
    view = (View) finder.findRequiredView(source, R.id.et_code_input, "field 'et_code_input'");
    target.et_code_input = finder.castView(view, R.id.et_code_input, "field 'et_code_input'");
    // The text passed here describes this view in the error raised when the id is absent from the
    // layout, and it names both the field and the click method.
    view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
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
    // The back icon gets only a click listener and no field, so unbind has nothing to clear for
    // it.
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

  /**
   * Nulls only the fields that bind assigned; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.et_phone_input = null;
    target.et_code_input = null;
    target.tv_get_code = null;
    target.btn_next = null;
  }
}
