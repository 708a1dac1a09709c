/*
 * Binds NoticeCenterFragment's four views to its fields and sends clicks on rl_function to
 * onViewClicked. Each view is found with findRequiredView, which fails with the given description
 * when the id is absent, and is cast to its field's type. unbind nulls all four fields.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class NoticeCenterFragment$$ViewBinder<T extends NoticeCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
    // Clicks pass through Butter Knife's DebouncingOnClickListener before reaching onViewClicked,
    // which adds its own 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, R.id.srf_contennt, "field 'srf_contennt'");
    view = finder.findRequiredView(source, R.id.ll_no_notice, "field 'll_no_notice'");
    target.ll_no_notice = finder.castView(view, R.id.ll_no_notice, "field 'll_no_notice'");
  }

  @Override
  public void unbind(T target) {
    target.rl_function = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.ll_no_notice = null;
  }
}
