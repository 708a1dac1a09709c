/*
 * Connects the bank-list screen to its layout. bind finds the required list view and stores it in
 * rcv_content, and wires the back icon to onViewClicked through a debouncing click listener.
 * unbind clears only the list reference, and the click listener stays on the view.
 */
package com.i3020.merchant.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class WalletSupportBankListActivity$$ViewBinder<T extends WalletSupportBankListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.d_iv_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.rcv_content = null;
  }
}
