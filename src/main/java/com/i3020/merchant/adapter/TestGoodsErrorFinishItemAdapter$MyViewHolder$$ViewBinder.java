/*
 * Connects a TestGoodsErrorFinishItemAdapter.MyViewHolder to its item layout. bind finds each of
 * fifteen ids in source, casts each view to its field's type and stores it, and gives the four
 * image views click listeners that forward to the holder's onViewClicked. unbind nulls the same
 * fifteen fields and leaves the listeners attached to the views.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class TestGoodsErrorFinishItemAdapter$MyViewHolder$$ViewBinder<T extends TestGoodsErrorFinishItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is absent from the layout, and the quoted description names the
    // field in that failure. The cast uses the holder field's declared type, such as
    // WooxRadiusImageView for the images.
    view = finder.findRequiredView(source, R.id.tv_sc_gift_num, "field 'tv_sc_gift_num'");
    target.tv_sc_gift_num = finder.castView(view, R.id.tv_sc_gift_num, "field 'tv_sc_gift_num'");
    view = finder.findRequiredView(source, R.id.tv_gift_num, "field 'tv_gift_num'");
    target.tv_gift_num = finder.castView(view, R.id.tv_gift_num, "field 'tv_gift_num'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onViewClicked'");
    target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
    // All four image listeners call the same onViewClicked, which picks the callback by view id;
    // the debouncing listener drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view = finder.findRequiredView(source, R.id.ll_send_error, "field 'll_send_error'");
    target.ll_send_error = finder.castView(view, R.id.ll_send_error, "field 'll_send_error'");
    // The numbered images are wired the same way as iv_content, each with its own listener
    // instance.
    view = finder.findRequiredView(source, R.id.iv_content_1, "field 'iv_content_1' and method 'onViewClicked'");
    target.iv_content_1 = finder.castView(view, R.id.iv_content_1, "field 'iv_content_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_content_2, "field 'iv_content_2' and method 'onViewClicked'");
    target.iv_content_2 = finder.castView(view, R.id.iv_content_2, "field 'iv_content_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_content_3, "field 'iv_content_3' and method 'onViewClicked'");
    target.iv_content_3 = finder.castView(view, R.id.iv_content_3, "field 'iv_content_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_error_count, "field 'tv_send_error_count'");
    target.tv_send_error_count = finder.castView(view, R.id.tv_send_error_count, "field 'tv_send_error_count'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'");
    target.tv_info = finder.castView(view, R.id.tv_info, "field 'tv_info'");
    // ll_cut_rule is the divider the adapter hides on the final item.
    view = finder.findRequiredView(source, R.id.ll_cut_rule, "field 'll_cut_rule'");
    target.ll_cut_rule = finder.castView(view, R.id.ll_cut_rule, "field 'll_cut_rule'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views, but the listeners set in bind
    // are not removed.
    target.tv_sc_gift_num = null;
    target.tv_gift_num = null;
    target.iv_content = null;
    target.tv_gift_name = null;
    target.tv_gift_price = null;
    target.tv_adapter_type = null;
    target.tv_gift_count = null;
    target.ll_gift_send = null;
    target.ll_send_error = null;
    target.iv_content_1 = null;
    target.iv_content_2 = null;
    target.iv_content_3 = null;
    target.tv_send_error_count = null;
    target.tv_info = null;
    target.ll_cut_rule = null;
  }
}
