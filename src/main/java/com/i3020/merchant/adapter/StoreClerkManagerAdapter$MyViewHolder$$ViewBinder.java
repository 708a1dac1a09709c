/*
 * Resolves the nineteen views of StoreClerkManagerAdapter.MyViewHolder from a row layout and
 * assigns them to the holder's fields; unbind sets each field back to null so the holder no longer
 * refers to those views.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded to the holder type so the library can call bind and unbind on that holder or any
 * subclass of it.
 */
public class StoreClerkManagerAdapter$MyViewHolder$$ViewBinder<T extends StoreClerkManagerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, and castView casts each found view to its field's
    // declared type before it is assigned.
    View view;
    // Every lookup is required: a missing id makes findRequiredView fail with a message that names
    // the field, so the row layout must contain all of these views.
    view = finder.findRequiredView(source, 2131231178, "field 'iv_user_icon'");
    target.iv_user_icon = finder.castView(view, 2131231178, "field 'iv_user_icon'");
    view = finder.findRequiredView(source, 2131232032, "field 'tv_name'");
    target.tv_name = finder.castView(view, 2131232032, "field 'tv_name'");
    view = finder.findRequiredView(source, 2131231291, "field 'll_info'");
    target.ll_info = finder.castView(view, 2131231291, "field 'll_info'");
    view = finder.findRequiredView(source, 2131232333, "field 'view_no_foot'");
    // view_no_foot is kept as a plain View, so it is assigned without a cast.
    target.view_no_foot = view;
    view = finder.findRequiredView(source, 2131231627, "field 'space1'");
    // The holder's constructor sizes the three Space views right after this binding returns, so
    // they must already be assigned when that code runs.
    target.space1 = finder.castView(view, 2131231627, "field 'space1'");
    view = finder.findRequiredView(source, 2131231628, "field 'space2'");
    target.space2 = finder.castView(view, 2131231628, "field 'space2'");
    view = finder.findRequiredView(source, 2131231629, "field 'space3'");
    target.space3 = finder.castView(view, 2131231629, "field 'space3'");
    view = finder.findRequiredView(source, 2131231753, "field 'tv_add_count'");
    target.tv_add_count = finder.castView(view, 2131231753, "field 'tv_add_count'");
    view = finder.findRequiredView(source, 2131231754, "field 'tv_add_duration'");
    target.tv_add_duration = finder.castView(view, 2131231754, "field 'tv_add_duration'");
    view = finder.findRequiredView(source, 2131231755, "field 'tv_add_efficiency'");
    target.tv_add_efficiency = finder.castView(view, 2131231755, "field 'tv_add_efficiency'");
    view = finder.findRequiredView(source, 2131232052, "field 'tv_null_count'");
    target.tv_null_count = finder.castView(view, 2131232052, "field 'tv_null_count'");
    view = finder.findRequiredView(source, 2131232053, "field 'tv_null_duration'");
    target.tv_null_duration = finder.castView(view, 2131232053, "field 'tv_null_duration'");
    view = finder.findRequiredView(source, 2131232054, "field 'tv_null_efficiency'");
    target.tv_null_efficiency = finder.castView(view, 2131232054, "field 'tv_null_efficiency'");
    view = finder.findRequiredView(source, 2131232079, "field 'tv_paper_count'");
    target.tv_paper_count = finder.castView(view, 2131232079, "field 'tv_paper_count'");
    view = finder.findRequiredView(source, 2131232080, "field 'tv_paper_duration'");
    target.tv_paper_duration = finder.castView(view, 2131232080, "field 'tv_paper_duration'");
    view = finder.findRequiredView(source, 2131232081, "field 'tv_paper_efficiency'");
    target.tv_paper_efficiency = finder.castView(view, 2131232081, "field 'tv_paper_efficiency'");
    view = finder.findRequiredView(source, 2131232249, "field 'tv_unusual_respond_efficiency'");
    target.tv_unusual_respond_efficiency = finder.castView(view, 2131232249, "field 'tv_unusual_respond_efficiency'");
    view = finder.findRequiredView(source, 2131232062, "field 'tv_operate_fail_count'");
    target.tv_operate_fail_count = finder.castView(view, 2131232062, "field 'tv_operate_fail_count'");
    view = finder.findRequiredView(source, 2131231312, "field 'll_operate_fail_count'");
    // ll_operate_fail_count is bound here and only afterwards receives the click listener in the
    // holder's constructor.
    target.ll_operate_fail_count = finder.castView(view, 2131231312, "field 'll_operate_fail_count'");
  }

  @Override
  public void unbind(T target) {
    // Unbind only drops the references; the click listener set on ll_operate_fail_count stays on
    // that view.
    target.iv_user_icon = null;
    target.tv_name = null;
    target.ll_info = null;
    target.view_no_foot = null;
    target.space1 = null;
    target.space2 = null;
    target.space3 = null;
    target.tv_add_count = null;
    target.tv_add_duration = null;
    target.tv_add_efficiency = null;
    target.tv_null_count = null;
    target.tv_null_duration = null;
    target.tv_null_efficiency = null;
    target.tv_paper_count = null;
    target.tv_paper_duration = null;
    target.tv_paper_efficiency = null;
    target.tv_unusual_respond_efficiency = null;
    target.tv_operate_fail_count = null;
    target.ll_operate_fail_count = null;
  }
}
