/*
 * Looks up the five views of an OrderManagerOrderFragment in a layout source and assigns them to
 * its fields, failing if any id is absent; view_bg is kept as a plain View, so it is the only one
 * stored without a cast. unbind nulls all five fields.
 */
package com.i3020.merchant.fragment;

import android.view.View;

public class OrderManagerOrderFragment$$ViewBinder<T extends com.i3020.merchant.fragment.OrderManagerOrderFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
    target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
  }

  @Override public void unbind(T target) {
    target.srf_contennt = null;
    target.rcv_content = null;
    target.srf_no_content = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
