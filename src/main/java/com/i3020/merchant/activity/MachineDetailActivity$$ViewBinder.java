/*
 * Connects MachineDetailActivity's view fields to views looked up in the given source and sends
 * clicks on two of those views to onViewClicked. bind finds each view by id, casts it to the
 * field's declared type and stores it on the target. unbind later nulls the same twelve fields;
 * the activity calls it from onDestroy.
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

import com.i3020.merchant.view.SwipeRefreshView;

public class MachineDetailActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent from the source; the description
    // string names the field and the method that needed the view in that error.
    view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.<RelativeLayout>castView(view, 2131231523, "field 'rl_function'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, and
    // onViewClicked adds its own 500 ms gap check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // view_function and view_bg are declared as plain View, so they are stored without a castView
    // call.
    view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
    target.view_function = view;
    view = finder.findRequiredView(source, 2131231954, "field 'tv_gift_out_count'");
    target.tv_gift_out_count = finder.<TextView>castView(view, 2131231954, "field 'tv_gift_out_count'");
    view = finder.findRequiredView(source, 2131232105, "field 'tv_play_count'");
    target.tv_play_count = finder.<TextView>castView(view, 2131232105, "field 'tv_play_count'");
    view = finder.findRequiredView(source, 2131232012, "field 'tv_machine_income'");
    target.tv_machine_income = finder.<TextView>castView(view, 2131232012, "field 'tv_machine_income'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.<RecyclerView>castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
    target.srf_contennt = finder.<SwipeRefreshView>castView(view, 2131231646, "field 'srf_contennt'");
    view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
    target.srf_no_content = finder.<SwipeRefreshLayout>castView(view, 2131231647, "field 'srf_no_content'");
    view = finder.findRequiredView(source, 2131231648, "field 'srf_no_filter_content'");
    target.srf_no_filter_content = finder.<SwipeRefreshLayout>castView(view, 2131231648, "field 'srf_no_filter_content'");
    view = finder.findRequiredView(source, 2131231353, "field 'll_total_count'");
    target.ll_total_count = finder.<LinearLayout>castView(view, 2131231353, "field 'll_total_count'");
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.<TextView>castView(view, 2131232040, "field 'tv_no_data'");
    // This view is looked up only to attach the click handler; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listeners attached in bind remain set on
   * the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.rl_function = null;
    target.view_function = null;
    target.tv_gift_out_count = null;
    target.tv_play_count = null;
    target.tv_machine_income = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.srf_no_content = null;
    target.srf_no_filter_content = null;
    target.ll_total_count = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
