/*
 * Connects a NoticeTypeInfoAdapter MyViewHolder to its row views. bind looks up each required view
 * by resource ID in the source, casts it where the field type needs it, and stores it in the
 * matching holder field. unbind clears the same fields, so bind must run before any field is read.
 * findRequiredView fails on a missing ID and puts the given description in its error.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class NoticeTypeInfoAdapter$MyViewHolder$$ViewBinder<T extends NoticeTypeInfoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.iv_content = finder.castView((View) finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'"), R.id.iv_content, "field 'iv_content'");
    target.tv_notice_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_notice_title, "field 'tv_notice_title'"), R.id.tv_notice_title, "field 'tv_notice_title'");
    target.tv_notice_content = finder.castView((View) finder.findRequiredView(source, R.id.tv_notice_content, "field 'tv_notice_content'"), R.id.tv_notice_content, "field 'tv_notice_content'");
    target.tv_notice_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_notice_time, "field 'tv_notice_time'"), R.id.tv_notice_time, "field 'tv_notice_time'");
    // view_last_no and view_foot are plain View fields, so they are stored without castView.
    target.view_last_no = (View) finder.findRequiredView(source, R.id.view_last_no, "field 'view_last_no'");
    target.view_foot = (View) finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    target.tv_notify_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_notify_count, "field 'tv_notify_count'"), R.id.tv_notify_count, "field 'tv_notify_count'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the holder's references to the row's views after unbinding.
    target.iv_content = null;
    target.tv_notice_title = null;
    target.tv_notice_content = null;
    target.tv_notice_time = null;
    target.view_last_no = null;
    target.view_foot = null;
    target.tv_notify_count = null;
  }
}
