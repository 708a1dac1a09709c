/*
 * Connects RefundDetailActivity to its layout. bind fills twenty-two view fields on the activity,
 * and unbind clears the same twenty-two. When the activity's bindViews calls
 * ButterKnife.bind(this), ButterKnife locates this class by its name and calls bind with the
 * activity as both target and source. The activity's onRequestSuccess later writes into the fields
 * set here. Its onViewClicked tells the four click targets apart by view id, because every
 * listener forwards to that one method.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.view.WooxRadiusImageView;

/**
 * Binds all annotated fields of the refund screen and routes clicks from the three image slots and
 * rl_back to onViewClicked. findRequiredView throws if any of these views is missing from the
 * layout.
 */
public class RefundDetailActivity$$ViewBinder<T extends RefundDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each found view goes through castView to the field's declared type. castView fails with an
   * error naming the field when the layout's view has a different class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup uses only the numeric id. The text argument only appears in the exception message
    // when the view is absent.
    view = finder.findRequiredView(source, 2131232131, "field 'tv_refund_order'");
    target.tv_refund_order = finder.castView(view, 2131232131, "field 'tv_refund_order'");
    view = finder.findRequiredView(source, 2131232134, "field 'tv_refund_time'");
    target.tv_refund_time = finder.castView(view, 2131232134, "field 'tv_refund_time'");
    view = finder.findRequiredView(source, 2131232185, "field 'tv_status'");
    target.tv_status = finder.castView(view, 2131232185, "field 'tv_status'");
    view = finder.findRequiredView(source, 2131231928, "field 'tv_final_refund_count'");
    target.tv_final_refund_count = finder.castView(view, 2131231928, "field 'tv_final_refund_count'");
    view = finder.findRequiredView(source, 2131231771, "field 'tv_apply_refund_count'");
    target.tv_apply_refund_count = finder.castView(view, 2131231771, "field 'tv_apply_refund_count'");
    view = finder.findRequiredView(source, 2131232128, "field 'tv_refund_cause'");
    target.tv_refund_cause = finder.castView(view, 2131232128, "field 'tv_refund_cause'");
    view = finder.findRequiredView(source, 2131232129, "field 'tv_refund_info'");
    target.tv_refund_info = finder.castView(view, 2131232129, "field 'tv_refund_info'");
    // The three image slots are the only views here that are both stored in a field and clicked.
    // The listener goes on the same view that was just cast into the field.
    view = finder.findRequiredView(source, 2131231150, "field 'iv_content_1' and method 'onViewClicked'");
    target.iv_content_1 = finder.castView(view, 2131231150, "field 'iv_content_1'");
    // Each slot gets its own listener instance, but all of them forward to onViewClicked, which
    // checks the id to pick list position 0, 1 or 2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231151, "field 'iv_content_2' and method 'onViewClicked'");
    target.iv_content_2 = finder.castView(view, 2131231151, "field 'iv_content_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231152, "field 'iv_content_3' and method 'onViewClicked'");
    target.iv_content_3 = finder.castView(view, 2131231152, "field 'iv_content_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to tv_refund_canal the lookups are plain fields with no click handling.
    view = finder.findRequiredView(source, 2131231772, "field 'tv_apply_time'");
    target.tv_apply_time = finder.castView(view, 2131231772, "field 'tv_apply_time'");
    view = finder.findRequiredView(source, 2131231773, "field 'tv_apply_user'");
    target.tv_apply_user = finder.castView(view, 2131231773, "field 'tv_apply_user'");
    view = finder.findRequiredView(source, 2131232126, "field 'tv_recive_money'");
    target.tv_recive_money = finder.castView(view, 2131232126, "field 'tv_recive_money'");
    view = finder.findRequiredView(source, 2131232106, "field 'tv_play_machine'");
    target.tv_play_machine = finder.castView(view, 2131232106, "field 'tv_play_machine'");
    view = finder.findRequiredView(source, 2131231280, "field 'll_have_img_info'");
    target.ll_have_img_info = finder.castView(view, 2131231280, "field 'll_have_img_info'");
    // ll_unusual and sl_normal are the two containers the activity switches between, showing one
    // and hiding the other depending on the refund id.
    view = finder.findRequiredView(source, 2131231356, "field 'll_unusual'");
    target.ll_unusual = finder.castView(view, 2131231356, "field 'll_unusual'");
    view = finder.findRequiredView(source, 2131231605, "field 'sl_normal'");
    target.sl_normal = finder.castView(view, 2131231605, "field 'sl_normal'");
    // The activity writes the amount, cause, channel and machine into these tv_unusual_ views as
    // well as their counterparts in the other container, so whichever container is visible shows
    // them.
    view = finder.findRequiredView(source, 2131232248, "field 'tv_unusual_refund_count'");
    target.tv_unusual_refund_count = finder.castView(view, 2131232248, "field 'tv_unusual_refund_count'");
    view = finder.findRequiredView(source, 2131232245, "field 'tv_unusual_canal'");
    target.tv_unusual_canal = finder.castView(view, 2131232245, "field 'tv_unusual_canal'");
    view = finder.findRequiredView(source, 2131232246, "field 'tv_unusual_cause'");
    target.tv_unusual_cause = finder.castView(view, 2131232246, "field 'tv_unusual_cause'");
    view = finder.findRequiredView(source, 2131232247, "field 'tv_unusual_machine_no'");
    target.tv_unusual_machine_no = finder.castView(view, 2131232247, "field 'tv_unusual_machine_no'");
    view = finder.findRequiredView(source, 2131232127, "field 'tv_refund_canal'");
    target.tv_refund_canal = finder.castView(view, 2131232127, "field 'tv_refund_canal'");
    // This is rl_back, the only click target in the activity's list without a field, so only
    // its listener is set.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls every field in the order bind set it. Listeners attached in bind are not removed from
   * the views.
   */
  @Override
  public void unbind(T target) {
    target.tv_refund_order = null;
    target.tv_refund_time = null;
    target.tv_status = null;
    target.tv_final_refund_count = null;
    target.tv_apply_refund_count = null;
    target.tv_refund_cause = null;
    target.tv_refund_info = null;
    target.iv_content_1 = null;
    target.iv_content_2 = null;
    target.iv_content_3 = null;
    target.tv_apply_time = null;
    target.tv_apply_user = null;
    target.tv_recive_money = null;
    target.tv_play_machine = null;
    target.ll_have_img_info = null;
    target.ll_unusual = null;
    target.sl_normal = null;
    target.tv_unusual_refund_count = null;
    target.tv_unusual_canal = null;
    target.tv_unusual_cause = null;
    target.tv_unusual_machine_no = null;
    target.tv_refund_canal = null;
  }
}
