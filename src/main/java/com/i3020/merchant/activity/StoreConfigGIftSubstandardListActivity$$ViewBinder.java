/*
 * Copies views out of the layout into StoreConfigGIftSubstandardListActivity. bind finds each
 * required view by resource id, casts it to its field's type and assigns it. It also makes the
 * view with id 2131231506 call onBindClick through a debouncing listener. unbind sets those five
 * fields back to null, while the click listener stays on its view.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StoreConfigGIftSubstandardListActivity$$ViewBinder<T extends com.i3020.merchant.activity.StoreConfigGIftSubstandardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	View view;
	view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
	target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
	view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
	target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
	view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
	target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
	view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
	// view_bg is a plain View field, so the found view is assigned without a cast.
	target.view_bg = view;
	view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
	target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
	view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
	view.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(
		  android.view.View clickedView
	  ) {
		target.onBindClick();
	  }
	});
  }

  @Override
  public void unbind(T target) {
	target.srf_contennt = null;
	target.rcv_content = null;
	target.srf_no_content = null;
	target.view_bg = null;
	target.tv_no_data = null;
  }
}
