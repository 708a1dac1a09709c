/*
 * Stores the eight views of a ReprotExpensesAdapter row holder on its fields, looked up by id in
 * the given source. ButterKnife.bind in the holder's constructor runs it before the constructor
 * sets visibilities by report type, so every field must be bound by then. view_drawer,
 * view_more_line, view_foot and view_icon are kept as plain View, while the text views and
 * rcv_content go through castView. unbind clears all eight fields.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class ReprotExpensesAdapter$MyViewHolder$$ViewBinder<T extends ReprotExpensesAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_machine_name, "field 'tv_machine_name'");
    target.tv_machine_name = finder.castView(view, R.id.tv_machine_name, "field 'tv_machine_name'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.tv_machine_draw_time, "field 'tv_machine_draw_time'");
    target.tv_machine_draw_time = finder.castView(view, R.id.tv_machine_draw_time, "field 'tv_machine_draw_time'");
    view = finder.findRequiredView(source, R.id.view_drawer, "field 'view_drawer'");
    target.view_drawer = view;
    view = finder.findRequiredView(source, R.id.view_more_line, "field 'view_more_line'");
    target.view_more_line = view;
    // Cast to RecyclerView, so the id must name a RecyclerView in the row layout, which later
    // receives a nested adapter.
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    target.view_foot = view;
    view = finder.findRequiredView(source, R.id.view_icon, "field 'view_icon'");
    target.view_icon = view;
  }

  @Override
  public void unbind(T target) {
    target.tv_machine_name = null;
    target.tv_count = null;
    target.tv_machine_draw_time = null;
    target.view_drawer = null;
    target.view_more_line = null;
    target.rcv_content = null;
    target.view_foot = null;
    target.view_icon = null;
  }
}
