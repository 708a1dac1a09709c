/*
 * Fills the five view fields that the goods-check success screen declares with @Bind, and attaches
 * click listeners that all call the activity's one onViewClicked handler. findRequiredView throws
 * when a view is missing from the layout. bind has to run before the activity reads any of these
 * fields. unbind only clears the fields again.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderTestGoodsSuccessActivity$$ViewBinder<T extends OrderTestGoodsSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for every lookup, so each setOnClickListener call applies
   * to the view found just above it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231815, "field 'tv_check_count'");
    target.tv_check_count = finder.castView(view, 2131231815, "field 'tv_check_count'");
    view = finder.findRequiredView(source, 2131231890, "field 'tv_diff_num'");
    target.tv_diff_num = finder.castView(view, 2131231890, "field 'tv_diff_num'");
    // rl_gift_error is both a field and a click target, so the same found view is cast into the
    // field and then given a listener.
    view = finder.findRequiredView(source, 2131231524, "field 'rl_gift_error' and method 'onViewClicked'");
    target.rl_gift_error = finder.castView(view, 2131231524, "field 'rl_gift_error'");
    // ButterKnife's debouncing filters back-to-back clicks first, and the activity then applies
    // its own AppUtils.isRapidClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131230876, "field 'btn_order_detail' and method 'onViewClicked'");
    target.btn_order_detail = finder.castView(view, 2131230876, "field 'btn_order_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231943, "field 'tv_gift_error'");
    target.tv_gift_error = finder.castView(view, 2131231943, "field 'tv_gift_error'");
    // This view and the next get a listener but no field. They match the two ids in the activity's
    // @OnClick list that have no @Bind field.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131230861, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls the same five fields that bind set, so the activity stops holding its views. Listeners
   * attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tv_check_count = null;
    target.tv_diff_num = null;
    target.rl_gift_error = null;
    target.btn_order_detail = null;
    target.tv_gift_error = null;
  }
}
