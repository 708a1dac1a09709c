/*
 * Binds the fragment's views from an inflated layout and undoes that binding. bind looks up each
 * id in the source view, casts it and stores it in the matching field of the target. The four
 * period tabs and the ll_operate_fail row also get a click listener that forwards to the target's
 * single onViewClicked. unbind nulls the same fields, so bind must run before any field is read
 * and the fields are null again afterwards.
 */
package com.i3020.merchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

/**
 * ButterKnife.bind(this, view) in the fragment locates this class by its name. It sits in the same
 * package so it can write the fragment's package-private fields directly.
 */
public class StoreAreaBusinessFragment$$ViewBinder<T extends StoreAreaBusinessFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view. findRequiredView fails with the given description if an id
   * is absent from the layout, so the layout and this list must stay in step. castView checks that
   * the found view matches the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_yesterday carries both a field and a click handler, so the description names both for the
    // error message.
    view = finder.findRequiredView(source, R.id.tv_yesterday, "field 'tv_yesterday' and method 'onViewClicked'");
    target.tv_yesterday = finder.castView(view, R.id.tv_yesterday, "field 'tv_yesterday'");
    // The debouncing listener filters out repeated clicks before doClick runs. The click reaches
    // the fragment only through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All tabs forward to the same method, which tells them apart by view.getId().
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = finder.castView(view, R.id.tv_week, "field 'tv_week'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_3, "field 'tv_month_3' and method 'onViewClicked'");
    target.tv_month_3 = finder.castView(view, R.id.tv_month_3, "field 'tv_month_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound as fields only, with no click handling.
    target.tv_gift_warning = finder.castView(finder.findRequiredView(source, R.id.tv_gift_warning, "field 'tv_gift_warning'"), R.id.tv_gift_warning, "field 'tv_gift_warning'");
    target.space1 = finder.castView(finder.findRequiredView(source, R.id.space1, "field 'space1'"), R.id.space1, "field 'space1'");
    target.tv_count = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
    target.space2 = finder.castView(finder.findRequiredView(source, R.id.space2, "field 'space2'"), R.id.space2, "field 'space2'");
    target.tv_duration = finder.castView(finder.findRequiredView(source, R.id.tv_duration, "field 'tv_duration'"), R.id.tv_duration, "field 'tv_duration'");
    target.space3 = finder.castView(finder.findRequiredView(source, R.id.space3, "field 'space3'"), R.id.space3, "field 'space3'");
    target.tv_efficiency = finder.castView(finder.findRequiredView(source, R.id.tv_efficiency, "field 'tv_efficiency'"), R.id.tv_efficiency, "field 'tv_efficiency'");
    // view_line is declared as a plain View, so no cast is needed.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_add_warning = finder.castView(finder.findRequiredView(source, R.id.tv_add_warning, "field 'tv_add_warning'"), R.id.tv_add_warning, "field 'tv_add_warning'");
    target.tv_add_count = finder.castView(finder.findRequiredView(source, R.id.tv_add_count, "field 'tv_add_count'"), R.id.tv_add_count, "field 'tv_add_count'");
    target.tv_add_duration = finder.castView(finder.findRequiredView(source, R.id.tv_add_duration, "field 'tv_add_duration'"), R.id.tv_add_duration, "field 'tv_add_duration'");
    target.tv_add_efficiency = finder.castView(finder.findRequiredView(source, R.id.tv_add_efficiency, "field 'tv_add_efficiency'"), R.id.tv_add_efficiency, "field 'tv_add_efficiency'");
    target.tv_machine_null = finder.castView(finder.findRequiredView(source, R.id.tv_machine_null, "field 'tv_machine_null'"), R.id.tv_machine_null, "field 'tv_machine_null'");
    target.tv_null_count = finder.castView(finder.findRequiredView(source, R.id.tv_null_count, "field 'tv_null_count'"), R.id.tv_null_count, "field 'tv_null_count'");
    target.tv_null_duration = finder.castView(finder.findRequiredView(source, R.id.tv_null_duration, "field 'tv_null_duration'"), R.id.tv_null_duration, "field 'tv_null_duration'");
    target.tv_null_efficiency = finder.castView(finder.findRequiredView(source, R.id.tv_null_efficiency, "field 'tv_null_efficiency'"), R.id.tv_null_efficiency, "field 'tv_null_efficiency'");
    target.tv_no_paper = finder.castView(finder.findRequiredView(source, R.id.tv_no_paper, "field 'tv_no_paper'"), R.id.tv_no_paper, "field 'tv_no_paper'");
    target.tv_paper_count = finder.castView(finder.findRequiredView(source, R.id.tv_paper_count, "field 'tv_paper_count'"), R.id.tv_paper_count, "field 'tv_paper_count'");
    target.tv_paper_duration = finder.castView(finder.findRequiredView(source, R.id.tv_paper_duration, "field 'tv_paper_duration'"), R.id.tv_paper_duration, "field 'tv_paper_duration'");
    target.tv_paper_efficiency = finder.castView(finder.findRequiredView(source, R.id.tv_paper_efficiency, "field 'tv_paper_efficiency'"), R.id.tv_paper_efficiency, "field 'tv_paper_efficiency'");
    target.tv_warning_efficiency = finder.castView(finder.findRequiredView(source, R.id.tv_warning_efficiency, "field 'tv_warning_efficiency'"), R.id.tv_warning_efficiency, "field 'tv_warning_efficiency'");
    target.tv_change_count = finder.castView(finder.findRequiredView(source, R.id.tv_change_count, "field 'tv_change_count'"), R.id.tv_change_count, "field 'tv_change_count'");
    target.tv_change_money = finder.castView(finder.findRequiredView(source, R.id.tv_change_money, "field 'tv_change_money'"), R.id.tv_change_money, "field 'tv_change_money'");
    target.tv_platform_money = finder.castView(finder.findRequiredView(source, R.id.tv_platform_money, "field 'tv_platform_money'"), R.id.tv_platform_money, "field 'tv_platform_money'");
    target.tv_store_money = finder.castView(finder.findRequiredView(source, R.id.tv_store_money, "field 'tv_store_money'"), R.id.tv_store_money, "field 'tv_store_money'");
    target.tv_poor_efficiency_warning = finder.castView(finder.findRequiredView(source, R.id.tv_poor_efficiency_warning, "field 'tv_poor_efficiency_warning'"), R.id.tv_poor_efficiency_warning, "field 'tv_poor_efficiency_warning'");
    target.ll_content = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'll_content'"), R.id.ll_content, "field 'll_content'");
    target.ll_no_content = finder.castView(finder.findRequiredView(source, R.id.ll_no_content, "field 'll_no_content'"), R.id.ll_no_content, "field 'll_no_content'");
    target.tv_operate_fail_count = finder.castView(finder.findRequiredView(source, R.id.tv_operate_fail_count, "field 'tv_operate_fail_count'"), R.id.tv_operate_fail_count, "field 'tv_operate_fail_count'");
    // ll_operate_fail has no field, only a listener. For that reason unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ll_operate_fail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that bind assigned. After this, the fragment's null check on tv_add_count
   * makes late network responses do nothing.
   */
  @Override public void unbind(T target) {
    target.tv_yesterday = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_month_3 = null;
    target.tv_gift_warning = null;
    target.space1 = null;
    target.tv_count = null;
    target.space2 = null;
    target.tv_duration = null;
    target.space3 = null;
    target.tv_efficiency = null;
    target.view_line = null;
    target.tv_add_warning = null;
    target.tv_add_count = null;
    target.tv_add_duration = null;
    target.tv_add_efficiency = null;
    target.tv_machine_null = null;
    target.tv_null_count = null;
    target.tv_null_duration = null;
    target.tv_null_efficiency = null;
    target.tv_no_paper = null;
    target.tv_paper_count = null;
    target.tv_paper_duration = null;
    target.tv_paper_efficiency = null;
    target.tv_warning_efficiency = null;
    target.tv_change_count = null;
    target.tv_change_money = null;
    target.tv_platform_money = null;
    target.tv_store_money = null;
    target.tv_poor_efficiency_warning = null;
    target.ll_content = null;
    target.ll_no_content = null;
    target.tv_operate_fail_count = null;
  }
}
