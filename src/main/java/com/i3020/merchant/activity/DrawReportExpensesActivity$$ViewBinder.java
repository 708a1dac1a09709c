/*
 * Wires the views of the expenses report screen into the fields of a DrawReportExpensesActivity
 * and sends their clicks to that activity's onViewClicked. bind looks up each view by id in the
 * given source, stores it on the target cast to the field's type, and attaches click listeners.
 * unbind clears the same fields. Each finder message names the field or method, so a view missing
 * from the layout reports which binding failed.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class DrawReportExpensesActivity$$ViewBinder<T extends DrawReportExpensesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so every id bound
    // here must exist in it; none of these bindings is optional.
    view = finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name'");
    target.tv_function_name = finder.castView(view, R.id.tv_function_name, "field 'tv_function_name'");
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
    target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // calling doClick; onViewClicked adds its own rapid-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'");
    target.tv_store_name = finder.castView(view, R.id.tv_store_name, "field 'tv_store_name'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tv_store_address'");
    target.tv_store_address = finder.castView(view, R.id.tv_store_address, "field 'tv_store_address'");
    view = finder.findRequiredView(source, R.id.tv_expenses_money, "field 'tv_expenses_money'");
    target.tv_expenses_money = finder.castView(view, R.id.tv_expenses_money, "field 'tv_expenses_money'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
    target.btn_update = finder.castView(view, R.id.btn_update, "field 'btn_update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_need_expenses_money, "field 'll_need_expenses_money'");
    target.ll_need_expenses_money = finder.castView(view, R.id.ll_need_expenses_money, "field 'll_need_expenses_money'");
    view = finder.findRequiredView(source, R.id.tv_need_expenses_money, "field 'tv_need_expenses_money'");
    target.tv_need_expenses_money = finder.castView(view, R.id.tv_need_expenses_money, "field 'tv_need_expenses_money'");
    view = finder.findRequiredView(source, R.id.tv_examine_ing, "field 'tv_examine_ing'");
    target.tv_examine_ing = finder.castView(view, R.id.tv_examine_ing, "field 'tv_examine_ing'");
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.view_question, "field 'view_question' and method 'onViewClicked'");
    // view_question is stored without castView because its field is declared as a plain View.
    target.view_question = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back arrow gets only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the twelve fields set in bind so the activity no longer holds its views; the click
    // listeners stay attached to the views themselves.
    target.tv_function_name = null;
    target.rl_function = null;
    target.tv_store_name = null;
    target.tv_store_address = null;
    target.tv_expenses_money = null;
    target.tv_time = null;
    target.btn_update = null;
    target.ll_need_expenses_money = null;
    target.tv_need_expenses_money = null;
    target.tv_examine_ing = null;
    target.rcv_content = null;
    target.view_question = null;
  }
}
