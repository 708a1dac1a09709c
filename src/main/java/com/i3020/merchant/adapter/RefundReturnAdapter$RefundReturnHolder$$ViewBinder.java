/*
 * Looks up the seven views of a RefundReturnAdapter row holder by id and stores them on its
 * fields; ButterKnife.bind in the holder's constructor runs it. viewHeader, viewLastNo and
 * viewFoot are plain View fields stored as found. The four TextView fields go through castView,
 * which fails with an error naming the field if the view has another type. unbind nulls all seven.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class RefundReturnAdapter$RefundReturnHolder$$ViewBinder<T extends RefundReturnAdapter.RefundReturnHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the id names here, and the description string quotes the field name,
    // so it is the field name that appears in any binding error.
    view = finder.findRequiredView(source, R.id.view_header, "field 'viewHeader'");
    target.viewHeader = view;
    view = finder.findRequiredView(source, R.id.tv_trade_name, "field 'tv_trade_name'");
    target.tv_trade_name = finder.castView(view, R.id.tv_trade_name, "field 'tv_trade_name'");
    view = finder.findRequiredView(source, R.id.tv_trade_money, "field 'tv_trade_money'");
    target.tv_trade_money = finder.castView(view, R.id.tv_trade_money, "field 'tv_trade_money'");
    view = finder.findRequiredView(source, R.id.view_last_no, "field 'viewLastNo'");
    target.viewLastNo = view;
    view = finder.findRequiredView(source, R.id.view_foot, "field 'viewFoot'");
    target.viewFoot = view;
    view = finder.findRequiredView(source, R.id.tv_trade_type, "field 'tv_trade_type'");
    target.tv_trade_type = finder.castView(view, R.id.tv_trade_type, "field 'tv_trade_type'");
    view = finder.findRequiredView(source, R.id.tv_trade_money_name, "field 'tv_trade_money_name'");
    target.tv_trade_money_name = finder.castView(view, R.id.tv_trade_money_name, "field 'tv_trade_money_name'");
  }

  @Override
  public void unbind(T target) {
    target.viewHeader = null;
    target.tv_trade_name = null;
    target.tv_trade_money = null;
    target.viewLastNo = null;
    target.viewFoot = null;
    target.tv_trade_type = null;
    target.tv_trade_money_name = null;
  }
}
