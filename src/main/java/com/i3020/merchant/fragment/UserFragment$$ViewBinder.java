/*
 * Binds the user fragment's view fields and click handlers to views found in a source view by
 * numeric id, through the ButterKnife Finder. bind looks up each required view, casts it to the
 * field's type and stores it on the target. For five of these views it attaches a debouncing
 * listener that forwards the click to the target's single onViewClicked method, which then
 * branches on the view's id. unbind reverses only the field assignments.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UserFragment$$ViewBinder<T extends com.i3020.merchant.fragment.UserFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if a view id is absent from the source, ButterKnife fails the bind
   * and uses the quoted description in its error. Every later field assignment is then skipped.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231178, "field 'iv_user_icon'");
    target.iv_user_icon = finder.castView(view, 2131231178, "field 'iv_user_icon'");
    view = finder.findRequiredView(source, 2131232254, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, 2131232254, "field 'tv_user_name'");
    view = finder.findRequiredView(source, 2131231346, "field 'll_store_detail' and method 'onViewClicked'");
    target.ll_store_detail = finder.castView(view, 2131231346, "field 'll_store_detail'");
    // The listener debounces taps before forwarding them. The fragment's onViewClicked then
    // applies its own 500 ms check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231359, "field 'll_wallet_manage' and method 'onViewClicked'");
    target.ll_wallet_manage = finder.castView(view, 2131231359, "field 'll_wallet_manage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232192, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, 2131232192, "field 'tv_store_name'");
    view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
    view = finder.findRequiredView(source, 2131231345, "field 'll_store_config_gift' and method 'onViewClicked'");
    target.ll_store_config_gift = finder.castView(view, 2131231345, "field 'll_store_config_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231838, "field 'tv_config_efficiency'");
    target.tv_config_efficiency = finder.castView(view, 2131231838, "field 'tv_config_efficiency'");
    view = finder.findRequiredView(source, 2131231837, "field 'tv_config_count'");
    target.tv_config_count = finder.castView(view, 2131231837, "field 'tv_config_count'");
    view = finder.findRequiredView(source, 2131231839, "field 'tv_config_gift_count'");
    target.tv_config_gift_count = finder.castView(view, 2131231839, "field 'tv_config_gift_count'");
    view = finder.findRequiredView(source, 2131232317, "field 'view_header'");
    // The field is declared as a plain View, so it is assigned directly without castView.
    target.view_header = view;
    // This view and the next are looked up only to receive a click listener. No field keeps them.
    view = finder.findRequiredView(source, 2131231358, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131232243, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all eleven bound fields so the fragment stops holding views after its layout is
   * destroyed. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.iv_user_icon = null;
    target.tv_user_name = null;
    target.ll_store_detail = null;
    target.ll_wallet_manage = null;
    target.tv_store_name = null;
    target.rcv_content = null;
    target.ll_store_config_gift = null;
    target.tv_config_efficiency = null;
    target.tv_config_count = null;
    target.tv_config_gift_count = null;
    target.view_header = null;
  }
}
