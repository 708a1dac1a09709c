/*
 * Looks up the content layout, icon and name views of a MainAdapter$MyViewHolder row by id and
 * casts them into its fields. unbind sets the three fields back to null. No click listeners are
 * attached.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MainAdapter$MyViewHolder$$ViewBinder<T extends MainAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231510, "field 'rl_content'");
    target.rl_content = finder.castView(view, 2131231510, "field 'rl_content'");
    view = finder.findRequiredView(source, 2131231160, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, 2131231160, "field 'iv_icon'");
    view = finder.findRequiredView(source, 2131232032, "field 'tv_name'");
    target.tv_name = finder.castView(view, 2131232032, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.rl_content = null;
    target.iv_icon = null;
    target.tv_name = null;
  }
}
