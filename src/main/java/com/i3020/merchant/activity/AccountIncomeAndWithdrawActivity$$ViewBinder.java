/*
 * Binds the views and click handler of AccountIncomeAndWithdrawActivity for ButterKnife. bind
 * looks up each required view by id in source, casts it to the field's type, and stores it on the
 * target. It also sends clicks on the back control to onBindClick. unbind later clears the same
 * nine view fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AccountIncomeAndWithdrawActivity$$ViewBinder<T extends AccountIncomeAndWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is "required". The quoted description names the field or method and is the text
    // ButterKnife uses if the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, R.id.srf_contennt, "field 'srf_contennt'");
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'");
    target.srf_no_content = finder.castView(view, R.id.srf_no_content, "field 'srf_no_content'");
    view = finder.findRequiredView(source, R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
    target.srf_no_filter_content = finder.castView(view, R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
    view = finder.findRequiredView(source, R.id.rl_total_price, "field 'rl_total_price'");
    target.rl_total_price = finder.castView(view, R.id.rl_total_price, "field 'rl_total_price'");
    view = finder.findRequiredView(source, R.id.tv_total_price_type, "field 'tv_total_price_type'");
    target.tv_total_price_type = finder.castView(view, R.id.tv_total_price_type, "field 'tv_total_price_type'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    // No cast is needed here because view_bg is declared as a plain View.
    target.view_bg = view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onBindClick'");
    // DebouncingOnClickListener drops a repeat click that lands in the same frame, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is nulled so the destroyed activity no longer holds its views;
    // the click listener on ll_back is left in place.
    target.srf_contennt = null;
    target.rcv_content = null;
    target.srf_no_content = null;
    target.srf_no_filter_content = null;
    target.rl_total_price = null;
    target.tv_total_price_type = null;
    target.tv_total_price = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
