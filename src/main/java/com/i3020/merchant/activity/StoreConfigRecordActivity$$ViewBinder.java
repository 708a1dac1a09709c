/*
 * Copies views out of the layout into StoreConfigRecordActivity. bind finds each required view by
 * resource id, casts it to the field's type and assigns it, covering the toolbar controls, summary
 * counters, list, refresh layouts and panels. The back view and the function view both get a
 * debouncing listener that calls onViewClicked with the clicked view, so one method serves both
 * and tells them apart by id. unbind nulls every bound field, while the listeners stay on their
 * views.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StoreConfigRecordActivity$$ViewBinder<T extends com.i3020.merchant.activity.StoreConfigRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	View view;
	// findRequiredView throws when the id is missing, and the message given here names both the
	// field and the method bound to this view.
	view = finder.findRequiredView(source, 2131231506, "field 'rl_back' and method 'onViewClicked'");
	target.rl_back = finder.castView(view, 2131231506, "field 'rl_back'");
	view.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(
		  android.view.View clickedView
	  ) {
		// The clicked view is passed on so onViewClicked can switch on its id.
		target.onViewClicked(clickedView);
	  }
	});
	view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
	target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
	view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
	// view_function is a plain View field, so no cast is needed.
	target.view_function = view;
	view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
	target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
	view.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(
		  android.view.View clickedView
	  ) {
		target.onViewClicked(clickedView);
	  }
	});
	// The activity writes "times/gift count" pairs into this and the next counter, and a single
	// count into tv_Substandard_count.
	view = finder.findRequiredView(source, 2131232260, "field 'tv_waring_gift_count'");
	target.tv_waring_gift_count = finder.castView(view, 2131232260, "field 'tv_waring_gift_count'");
	view = finder.findRequiredView(source, 2131231750, "field 'tv_active_gift_count'");
	target.tv_active_gift_count = finder.castView(view, 2131231750, "field 'tv_active_gift_count'");
	view = finder.findRequiredView(source, 2131231744, "field 'tv_Substandard_count'");
	target.tv_Substandard_count = finder.castView(view, 2131231744, "field 'tv_Substandard_count'");
	view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
	target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
	view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
	target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
	view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
	target.view_bg = view;
	view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
	target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
	view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
	target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
	// A third refresh layout serves the empty result while a period filter is set; srf_no_content
	// covers the unfiltered case.
	view = finder.findRequiredView(source, 2131231648, "field 'srf_no_filter_content'");
	target.srf_no_filter_content = finder.castView(view, 2131231648, "field 'srf_no_filter_content'");
	view = finder.findRequiredView(source, 2131231301, "field 'll_net_connect'");
	target.ll_net_connect = finder.castView(view, 2131231301, "field 'll_net_connect'");
	view = finder.findRequiredView(source, 2131231292, "field 'll_info_preview'");
	target.ll_info_preview = finder.castView(view, 2131231292, "field 'll_info_preview'");
  }

  @Override
  public void unbind(T target) {
	target.rl_back = null;
	target.tv_function_name = null;
	target.view_function = null;
	target.rl_function = null;
	target.tv_waring_gift_count = null;
	target.tv_active_gift_count = null;
	target.tv_Substandard_count = null;
	target.rcv_content = null;
	target.srf_contennt = null;
	target.view_bg = null;
	target.tv_no_data = null;
	target.srf_no_content = null;
	target.srf_no_filter_content = null;
	target.ll_net_connect = null;
	target.ll_info_preview = null;
  }
}
