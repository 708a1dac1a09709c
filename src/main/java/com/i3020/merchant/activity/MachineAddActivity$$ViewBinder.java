/*
 * Binds MachineAddActivity's fields and click handlers to the views of its layout. bind looks up
 * each required view by id, casts it into the matching field where there is one, and routes every
 * clickable id to the single target.onViewClicked. unbind nulls the eight view fields so the
 * activity stops holding those views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

/**
 * Generic over T so a subclass of MachineAddActivity can reuse this binder, since it only touches
 * the fields and the method declared there.
 */
public class MachineAddActivity$$ViewBinder<T extends MachineAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field or method in that error.
    view = finder.findRequiredView(source, R.id.sn_area, "field 'sn_area'");
    target.sn_area = finder.castView(view, R.id.sn_area, "field 'sn_area'");
    view = finder.findRequiredView(source, R.id.sn_machine_no, "field 'sn_machine_no'");
    target.sn_machine_no = finder.castView(view, R.id.sn_machine_no, "field 'sn_machine_no'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    // Clicks are debounced here before reaching onViewClicked, which also applies its own 500 ms
    // time check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    view = finder.findRequiredView(source, R.id.tv_machine_no, "field 'tv_machine_no'");
    target.tv_machine_no = finder.castView(view, R.id.tv_machine_no, "field 'tv_machine_no'");
    view = finder.findRequiredView(source, R.id.view_arrow, "field 'view_arrow'");
    // view_arrow and view_select_area are plain View fields, so the found view is stored without a
    // cast.
    target.view_arrow = view;
    view = finder.findRequiredView(source, R.id.view_select_area, "field 'view_select_area' and method 'onViewClicked'");
    target.view_select_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_select_no, "field 'view_select_no' and method 'onViewClicked'");
    target.view_select_no = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back, rl_scan and ll_select_machine have no field and are bound only for clicks.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_scan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_machine, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.sn_area = null;
    target.sn_machine_no = null;
    target.btn_submit = null;
    target.et_input = null;
    target.tv_machine_no = null;
    target.view_arrow = null;
    target.view_select_area = null;
    target.view_select_no = null;
  }
}
