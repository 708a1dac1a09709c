/*
 * Binds the recycler view field of a MachineSelecteActivity and sends clicks on one view to
 * onBindClick through a debouncing listener. unbind clears the field. The lookup is required, so a
 * layout without that view fails in bind.
 */
package com.i3020.merchant.activity;

import android.view.View;

public class MachineSelecteActivity$$ViewBinder<T extends com.i3020.merchant.activity.MachineSelecteActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
		target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
		// This view is used only for clicks and is not kept in a field.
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

		target.rcv_content = null;
	}
}
