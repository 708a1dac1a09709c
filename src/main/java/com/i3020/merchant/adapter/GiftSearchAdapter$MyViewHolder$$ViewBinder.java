/*
 * Connects the gift-search row holder to its six views. bind finds each required view by id and
 * stores it in the holder, casting all but view_line, which stays a plain View. unbind nulls the
 * same six fields. Click handling is not set up here, because the holder's constructor adds it
 * after this binding. A missing id or a mismatched view type makes bind throw with the field named
 * in its message.
 */
package com.i3020.merchant.adapter;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class GiftSearchAdapter$MyViewHolder$$ViewBinder<T extends GiftSearchAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv_content = finder.castView(finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'"), R.id.iv_content, "field 'iv_content'");
    target.tv_gift_name = finder.castView(finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'"), R.id.tv_gift_name, "field 'tv_gift_name'");
    target.tv_selling = finder.castView(finder.findRequiredView(source, R.id.tv_selling, "field 'tv_selling'"), R.id.tv_selling, "field 'tv_selling'");
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_type = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
    target.tv_loaction_info = finder.castView(finder.findRequiredView(source, R.id.tv_loaction_info, "field 'tv_loaction_info'"), R.id.tv_loaction_info, "field 'tv_loaction_info'");
  }

  @Override public void unbind(T target) {
    target.iv_content = null;
    target.tv_gift_name = null;
    target.tv_selling = null;
    target.view_line = null;
    target.tv_type = null;
    target.tv_loaction_info = null;
  }
}
