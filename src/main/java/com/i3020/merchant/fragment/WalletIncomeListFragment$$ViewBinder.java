/*
 * Binds the nine view fields of WalletIncomeListFragment from an inflated layout, and clears them
 * again on unbind. bind finds each view by its numeric ID and casts it to the field's type. The
 * quoted description names the field in the error raised when that view is missing.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class WalletIncomeListFragment$$ViewBinder<T extends com.i3020.merchant.fragment.WalletIncomeListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this ID, so a
    // layout change surfaces at bind time rather than as a null field later.
    view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
    target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
    target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
    view = finder.findRequiredView(source, 2131231648, "field 'srf_no_filter_content'");
    target.srf_no_filter_content = finder.castView(view, 2131231648, "field 'srf_no_filter_content'");
    view = finder.findRequiredView(source, 2131231554, "field 'rl_total_price'");
    target.rl_total_price = finder.castView(view, 2131231554, "field 'rl_total_price'");
    view = finder.findRequiredView(source, 2131232233, "field 'tv_total_price_type'");
    target.tv_total_price_type = finder.castView(view, 2131232233, "field 'tv_total_price_type'");
    view = finder.findRequiredView(source, 2131232232, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, 2131232232, "field 'tv_total_price'");
    // view_bg is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the fragment's null checks on srf_contennt and the refresh layouts
    // detect replies that arrive after its view is gone.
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
