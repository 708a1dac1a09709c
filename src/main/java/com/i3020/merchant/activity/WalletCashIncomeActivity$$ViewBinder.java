/*
 * Connects the cash-income screen's ten views to its activity. bind finds each required view by
 * id, casts it into the matching target field, and sends clicks on rl_function and on the return
 * button to onBindClick. unbind sets the same ten fields back to null. A lookup fails with the
 * quoted field description if an id is missing or a view has the wrong type.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

public class WalletCashIncomeActivity$$ViewBinder<T extends WalletCashIncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view_function and view_bg are plain View fields, so they are stored without a castView call.
    target.view_function = (View) finder.findRequiredView(source, R.id.view_function, "field 'view_function'");
    // rl_function is both a field and a click source, so one lookup serves both and its
    // description names both uses.
    View view = (View) finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onBindClick'");
    target.rl_function = (RelativeLayout) finder.castView(view, R.id.rl_function, "field 'rl_function'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.tv_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
    target.rcv_content = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"), R.id.rcv_content, "field 'rcv_content'");
    // Only this container is the custom SwipeRefreshView; the two empty-state containers below are
    // plain SwipeRefreshLayout.
    target.srf_contennt = (SwipeRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'"), R.id.srf_contennt, "field 'srf_contennt'");
    target.srf_no_content = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'"), R.id.srf_no_content, "field 'srf_no_content'");
    target.srf_no_filter_content = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srf_no_filter_content, "field 'srf_no_filter_content'"), R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
    target.rl_total_count = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_total_count, "field 'rl_total_count'"), R.id.rl_total_count, "field 'rl_total_count'");
    target.view_bg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_no_data = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    // The return button only gets a listener and no field, so unbind has nothing to clear for it.
    View view2 = (View) finder.findRequiredView(source, R.id.iv_return, "method 'onBindClick'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.view_function = null;
    target.rl_function = null;
    target.tv_count = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.srf_no_content = null;
    target.srf_no_filter_content = null;
    target.rl_total_count = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
