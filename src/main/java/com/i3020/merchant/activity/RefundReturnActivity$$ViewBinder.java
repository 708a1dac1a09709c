/*
 * Binds the refund list screen's views into RefundReturnActivity's fields and clears them again in
 * unbind. Each lookup goes through findRequiredView, which throws with the quoted field
 * description if the view is missing, so a layout lacking any of these views fails at bind time
 * rather than later.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.i3020.merchant.view.SwipeRefreshView;

public class RefundReturnActivity$$ViewBinder<T extends RefundReturnActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.swipe_refresh = (SwipeRefreshView) finder.castView((View) finder.findRequiredView(source, 2131231668, "field 'swipe_refresh'"), 2131231668, "field 'swipe_refresh'");
    target.mRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131231474, "field 'mRecycler'"), 2131231474, "field 'mRecycler'");
    // The empty-state and total containers are stored as plain View, so they are only looked up
    // and need no cast.
    target.mContainerEmpty = (View) finder.findRequiredView(source, 2131230931, "field 'mContainerEmpty'");
    target.tv_total_price_type = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232233, "field 'tv_total_price_type'"), 2131232233, "field 'tv_total_price_type'");
    target.tv_total_trade_money = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232235, "field 'tv_total_trade_money'"), 2131232235, "field 'tv_total_trade_money'");
    target.container_total = (View) finder.findRequiredView(source, 2131230946, "field 'container_total'");
  }

  @Override public void unbind(T target) {
    // Unbind only nulls the six fields, so any later use of them after this point would hit null.
    target.swipe_refresh = null;
    target.mRecycler = null;
    target.mContainerEmpty = null;
    target.tv_total_price_type = null;
    target.tv_total_trade_money = null;
    target.container_total = null;
  }
}
