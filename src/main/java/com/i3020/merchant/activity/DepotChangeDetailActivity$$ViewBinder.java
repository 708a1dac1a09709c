/*
 * Wires the detail screen's views to the activity's fields and click handler through ButterKnife.
 * bind looks up each view in source by its id, casts it to the field's type and stores it on
 * target. Five of the lookups also attach a debouncing listener that forwards the click to
 * target.onViewClicked, and two of those are for views that get no field. unbind later nulls the
 * twelve view fields but leaves the listeners on the views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.view.WooxRadiusImageView;

public class DepotChangeDetailActivity$$ViewBinder<T extends DepotChangeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every one of these views must exist in the layout; castView likewise fails when
    // the view is not of the field's type.
    view = finder.findRequiredView(source, 2131231812, "field 'tv_change_no'");
    target.tv_change_no = finder.<TextView>castView(view, 2131231812, "field 'tv_change_no'");
    view = finder.findRequiredView(source, 2131231814, "field 'tv_change_time'");
    target.tv_change_time = finder.<TextView>castView(view, 2131231814, "field 'tv_change_time'");
    view = finder.findRequiredView(source, 2131232185, "field 'tv_status'");
    target.tv_status = finder.<TextView>castView(view, 2131232185, "field 'tv_status'");
    view = finder.findRequiredView(source, 2131232172, "field 'tv_service_info'");
    target.tv_service_info = finder.<TextView>castView(view, 2131232172, "field 'tv_service_info'");
    view = finder.findRequiredView(source, 2131232316, "field 'view_have_img_info'");
    // No cast is needed here because the field is declared as a plain View.
    target.view_have_img_info = view;
    view = finder.findRequiredView(source, 2131231966, "field 'tv_have_img_info'");
    target.tv_have_img_info = finder.<TextView>castView(view, 2131231966, "field 'tv_have_img_info'");
    view = finder.findRequiredView(source, 2131231150, "field 'iv_content_1' and method 'onViewClicked'");
    target.iv_content_1 = finder.<WooxRadiusImageView>castView(view, 2131231150, "field 'iv_content_1'");
    // Each picture slot both fills its field and routes its clicks to onViewClicked, which decides
    // what to do from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231151, "field 'iv_content_2' and method 'onViewClicked'");
    target.iv_content_2 = finder.<WooxRadiusImageView>castView(view, 2131231151, "field 'iv_content_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231152, "field 'iv_content_3' and method 'onViewClicked'");
    target.iv_content_3 = finder.<WooxRadiusImageView>castView(view, 2131231152, "field 'iv_content_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231280, "field 'll_have_img_info'");
    target.ll_have_img_info = finder.<LinearLayout>castView(view, 2131231280, "field 'll_have_img_info'");
    view = finder.findRequiredView(source, 2131231769, "field 'tv_apply_count'");
    target.tv_apply_count = finder.<TextView>castView(view, 2131231769, "field 'tv_apply_count'");
    view = finder.findRequiredView(source, 2131231925, "field 'tv_fact_count'");
    target.tv_fact_count = finder.<TextView>castView(view, 2131231925, "field 'tv_fact_count'");
    // Only a click handler is attached here; the activity keeps no field for this view.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231508, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views and still hold a
   * reference to target.
   */
  @Override public void unbind(T target) {
    target.tv_change_no = null;
    target.tv_change_time = null;
    target.tv_status = null;
    target.tv_service_info = null;
    target.view_have_img_info = null;
    target.tv_have_img_info = null;
    target.iv_content_1 = null;
    target.iv_content_2 = null;
    target.iv_content_3 = null;
    target.ll_have_img_info = null;
    target.tv_apply_count = null;
    target.tv_fact_count = null;
  }
}
