/*
 * Looks up the five views of one SundryInfoAdapter row by resource id and assigns them to the
 * holder's fields, then nulls them on unbind. A row layout missing any of these ids fails during
 * bind, and the quoted field name says which one.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class SundryInfoAdapter$MyViewHolder$$ViewBinder<T extends SundryInfoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tv_pay_way'");
    target.tv_pay_way = finder.castView(view, R.id.tv_pay_way, "field 'tv_pay_way'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
    target.rl_detail = finder.castView(view, R.id.rl_detail, "field 'rl_detail'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to its row views after unbinding.
    target.tv_time = null;
    target.tv_type = null;
    target.tv_pay_way = null;
    target.tv_money = null;
    target.rl_detail = null;
  }
}
