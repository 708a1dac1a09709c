/*
 * Copies views from the layout onto DepotCurrentActivity's fields by id, and routes clicks on four
 * views to the activity's onBindClick. bind must run before the activity touches any bound field.
 * Each lookup goes through findRequiredView, so a missing id fails at bind time with the quoted
 * description instead of leaving a field null. unbind later clears the same fields but leaves the
 * click listeners on the views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

/**
 * Generic over T so one binder serves DepotCurrentActivity and any subclass, since it only touches
 * the fields and method that class declares.
 */
public class DepotCurrentActivity$$ViewBinder<T extends DepotCurrentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Holds each view that needs a click listener, whether or not it also gets a field, so the
    // same reference is used for both steps.
    View view;
    // castView checks the found view against the field's declared type and reports the id and
    // description if it is the wrong kind.
    target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.rcv_content = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"), R.id.rcv_content, "field 'rcv_content'");
    target.srf_contennt = (SwipeRefreshView) finder.castView(finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'"), R.id.srf_contennt, "field 'srf_contennt'");
    target.srf_no_content = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'"), R.id.srf_no_content, "field 'srf_no_content'");
    target.srf_no_filter_content = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.srf_no_filter_content, "field 'srf_no_filter_content'"), R.id.srf_no_filter_content, "field 'srf_no_filter_content'");
    target.tv_total_depot_count = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_total_depot_count, "field 'tv_total_depot_count'"), R.id.tv_total_depot_count, "field 'tv_total_depot_count'");
    target.tv_total_grab_count = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_total_grab_count, "field 'tv_total_grab_count'"), R.id.tv_total_grab_count, "field 'tv_total_grab_count'");
    target.tv_total_count = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'"), R.id.tv_total_count, "field 'tv_total_count'");
    // No cast is needed because view_line and view_bg are declared as plain View.
    target.view_line = (View) finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_total_count = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_total_count, "field 'rl_total_count'"), R.id.rl_total_count, "field 'rl_total_count'");
    target.view_bg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.tv_no_data = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    // The description names both the field and the method, so a failed lookup says which binding
    // needed it.
    view = (View) finder.findRequiredView(source, R.id.rl_out_in_exist, "field 'rl_out_in_exist' and method 'onBindClick'");
    target.rl_out_in_exist = (RelativeLayout) finder.castView(view, R.id.rl_out_in_exist, "field 'rl_out_in_exist'");
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it after the
    // current one, and onBindClick then applies its own 500 ms check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.search_input = (EditText) finder.castView(finder.findRequiredView(source, R.id.search_input, "field 'search_input'"), R.id.search_input, "field 'search_input'");
    view = (View) finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onBindClick'");
    target.btn_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // iv_back and btn_filter get only a listener, and the activity keeps no field for them.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_filter, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind so the activity stops referencing its views, while the click
    // listeners set in bind stay attached to the views.
    target.tv_title = null;
    target.rcv_content = null;
    target.srf_contennt = null;
    target.srf_no_content = null;
    target.srf_no_filter_content = null;
    target.tv_total_depot_count = null;
    target.tv_total_grab_count = null;
    target.tv_total_count = null;
    target.view_line = null;
    target.rl_total_count = null;
    target.view_bg = null;
    target.tv_no_data = null;
    target.rl_out_in_exist = null;
    target.search_input = null;
    target.btn_clear = null;
  }
}
