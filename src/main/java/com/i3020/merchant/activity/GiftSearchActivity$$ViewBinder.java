/*
 * Looks up the gift search screen's text field and result list in the source view hierarchy and
 * assigns them to the target. It also attaches click listeners on two further views that forward
 * to the target's onClick. unbind clears only the two fields.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.view.pullrefreshrcv.PTRRecyclerView;

public class GiftSearchActivity$$ViewBinder<T extends com.i3020.merchant.activity.GiftSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231033, "field 'et_content'");
    target.et_content = finder.castView(view, 2131231033, "field 'et_content'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    // DebouncingOnClickListener ignores a click that follows another too closely. Both listeners
    // call the same onClick, which tells the views apart by id.
    view = finder.findRequiredView(source, 2131231506, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131231542, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners set in bind stay attached; only the two field references are released
    // here.
    target.et_content = null;
    target.rcv_content = null;
  }
}
