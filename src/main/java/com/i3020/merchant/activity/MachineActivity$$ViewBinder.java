/*
 * Connects MachineActivity's view fields and click handling to its inflated layout. bind looks up
 * each required view by resource id in source, casts it to the field's type and stores it on
 * target. Views that also carry a click binding get a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind later clears the same fields, so bind must run before any bound
 * field is read.
 */
package com.i3020.merchant.activity;

import android.view.View;

/**
 * The type parameter lets one binder serve MachineActivity and any subclass of it, with target
 * typed as that subclass.
 */
public class MachineActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * finder hides where views come from, so source may be an activity or a view. findRequiredView
   * fails with an exception quoting the description string when a view is absent, so every view
   * listed here must exist in the layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each findRequiredView call overwrites it. A
    // listener therefore has to be attached straight after its own lookup, before the next
    // assignment.
    View view;
    view = finder.findRequiredView(source, 2131231994, "field 'tv_income_week'");
    // castView converts the found view to the field's declared type (TextView here). A view of
    // another type fails with an error that quotes the same description.
    target.tv_income_week = finder.castView(view, 2131231994, "field 'tv_income_week'");
    view = finder.findRequiredView(source, 2131231987, "field 'tv_income_month'");
    target.tv_income_month = finder.castView(view, 2131231987, "field 'tv_income_month'");
    view = finder.findRequiredView(source, 2131231991, "field 'tv_income_today'");
    target.tv_income_today = finder.castView(view, 2131231991, "field 'tv_income_today'");
    view = finder.findRequiredView(source, 2131232019, "field 'tv_machine_status'");
    target.tv_machine_status = finder.castView(view, 2131232019, "field 'tv_machine_status'");
    view = finder.findRequiredView(source, 2131232199, "field 'tv_suggest_operate'");
    target.tv_suggest_operate = finder.castView(view, 2131232199, "field 'tv_suggest_operate'");
    view = finder.findRequiredView(source, 2131231223, "field 'll_buy_ticket_machine'");
    target.ll_buy_ticket_machine = finder.castView(view, 2131231223, "field 'll_buy_ticket_machine'");
    view = finder.findRequiredView(source, 2131231275, "field 'll_gift_machine'");
    target.ll_gift_machine = finder.castView(view, 2131231275, "field 'll_gift_machine'");
    // A single lookup serves both a field and a click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, 2131231149, "field 'iv_content' and method 'onViewClicked'");
    target.iv_content = finder.castView(view, 2131231149, "field 'iv_content'");
    // The debouncing listener drops rapid repeat clicks before doClick runs. The clicks it lets
    // through still meet the 500 ms gate inside onViewClicked.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          // The clicked view is passed on unchanged, so onViewClicked can switch on its id to
          // choose the action.
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131231855, "field 'tv_current_pager_count'");
    target.tv_current_pager_count = finder.castView(view, 2131231855, "field 'tv_current_pager_count'");
    view = finder.findRequiredView(source, 2131231513, "field 'rl_current_page_count'");
    target.rl_current_page_count = finder.castView(view, 2131231513, "field 'rl_current_page_count'");
    view = finder.findRequiredView(source, 2131231854, "field 'tv_current_gift_name'");
    target.tv_current_gift_name = finder.castView(view, 2131231854, "field 'tv_current_gift_name'");
    view = finder.findRequiredView(source, 2131231235, "field 'll_current_gift_name' and method 'onViewClicked'");
    target.ll_current_gift_name = finder.castView(view, 2131231235, "field 'll_current_gift_name'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131231853, "field 'tv_current_gift_count_title'");
    target.tv_current_gift_count_title = finder.castView(view, 2131231853, "field 'tv_current_gift_count_title'");
    view = finder.findRequiredView(source, 2131231852, "field 'tv_current_gift_count'");
    target.tv_current_gift_count = finder.castView(view, 2131231852, "field 'tv_current_gift_count'");
    view = finder.findRequiredView(source, 2131231512, "field 'rl_current_gift_count'");
    target.rl_current_gift_count = finder.castView(view, 2131231512, "field 'rl_current_gift_count'");
    view = finder.findRequiredView(source, 2131232141, "field 'tv_repair_info'");
    target.tv_repair_info = finder.castView(view, 2131232141, "field 'tv_repair_info'");
    view = finder.findRequiredView(source, 2131232021, "field 'tv_machine_type'");
    target.tv_machine_type = finder.castView(view, 2131232021, "field 'tv_machine_type'");
    view = finder.findRequiredView(source, 2131231476, "field 'rcv_gift_authority'");
    target.rcv_gift_authority = finder.castView(view, 2131231476, "field 'rcv_gift_authority'");
    view = finder.findRequiredView(source, 2131231481, "field 'rcv_ticket_authority'");
    target.rcv_ticket_authority = finder.castView(view, 2131231481, "field 'rcv_ticket_authority'");
    view = finder.findRequiredView(source, 2131232013, "field 'tv_machine_info'");
    target.tv_machine_info = finder.castView(view, 2131232013, "field 'tv_machine_info'");
    view = finder.findRequiredView(source, 2131232330, "field 'view_more_gift'");
    // view_more_gift is declared as a plain View, so it is assigned without a cast.
    target.view_more_gift = view;
    view = finder.findRequiredView(source, 2131231527, "field 'rl_machine_detail' and method 'onViewClicked'");
    target.rl_machine_detail = finder.castView(view, 2131231527, "field 'rl_machine_detail'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131231287, "field 'll_income_detail'");
    target.ll_income_detail = finder.castView(view, 2131231287, "field 'll_income_detail'");
    view = finder.findRequiredView(source, 2131232326, "field 'view_line'");
    // view_line is a plain View and is assigned directly; the activity toggles its visibility
    // after each statistics reply.
    target.view_line = view;
    view = finder.findRequiredView(source, 2131231626, "field 'space'");
    target.space = finder.castView(view, 2131231626, "field 'space'");
    view = finder.findRequiredView(source, 2131231298, "field 'll_machine_status'");
    target.ll_machine_status = finder.castView(view, 2131231298, "field 'll_machine_status'");
    view = finder.findRequiredView(source, 2131232328, "field 'view_machine_no'");
    target.view_machine_no = view;
    // This view is bound only for its click handler. No field keeps it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131231528, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131231539, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  /**
   * unbind only nulls the fields listed in bind. Click listeners stay attached to their views, and
   * any code that reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.tv_income_week = null;
    target.tv_income_month = null;
    target.tv_income_today = null;
    target.tv_machine_status = null;
    target.tv_suggest_operate = null;
    target.ll_buy_ticket_machine = null;
    target.ll_gift_machine = null;
    target.iv_content = null;
    target.tv_current_pager_count = null;
    target.rl_current_page_count = null;
    target.tv_current_gift_name = null;
    target.ll_current_gift_name = null;
    target.tv_current_gift_count_title = null;
    target.tv_current_gift_count = null;
    target.rl_current_gift_count = null;
    target.tv_repair_info = null;
    target.tv_machine_type = null;
    target.rcv_gift_authority = null;
    target.rcv_ticket_authority = null;
    target.tv_machine_info = null;
    target.view_more_gift = null;
    target.rl_machine_detail = null;
    target.ll_income_detail = null;
    target.view_line = null;
    target.space = null;
    target.ll_machine_status = null;
    target.view_machine_no = null;
  }
}
