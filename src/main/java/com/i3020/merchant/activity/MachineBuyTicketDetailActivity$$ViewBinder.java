/*
 * Wires the ticket detail screen's views into the activity's fields after its layout is inflated,
 * and clears them again on unbind. bind looks up each required view by id, casts it to the field's
 * type and stores it on the target. The filter row and the back button both send their clicks to
 * onViewClicked, which tells them apart by view id. unbind nulls the same fields so the activity
 * no longer holds its views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

public class MachineBuyTicketDetailActivity$$ViewBinder<T extends MachineBuyTicketDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The filter row is both a bound field and a click source, so its view is looked up once and
    // reused for the field and the listener; the description string is what the lookup reports if
    // the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = (RelativeLayout) finder.castView(view, R.id.rl_function, "field 'rl_function'");
    // The debouncing listener drops clicks that arrive in quick succession before passing the view
    // to onViewClicked, which applies its own 500 ms gap check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields typed as plain View take the found view directly, with no castView step.
    target.view_function = (View) finder.findRequiredView(source, R.id.view_function, "field 'view_function'");
    target.tv_online_in = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_online_in, "field 'tv_online_in'"), R.id.tv_online_in, "field 'tv_online_in'");
    target.tv_buy_count = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_buy_count, "field 'tv_buy_count'"), R.id.tv_buy_count, "field 'tv_buy_count'");
    target.tv_cash_in = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cash_in, "field 'tv_cash_in'"), R.id.tv_cash_in, "field 'tv_cash_in'");
    target.rcv_content = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"), R.id.rcv_content, "field 'rcv_content'");
    target.srf_contennt = (SwipeRefreshView) finder.castView(finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'"), R.id.srf_contennt, "field 'srf_contennt'");
    target.srf_no_content = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'"), R.id.srf_no_content, "field 'srf_no_content'");
    target.srf_no_filter_content = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.srf_no_filter_content, "field 'srf_no_filter_content'"), R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
    target.ll_total_count = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_total_count, "field 'll_total_count'"), R.id.ll_total_count, "field 'll_total_count'");
    target.view_bg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_no_data = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    // The back button is not stored in any field; it is looked up only to attach the listener, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, while the click listeners set in bind stay
    // attached to their views.
    target.rl_function = null;
    target.view_function = null;
    target.tv_online_in = null;
    target.tv_buy_count = null;
    target.tv_cash_in = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.srf_no_content = null;
    target.srf_no_filter_content = null;
    target.ll_total_count = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
