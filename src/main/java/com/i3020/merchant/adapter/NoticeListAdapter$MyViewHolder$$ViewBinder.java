/*
 * Fills a NoticeListAdapter.MyViewHolder from one notice row: the title, content and time text
 * views, the item point image and two plain views. Each is found by id in source and must exist,
 * or findRequiredView raises an error naming the field. unbind nulls all six references and
 * attaches or removes nothing else.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class NoticeListAdapter$MyViewHolder$$ViewBinder<T extends com.i3020.merchant.adapter.NoticeListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232047, "field 'tv_notice_title'");
    target.tv_notice_title = finder.castView(view, 2131232047, "field 'tv_notice_title'");
    view = finder.findRequiredView(source, 2131232044, "field 'tv_notice_content'");
    target.tv_notice_content = finder.castView(view, 2131232044, "field 'tv_notice_content'");
    view = finder.findRequiredView(source, 2131232046, "field 'tv_notice_time'");
    target.tv_notice_time = finder.castView(view, 2131232046, "field 'tv_notice_time'");
    // Both plain views are stored as View with no cast, so any view type in the layout fits these
    // fields.
    view = finder.findRequiredView(source, 2131232324, "field 'view_last_no'");
    target.view_last_no = view;
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, 2131231164, "field 'iv_item_point'");
    target.iv_item_point = finder.castView(view, 2131231164, "field 'iv_item_point'");
  }

  @Override public void unbind(T target) {
    target.tv_notice_title = null;
    target.tv_notice_content = null;
    target.tv_notice_time = null;
    target.view_last_no = null;
    target.view_foot = null;
    target.iv_item_point = null;
  }
}
