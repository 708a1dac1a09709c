/*
 * Connects a MachineRepair1Activity's back area, title text and web view to its fields. It gives
 * the back area and two further views click listeners that call onViewClicked, and unbind clears
 * the three fields.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineRepair1Activity$$ViewBinder<T extends MachineRepair1Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rl_back is both kept in a field and clickable, so one lookup serves both; a missing id makes
    // findRequiredView fail with this description.
    view = finder.findRequiredView(source, 2131231506, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = finder.castView(view, 2131231506, "field 'rl_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131232373, "field 'wv_content'");
    target.wv_content = finder.castView(view, 2131232373, "field 'wv_content'");
    // These two views only forward clicks; no field holds them.
    view = finder.findRequiredView(source, 2131232178, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131232137, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rl_back = null;
    target.tv_title = null;
    target.wv_content = null;
  }
}
