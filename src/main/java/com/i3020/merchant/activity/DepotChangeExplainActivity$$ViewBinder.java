/*
 * Wires the explanation screen's views to DepotChangeExplainActivity through ButterKnife. bind
 * finds each view by id, casts it to its field type and stores it. The three picture slots, plus
 * one view without a field, also get a debouncing listener that calls target.onViewClicked. unbind
 * nulls the five fields and leaves the listeners in place.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.view.WooxRadiusImageView;

public class DepotChangeExplainActivity$$ViewBinder<T extends DepotChangeExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is missing, so all of
    // these views must be in the layout.
    view = finder.findRequiredView(source, 2131231842, "field 'tv_content'");
    target.tv_content = finder.<TextView>castView(view, 2131231842, "field 'tv_content'");
    view = finder.findRequiredView(source, 2131231150, "field 'iv_content_1' and method 'onViewClicked'");
    target.iv_content_1 = finder.<WooxRadiusImageView>castView(view, 2131231150, "field 'iv_content_1'");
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
    // Only a listener is attached here; this view has no field on the activity.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_content = null;
    target.iv_content_1 = null;
    target.iv_content_2 = null;
    target.iv_content_3 = null;
    target.ll_have_img_info = null;
  }
}
