/*
 * Binds TradeIncomeActivity's five view fields. Each required view is looked up by numeric id in
 * source. The typed ones are cast to SwipeRefreshView, RecyclerView or TextView, and the two
 * containers are stored as plain views. No click listeners are set, and unbind nulls the same five
 * fields.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.i3020.merchant.view.SwipeRefreshView;

public class TradeIncomeActivity$$ViewBinder<T extends TradeIncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231668, "field 'swipe_refresh'");
    target.swipe_refresh = (SwipeRefreshView) finder.castView(view, 2131231668, "field 'swipe_refresh'");
    view = finder.findRequiredView(source, 2131231474, "field 'mRecycler'");
    target.mRecycler = (RecyclerView) finder.castView(view, 2131231474, "field 'mRecycler'");
    view = finder.findRequiredView(source, 2131230931, "field 'mContainerEmpty'");
    // A plain View field needs no castView, so the found view is stored directly.
    target.mContainerEmpty = view;
    view = finder.findRequiredView(source, 2131232235, "field 'tv_total_trade_money'");
    target.tv_total_trade_money = (TextView) finder.castView(view, 2131232235, "field 'tv_total_trade_money'");
    view = finder.findRequiredView(source, 2131230946, "field 'container_total'");
    target.container_total = view;
  }

  @Override
  public void unbind(T target) {
    target.swipe_refresh = null;
    target.mRecycler = null;
    target.mContainerEmpty = null;
    target.tv_total_trade_money = null;
    target.container_total = null;
  }
}
