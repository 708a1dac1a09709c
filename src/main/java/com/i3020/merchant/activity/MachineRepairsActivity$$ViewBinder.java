/*
 * Looks up each required view of a MachineRepairsActivity, casts it into its field, and sends
 * clicks on two views to onBindClick through a debouncing listener. unbind sets the same five
 * fields back to null so the activity no longer holds the views. bind has to run before the fields
 * are read. Every lookup is required, so a layout that lacks one of these ids fails inside bind
 * instead of leaving a field null.
 */
package com.i3020.merchant.activity;

import android.view.View;

public class MachineRepairsActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineRepairsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, 2131232220, "field 'tv_title'");
		target.tv_title = finder.castView(view, 2131232220, "field 'tv_title'");
		view = finder.findRequiredView(source, 2131231670, "field 'tab_layout'");
		target.tab_layout = finder.castView(view, 2131231670, "field 'tab_layout'");
		view = finder.findRequiredView(source, 2131232359, "field 'viewpager'");
		target.viewpager = finder.castView(view, 2131232359, "field 'viewpager'");
		view = finder.findRequiredView(source, 2131231935, "field 'tv_function_name'");
		target.tv_function_name = finder.castView(view, 2131231935, "field 'tv_function_name'");
		// This one view is both stored as the rl_function field and used as a click source, so the
		// view found here is cast first and then gets the listener.
		view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onBindClick'");
		target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View clickedView
				) {

					target.onBindClick(clickedView);
				}
			});
		// This view is only wired for clicks and never stored in a field, which is why unbind has
		// nothing of it to clear.
		view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View clickedView
				) {

					target.onBindClick(clickedView);
				}
			});
	}

	@Override public void unbind(T target) {

		target.tv_title = null;
		target.tab_layout = null;
		target.viewpager = null;
		target.tv_function_name = null;
		target.rl_function = null;
	}
}
