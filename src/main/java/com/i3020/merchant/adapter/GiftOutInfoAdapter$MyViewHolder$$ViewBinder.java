/*
 * Connects the gift-out row holder to its six views. bind looks up each required view by id, casts
 * it to its field's type and stores it in the holder, and unbind sets the same six fields back to
 * null. No click listeners are set here, because GiftOutInfoAdapter attaches them on every bind. A
 * missing id or a view of the wrong type makes bind throw, naming the field in the message.
 */
package com.i3020.merchant.adapter;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class GiftOutInfoAdapter$MyViewHolder$$ViewBinder<T extends GiftOutInfoAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv_content = finder.castView(finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'"), R.id.iv_content, "field 'iv_content'");
    target.tv_gift_name = finder.castView(finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'"), R.id.tv_gift_name, "field 'tv_gift_name'");
    target.tv_gift_no = finder.castView(finder.findRequiredView(source, R.id.tv_gift_no, "field 'tv_gift_no'"), R.id.tv_gift_no, "field 'tv_gift_no'");
    target.rl_del = finder.castView(finder.findRequiredView(source, R.id.rl_del, "field 'rl_del'"), R.id.rl_del, "field 'rl_del'");
    target.et_gift_out_count = finder.castView(finder.findRequiredView(source, R.id.et_gift_out_count, "field 'et_gift_out_count'"), R.id.et_gift_out_count, "field 'et_gift_out_count'");
    target.ll_iRoot = finder.castView(finder.findRequiredView(source, R.id.ll_iRoot, "field 'll_iRoot'"), R.id.ll_iRoot, "field 'll_iRoot'");
  }

  @Override public void unbind(T target) {
    target.iv_content = null;
    target.tv_gift_name = null;
    target.tv_gift_no = null;
    target.rl_del = null;
    target.et_gift_out_count = null;
    target.ll_iRoot = null;
  }
}
