/*
 * Connects the home-area row holder to its five views. bind finds each required view by id, casts
 * four of them to their field types and keeps view_header as a plain View, and unbind nulls all
 * five fields. The holder registers its own click listener for tv_more_machine after this binding.
 * A missing id or a wrong view type makes bind throw, naming the field.
 */
package com.i3020.merchant.adapter;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class HomeAreaAdapter$MyViewHolder$$ViewBinder<T extends HomeAreaAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_area_no = finder.castView(finder.findRequiredView(source, R.id.tv_area_no, "field 'tv_area_no'"), R.id.tv_area_no, "field 'tv_area_no'");
    target.tv_address_desc = finder.castView(finder.findRequiredView(source, R.id.tv_address_desc, "field 'tv_address_desc'"), R.id.tv_address_desc, "field 'tv_address_desc'");
    target.tv_more_machine = finder.castView(finder.findRequiredView(source, R.id.tv_more_machine, "field 'tv_more_machine'"), R.id.tv_more_machine, "field 'tv_more_machine'");
    target.rcv_content = finder.castView(finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"), R.id.rcv_content, "field 'rcv_content'");
    target.view_header = finder.findRequiredView(source, R.id.view_header, "field 'view_header'");
  }

  @Override public void unbind(T target) {
    target.tv_area_no = null;
    target.tv_address_desc = null;
    target.tv_more_machine = null;
    target.rcv_content = null;
    target.view_header = null;
  }
}
