/*
 * Binds the gift list screen's RecyclerView field and sends back-button clicks to onBindClick,
 * clearing the field again on unbind.
 */
package com.i3020.merchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class MachineClipperGiftListActivity$$ViewBinder<T extends MachineClipperGiftListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.rcv_machine = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rcv_machine, "field 'rcv_machine'"), R.id.rcv_machine, "field 'rcv_machine'");
    // The back button is looked up only to attach its debounced listener, so unbind has no field
    // to clear for it.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rcv_machine = null;
  }
}
