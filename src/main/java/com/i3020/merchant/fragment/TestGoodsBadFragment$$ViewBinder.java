/*
 * Copies views out of an inflated layout into TestGoodsBadFragment's fields, wires up click
 * handling, and later clears those fields again. bind looks up each id with findRequiredView,
 * casts it to the field's declared type and stores it on the target. For the four image views and
 * the detail link, bind also installs a listener that forwards to target.onViewClicked. unbind is
 * meant to follow bind once the hierarchy is discarded, and it sets every field that bind assigned
 * back to null.
 */
package com.i3020.merchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

/**
 * The type parameter lets one binder serve TestGoodsBadFragment or any subclass, since bind and
 * unbind only touch fields and the click method declared on it.
 */
public class TestGoodsBadFragment$$ViewBinder<T extends com.i3020.merchant.fragment.TestGoodsBadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup overwrites it before the following cast
    // and listener registration read it.
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from
    // source, so a layout lacking any of these ids stops binding early; castView then converts the
    // view to LinearLayout, TextView or WooxRadiusImageView according to the field type.
    view = finder.findRequiredView(source, R.id.ll_service_finish, "field 'll_service_finish'");
    target.ll_service_finish = finder.castView(view, R.id.ll_service_finish, "field 'll_service_finish'");
    view = finder.findRequiredView(source, R.id.tv_deal_type, "field 'tv_deal_type'");
    target.tv_deal_type = finder.castView(view, R.id.tv_deal_type, "field 'tv_deal_type'");
    view = finder.findRequiredView(source, R.id.tv_deal_time, "field 'tv_deal_time'");
    target.tv_deal_time = finder.castView(view, R.id.tv_deal_time, "field 'tv_deal_time'");
    view = finder.findRequiredView(source, R.id.tv_service_count, "field 'tv_service_count'");
    target.tv_service_count = finder.castView(view, R.id.tv_service_count, "field 'tv_service_count'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'");
    target.tv_info = finder.castView(view, R.id.tv_info, "field 'tv_info'");
    // The description names the method too, because this view serves both as a field and as a
    // click source.
    view = finder.findRequiredView(source, R.id.iv_content_1, "field 'iv_content_1' and method 'onViewClicked'");
    target.iv_content_1 = finder.castView(view, R.id.iv_content_1, "field 'iv_content_1'");
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has been released, and only then calls doClick; onViewClicked adds its own 500
    // ms time check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // All five listeners call the same method, which tells the sources apart by view.getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_content_2, "field 'iv_content_2' and method 'onViewClicked'");
    target.iv_content_2 = finder.castView(view, R.id.iv_content_2, "field 'iv_content_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_content_3, "field 'iv_content_3' and method 'onViewClicked'");
    target.iv_content_3 = finder.castView(view, R.id.iv_content_3, "field 'iv_content_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sc_gift_num, "field 'tv_sc_gift_num'");
    target.tv_sc_gift_num = finder.castView(view, R.id.tv_sc_gift_num, "field 'tv_sc_gift_num'");
    view = finder.findRequiredView(source, R.id.tv_gift_num, "field 'tv_gift_num'");
    target.tv_gift_num = finder.castView(view, R.id.tv_gift_num, "field 'tv_gift_num'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onViewClicked'");
    target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'");
    target.tv_gift_name = finder.castView(view, R.id.tv_gift_name, "field 'tv_gift_name'");
    view = finder.findRequiredView(source, R.id.tv_gift_price, "field 'tv_gift_price'");
    target.tv_gift_price = finder.castView(view, R.id.tv_gift_price, "field 'tv_gift_price'");
    view = finder.findRequiredView(source, R.id.tv_adapter_type, "field 'tv_adapter_type'");
    target.tv_adapter_type = finder.castView(view, R.id.tv_adapter_type, "field 'tv_adapter_type'");
    view = finder.findRequiredView(source, R.id.tv_gift_count, "field 'tv_gift_count'");
    target.tv_gift_count = finder.castView(view, R.id.tv_gift_count, "field 'tv_gift_count'");
    view = finder.findRequiredView(source, R.id.ll_gift_send, "field 'll_gift_send'");
    target.ll_gift_send = finder.castView(view, R.id.ll_gift_send, "field 'll_gift_send'");
    view = finder.findRequiredView(source, R.id.tv_detail_info, "field 'tv_detail_info' and method 'onViewClicked'");
    target.tv_detail_info = finder.castView(view, R.id.tv_detail_info, "field 'tv_detail_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Fields are nulled in the order they were bound; the view objects themselves are left alone,
   * and only the fragment's references to them are dropped.
   */
  @Override
  public void unbind(T target) {
    target.ll_service_finish = null;
    target.tv_deal_type = null;
    target.tv_deal_time = null;
    target.tv_service_count = null;
    target.tv_info = null;
    target.iv_content_1 = null;
    target.iv_content_2 = null;
    target.iv_content_3 = null;
    target.tv_sc_gift_num = null;
    target.tv_gift_num = null;
    target.iv_content = null;
    target.tv_gift_name = null;
    target.tv_gift_price = null;
    target.tv_adapter_type = null;
    target.tv_gift_count = null;
    target.ll_gift_send = null;
    target.tv_detail_info = null;
  }
}
