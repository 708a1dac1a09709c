/*
 * Wires MachineDrawSelectMachineActivity's title text and list to their fields by numeric view ID.
 * Clicks on one more view, held in no field, go to onBindClick through a debounced listener. bind
 * must run before either field is used, and unbind nulls both fields but leaves the listener on
 * the view.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineDrawSelectMachineActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineDrawSelectMachineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.rcv_content = null;
  }
}
