/*
 * Connects the withdrawal detail screen to its views. bind stores eighteen views on the activity,
 * casting each one whose field is more specific than View, and attaches a click listener to nine
 * views. Every listener passes the clicked view to the activity's single onViewClicked(View),
 * which chooses the action by id, so each id here needs a matching case there. Three views are
 * both stored and clickable and are looked up once for both roles. unbind nulls the eighteen
 * fields but leaves the listeners on the views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AccountWithdrawDetailActivity$$ViewBinder<T extends AccountWithdrawDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// view_function and ll_refund_return are declared as plain View, so they are stored
		// without a castView step.
		target.view_function = (View) finder.findRequiredView(source, R.id.view_function, "field 'view_function'");
		View view;
		// One lookup serves both the field and the listener, and the description names both uses
		// for the failure message if the view is missing.
		view = (View) finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
		target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
		// The listener forwards p0, the clicked view, because the shared handler dispatches on its
		// id; without it the nine sources could not be told apart.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// These views are display-only and get no listener. Each must exist in source and match
		// its field's declared type.
		target.tv_withdraw_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_count, "field 'tv_withdraw_count'"), R.id.tv_withdraw_count, "field 'tv_withdraw_count'");
		target.tv_business_income = finder.castView((View) finder.findRequiredView(source, R.id.tv_business_income, "field 'tv_business_income'"), R.id.tv_business_income, "field 'tv_business_income'");
		target.tv_withdrawed_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdrawed_count, "field 'tv_withdrawed_count'"), R.id.tv_withdrawed_count, "field 'tv_withdrawed_count'");
		target.ll_deduct_money_parent = finder.castView((View) finder.findRequiredView(source, R.id.ll_deduct_money_parent, "field 'll_deduct_money_parent'"), R.id.ll_deduct_money_parent, "field 'll_deduct_money_parent'");
		target.tv_deduct_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_deduct_count, "field 'tv_deduct_count'"), R.id.tv_deduct_count, "field 'tv_deduct_count'");
		target.ll_deposit_parent = finder.castView((View) finder.findRequiredView(source, R.id.ll_deposit_parent, "field 'll_deposit_parent'"), R.id.ll_deposit_parent, "field 'll_deposit_parent'");
		target.tv_deposit_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_deposit_count, "field 'tv_deposit_count'"), R.id.tv_deposit_count, "field 'tv_deposit_count'");
		target.tv_deposit_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_deposit_name, "field 'tv_deposit_name'"), R.id.tv_deposit_name, "field 'tv_deposit_name'");
		// Reassigning the local view does not touch the listener already set on rl_function, since
		// that listener was attached to the earlier view object.
		view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
		target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ll_pre_recharge_income = finder.castView((View) finder.findRequiredView(source, R.id.ll_pre_recharge_income, "field 'll_pre_recharge_income'"), R.id.ll_pre_recharge_income, "field 'll_pre_recharge_income'");
		target.tv_pre_recharge_income = finder.castView((View) finder.findRequiredView(source, R.id.tv_pre_recharge_income, "field 'tv_pre_recharge_income'"), R.id.tv_pre_recharge_income, "field 'tv_pre_recharge_income'");
		view = (View) finder.findRequiredView(source, R.id.ll_pre_recharge_income_click, "field 'll_pre_recharge_income_click' and method 'onViewClicked'");
		target.ll_pre_recharge_income_click = finder.castView(view, R.id.ll_pre_recharge_income_click, "field 'll_pre_recharge_income_click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The activity only switches this view between visible and gone, so the plain View type is
		// enough.
		target.ll_refund_return = (View) finder.findRequiredView(source, R.id.ll_refund_return, "field 'll_refund_return'");
		target.tv_refund_return = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_return, "field 'tv_refund_return'"), R.id.tv_refund_return, "field 'tv_refund_return'");
		target.tv_refund_return_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_return_title, "field 'tv_refund_return_title'"), R.id.tv_refund_return_title, "field 'tv_refund_return_title'");
		target.tv_instruction = finder.castView((View) finder.findRequiredView(source, R.id.tv_instruction, "field 'tv_instruction'"), R.id.tv_instruction, "field 'tv_instruction'");
		// From here on the views are click targets only, and nothing is stored on the activity for
		// them.
		view = (View) finder.findRequiredView(source, R.id.title_btn_return, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// This view is looked up by the literal id 2131231218 rather than an R.id name. The same
		// literal appears in the activity's @OnClick list and switch, and the three must stay in
		// step for the click to do anything.
		view = (View) finder.findRequiredView(source, 2131231218, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, 2131231364, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, 2131231240, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = (View) finder.findRequiredView(source, 2131231243, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// This is the last of five literal-id targets; each of the five has its own case in
		// onViewClicked.
		view = (View) finder.findRequiredView(source, 2131231331, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Nulls the same eighteen fields bound above so the activity no longer holds the views;
		// the click listeners stay attached to the views themselves.
		target.view_function = null;
		target.rl_function = null;
		target.tv_withdraw_count = null;
		target.tv_business_income = null;
		target.tv_withdrawed_count = null;
		target.ll_deduct_money_parent = null;
		target.tv_deduct_count = null;
		target.ll_deposit_parent = null;
		target.tv_deposit_count = null;
		target.tv_deposit_name = null;
		target.tv_next = null;
		target.ll_pre_recharge_income = null;
		target.tv_pre_recharge_income = null;
		target.ll_pre_recharge_income_click = null;
		target.ll_refund_return = null;
		target.tv_refund_return = null;
		target.tv_refund_return_title = null;
		target.tv_instruction = null;
	}
}
