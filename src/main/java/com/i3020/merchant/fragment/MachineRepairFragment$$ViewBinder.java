/*
 * Binds the five views of MachineRepairFragment's layout to its fields and clears them again. bind
 * looks up each id in the source with findRequiredView, which fails with the given field
 * description when the id is absent, then casts the view to the field's type. unbind sets all five
 * fields back to null so the fragment no longer holds its views.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class MachineRepairFragment$$ViewBinder<T extends MachineRepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, R.id.srf_contennt, "field 'srf_contennt'");
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'");
    target.srf_no_content = finder.castView(view, R.id.srf_no_content, "field 'srf_no_content'");
    // view_bg is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.view_bg = view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
  }

  @Override
  public void unbind(T target) {
    target.srf_contennt = null;
    target.rcv_content = null;
    target.srf_no_content = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
