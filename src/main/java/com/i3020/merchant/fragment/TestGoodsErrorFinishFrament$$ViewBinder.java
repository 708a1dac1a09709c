/*
 * Fills the eight view fields of TestGoodsErrorFinishFrament from an inflated layout, looking each
 * one up by resource id, and sets the same fields back to null on unbind.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound on T lets the binder write the fragment's package-private view fields directly, since
 * both classes share a package.
 */
public class TestGoodsErrorFinishFrament$$ViewBinder<T extends com.i3020.merchant.fragment.TestGoodsErrorFinishFrament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup gets the source view from the finder; the quoted text only labels the field in
    // the error ButterKnife raises when a required view is not found.
    View view;
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    // view_bg is declared as a plain View, so it is assigned without castView.
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
    view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
    target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
    view = finder.findRequiredView(source, 2131231301, "field 'll_net_connect'");
    target.ll_net_connect = finder.castView(view, 2131231301, "field 'll_net_connect'");
    view = finder.findRequiredView(source, 2131230881, "field 'btn_refresh'");
    target.btn_refresh = finder.castView(view, 2131230881, "field 'btn_refresh'");
    view = finder.findRequiredView(source, 2131231302, "field 'll_net_error'");
    target.ll_net_error = finder.castView(view, 2131231302, "field 'll_net_error'");
  }

  /**
   * Clears exactly the eight fields that bind set, so after the fragment's onDestroyView calls
   * ButterKnife.unbind it no longer refers to any view.
   */
  @Override
  public void unbind(T target) {
    target.rcv_content = null;
    target.srf_contennt = null;
    target.view_bg = null;
    target.tv_no_data = null;
    target.srf_no_content = null;
    target.ll_net_connect = null;
    target.btn_refresh = null;
    target.ll_net_error = null;
  }
}
