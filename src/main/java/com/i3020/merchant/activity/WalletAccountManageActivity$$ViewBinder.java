/*
 * Connects the account-management screen's views to its activity. bind looks up three required
 * views by id and casts each one into the matching target field. It also sends clicks on the
 * status text and on the return button to the target's onViewClicked. unbind clears those three
 * fields again. ButterKnife's findRequiredView fails when an id is missing from the inflated
 * layout, so every view listed here must exist in it.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.i3020.merchant.R;

public class WalletAccountManageActivity$$ViewBinder<T extends WalletAccountManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lv_content = (SwipeMenuListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'"), R.id.lv_content, "field 'lv_content'");
    target.ll_no_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_content, "field 'll_no_content'"), R.id.ll_no_content, "field 'll_no_content'");
    // The status view is both stored in a field and given a listener, so it is looked up once, and
    // its description names both uses in case the lookup fails.
    View view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'onViewClicked'");
    target.tv_status = (TextView) finder.castView(view, R.id.tv_status, "field 'tv_status'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // on top of the 500 ms check inside onViewClicked itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The return button is never stored in a field; it only gets a listener, which is why unbind
    // has nothing to clear for it.
    View view2 = (View) finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lv_content = null;
    target.ll_no_content = null;
    target.tv_status = null;
  }
}
