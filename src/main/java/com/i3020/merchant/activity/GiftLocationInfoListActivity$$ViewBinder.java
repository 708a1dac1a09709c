/*
 * Connects GiftLocationInfoListActivity to its inflated layout. bind looks up the list view and
 * stores it on the activity, and wires the title back button to the activity's click handler;
 * unbind clears the stored view reference.
 */
package com.i3020.merchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class GiftLocationInfoListActivity$$ViewBinder<T extends GiftLocationInfoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    // The back button is only given a click listener and is never stored. The debouncing listener
    // drops repeat clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onViewClicked();
          }
        });
  }

  @Override public void unbind(T target) {
    target.rcv_content = null;
  }
}
