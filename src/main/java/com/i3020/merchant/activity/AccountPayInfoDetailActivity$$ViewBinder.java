/*
 * Wires the payment detail screen to its layout. bind looks up nine views in the source, casts
 * each to the type of its field, and stores it on the activity. It then hooks the return button to
 * the activity's onViewClicked. unbind clears those nine fields again. The return button has no
 * field, so its listener stays on the view.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AccountPayInfoDetailActivity$$ViewBinder<T extends AccountPayInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails when the id is absent from source, and the quoted text names the
		// field in that failure. castView then casts to the field's declared type, so a layout
		// view of another type fails here rather than later in the activity.
		target.tv_money_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_money_count, "field 'tv_money_count'"), R.id.tv_money_count, "field 'tv_money_count'");
		target.tv_pay_type = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type'"), R.id.tv_pay_type, "field 'tv_pay_type'");
		target.tv_pay_user = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_user, "field 'tv_pay_user'"), R.id.tv_pay_user, "field 'tv_pay_user'");
		target.tv_pay_money = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_money, "field 'tv_pay_money'"), R.id.tv_pay_money, "field 'tv_pay_money'");
		target.tv_order_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_no, "field 'tv_order_no'"), R.id.tv_order_no, "field 'tv_order_no'");
		target.tv_order_status = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'"), R.id.tv_order_status, "field 'tv_order_status'");
		target.tv_deal_time_notice = finder.castView((View) finder.findRequiredView(source, R.id.tv_deal_time_notice, "field 'tv_deal_time_notice'"), R.id.tv_deal_time_notice, "field 'tv_deal_time_notice'");
		target.tv_order_success_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_success_time, "field 'tv_order_success_time'"), R.id.tv_order_success_time, "field 'tv_order_success_time'");
		target.ll_pay_info = finder.castView((View) finder.findRequiredView(source, R.id.ll_pay_info, "field 'll_pay_info'"), R.id.ll_pay_info, "field 'll_pay_info'");
		View view;
		// The return button is only a click target, so its view is held in a local and never
		// stored on the activity.
		view = (View) finder.findRequiredView(source, R.id.title_btn_return, "method 'onViewClicked'");
		// DebouncingOnClickListener calls doClick, which ends the screen through onViewClicked;
		// the target is captured as final for use inside this listener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Fields are cleared in the same order they were bound; after this the activity must not
		// touch them until they are bound again.
		target.tv_money_count = null;
		target.tv_pay_type = null;
		target.tv_pay_user = null;
		target.tv_pay_money = null;
		target.tv_order_no = null;
		target.tv_order_status = null;
		target.tv_deal_time_notice = null;
		target.tv_order_success_time = null;
		target.ll_pay_info = null;
	}
}
