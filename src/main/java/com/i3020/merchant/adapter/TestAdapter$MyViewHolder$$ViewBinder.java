/*
 * Looks up six views of one TestAdapter$MyViewHolder row by resource id: the date text, two
 * spinners each inside an InterceptLinearLayout, and a notification text. It assigns them to the
 * holder's fields and nulls them again on unbind. A layout missing any id fails during bind, and
 * the quoted field name identifies it. Each wrapper and the spinner inside it are found
 * separately, so both ids must be present.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class TestAdapter$MyViewHolder$$ViewBinder<T extends TestAdapter$MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.ll_sn_store, "field 'll_sn_store'");
    target.ll_sn_store = finder.castView(view, R.id.ll_sn_store, "field 'll_sn_store'");
    view = finder.findRequiredView(source, R.id.sn_store, "field 'sn_store'");
    target.sn_store = finder.castView(view, R.id.sn_store, "field 'sn_store'");
    view = finder.findRequiredView(source, R.id.ll_sn_area, "field 'll_sn_area'");
    target.ll_sn_area = finder.castView(view, R.id.ll_sn_area, "field 'll_sn_area'");
    view = finder.findRequiredView(source, R.id.sn_area, "field 'sn_area'");
    target.sn_area = finder.castView(view, R.id.sn_area, "field 'sn_area'");
    view = finder.findRequiredView(source, R.id.tv_select_notify, "field 'tv_select_notify'");
    target.tv_select_notify = finder.castView(view, R.id.tv_select_notify, "field 'tv_select_notify'");
  }

  @Override
  public void unbind(T target) {
    // Unbind clears all six fields so the holder keeps no references to its row's views.
    target.tv_date = null;
    target.ll_sn_store = null;
    target.sn_store = null;
    target.ll_sn_area = null;
    target.sn_area = null;
    target.tv_select_notify = null;
  }
}
