/*
 * Connects a MachineBuyTicketAdapter row holder to its row layout. bind fetches each required view
 * by id and casts it into the holder field. It also gives three views a debouncing click listener
 * that calls the holder's onBindClick, which then tells them apart by view id. iv_content and
 * tv_change_paper_count are both stored and clickable, and one further view only listens for
 * clicks. unbind releases the stored fields.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MachineBuyTicketAdapter$MyViewHolder$$ViewBinder<T extends MachineBuyTicketAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131232015, "field 'tv_machine_no'");
    target.tv_machine_no = finder.castView(view, 2131232015, "field 'tv_machine_no'");
    view = finder.findRequiredView(source, 2131232021, "field 'tv_machine_type'");
    target.tv_machine_type = finder.castView(view, 2131232021, "field 'tv_machine_type'");
    view = finder.findRequiredView(source, 2131231999, "field 'tv_is_online'");
    target.tv_is_online = finder.castView(view, 2131231999, "field 'tv_is_online'");
    // One lookup feeds both the field cast and the click listener, because the same view serves
    // both roles.
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content' and method 'onBindClick'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onBindClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131232079, "field 'tv_paper_count'");
    target.tv_paper_count = finder.castView(view, 2131232079, "field 'tv_paper_count'");
    view = finder.findRequiredView(source, 2131231813, "field 'tv_change_paper_count' and method 'onBindClick'");
    target.tv_change_paper_count = finder.castView(view, 2131231813, "field 'tv_change_paper_count'");
    // Each listener is a separate instance. All of them pass the clicked view, so onBindClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onBindClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131232311, "field 'view_foot'");
    target.view_foot = view;
    // This view is not stored in a field; only its clicks are used.
    view = finder.findRequiredView(source, 2131231530, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onBindClick(clickedView);
      }
    });
  }

  /**
   * Listeners stay attached; only the fields are released.
   */
  @Override public void unbind(T target) {
    target.tv_machine_no = null;
    target.tv_machine_type = null;
    target.tv_is_online = null;
    target.iv_content = null;
    target.tv_paper_count = null;
    target.tv_change_paper_count = null;
    target.view_foot = null;
  }
}
