/*
 * Binds the tv_no and tv_name text views of a PicExamineAdapter$MyViewHolder by id from the
 * source, failing if either id is missing. unbind sets both fields back to null.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class PicExamineAdapter$MyViewHolder$$ViewBinder<T extends PicExamineAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tv_no'");
    target.tv_no = finder.castView(view, R.id.tv_no, "field 'tv_no'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override
  public void unbind(T target) {
    target.tv_no = null;
    target.tv_name = null;
  }
}
