/*
 * Connects the withdrawal-detail screen to its layout. bind finds the required list view and
 * stores it in the target's rcv_content, then gives a second required view a debounced click
 * listener that calls the target's onViewClicked.
 */
package com.i3020.merchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DrawHistoryDetailActivity$$ViewBinder<T extends com.i3020.merchant.activity.DrawHistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the list reference is released here; the click listener set in bind stays on its view.
    target.rcv_content = null;
  }
}
