/*
 * Connects a DepotOutInActivity to its layout: bind looks up each view by id in source through the
 * finder, casts it to the field's type and stores it on the target, and attaches click listeners
 * that forward to target.onBindClick. unbind clears the same thirteen fields, so bind must run
 * before the activity uses any of them. Both tv_function_name and ll_back send their clicks to
 * that one handler, which tells them apart by view id.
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

public class DepotOutInActivity$$ViewBinder<T extends DepotOutInActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id makes findRequiredView fail, and the quoted
   * description names the field or method in that failure. The single local view is reused for
   * each lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function'");
    target.rl_function = finder.<RelativeLayout>castView(view, R.id.rl_function, "field 'rl_function'");
    // This view is both stored in a field and given a click listener, which is why its lookup
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name' and method 'onBindClick'");
    target.tv_function_name = finder.<TextView>castView(view, R.id.tv_function_name, "field 'tv_function_name'");
    // DebouncingOnClickListener filters out rapid repeat clicks before onBindClick applies its own
    // 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // view_function and view_bg are declared as plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.view_function, "field 'view_function'");
    target.view_function = view;
    view = finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'");
    target.srf_no_content = finder.<SwipeRefreshLayout>castView(view, R.id.srf_no_content, "field 'srf_no_content'");
    view = finder.findRequiredView(source, R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
    target.srf_no_filter_content = finder.<SwipeRefreshLayout>castView(view, R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_out_in_type, "field 'tv_out_in_type'");
    target.tv_out_in_type = finder.<TextView>castView(view, R.id.tv_out_in_type, "field 'tv_out_in_type'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.<TextView>castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.<RecyclerView>castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'");
    target.srf_contennt = finder.<SwipeRefreshView>castView(view, R.id.srf_contennt, "field 'srf_contennt'");
    view = finder.findRequiredView(source, R.id.rl_total_count, "field 'rl_total_count'");
    target.rl_total_count = finder.<RelativeLayout>castView(view, R.id.rl_total_count, "field 'rl_total_count'");
    view = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.view_bg = view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.<TextView>castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    // ll_back has no field and is looked up only to receive the click listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  /**
   * Sets each bound field back to null so the activity no longer holds the views; the click
   * listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.rl_function = null;
    target.tv_function_name = null;
    target.view_function = null;
    target.srf_no_content = null;
    target.srf_no_filter_content = null;
    target.tv_title = null;
    target.tv_out_in_type = null;
    target.tv_count = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.rl_total_count = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
