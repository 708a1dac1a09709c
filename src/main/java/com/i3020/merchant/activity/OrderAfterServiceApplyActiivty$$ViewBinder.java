/*
 * Connects OrderAfterServiceApplyActiivty to its inflated layout through ButterKnife. bind looks
 * up each required view in source by resource id, casts it to the type of the matching field and
 * stores it on the target; thirteen view fields are filled this way. Six views, including
 * iv_content and btn_submit, also get a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked, which then switches on the view id. unbind clears the same thirteen fields
 * so the activity no longer holds its views, but it leaves the click listeners attached.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderAfterServiceApplyActiivty$$ViewBinder<T extends com.i3020.merchant.activity.OrderAfterServiceApplyActiivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is used only until the next assignment.
    View view;
    // findRequiredView throws, with a message built from the description string, when no view has
    // this id, so a layout missing any listed id fails the whole bind.
    view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131232158, "field 'tv_sc_gift_num'");
    target.tv_sc_gift_num = finder.castView(view, 2131232158, "field 'tv_sc_gift_num'");
    view = finder.findRequiredView(source, 2131231951, "field 'tv_gift_num'");
    target.tv_gift_num = finder.castView(view, 2131231951, "field 'tv_gift_num'");
    // The description names both the field and the click handler because this one view serves
    // both.
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content' and method 'onViewClicked'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run its re-enable step, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231945, "field 'tv_gift_info'");
    target.tv_gift_info = finder.castView(view, 2131231945, "field 'tv_gift_info'");
    view = finder.findRequiredView(source, 2131231752, "field 'tv_adapter_type'");
    target.tv_adapter_type = finder.castView(view, 2131231752, "field 'tv_adapter_type'");
    view = finder.findRequiredView(source, 2131231940, "field 'tv_gift_count'");
    target.tv_gift_count = finder.castView(view, 2131231940, "field 'tv_gift_count'");
    view = finder.findRequiredView(source, 2131231765, "field 'tv_after_service_cause'");
    target.tv_after_service_cause = finder.castView(view, 2131231765, "field 'tv_after_service_cause'");
    view = finder.findRequiredView(source, 2131231022, "field 'et_after_service_count'");
    target.et_after_service_count = finder.castView(view, 2131231022, "field 'et_after_service_count'");
    view = finder.findRequiredView(source, 2131231033, "field 'et_content'");
    target.et_content = finder.castView(view, 2131231033, "field 'et_content'");
    view = finder.findRequiredView(source, 2131231593, "field 'sg_add_photo'");
    target.sg_add_photo = finder.castView(view, 2131231593, "field 'sg_add_photo'");
    view = finder.findRequiredView(source, 2131230890, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = finder.castView(view, 2131230890, "field 'btn_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231955, "field 'tv_gift_price'");
    target.tv_gift_price = finder.castView(view, 2131231955, "field 'tv_gift_price'");
    // These four ids are not stored on the target; they are only wired to onViewClicked.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231529, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231504, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231505, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; listeners set in bind still capture target.
    target.tv_title = null;
    target.tv_sc_gift_num = null;
    target.tv_gift_num = null;
    target.iv_content = null;
    target.tv_gift_info = null;
    target.tv_adapter_type = null;
    target.tv_gift_count = null;
    target.tv_after_service_cause = null;
    target.et_after_service_count = null;
    target.et_content = null;
    target.sg_add_photo = null;
    target.btn_submit = null;
    target.tv_gift_price = null;
  }
}
