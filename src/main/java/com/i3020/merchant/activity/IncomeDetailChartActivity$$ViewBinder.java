/*
 * Binds an IncomeDetailChartActivity to its inflated layout for the ButterKnife runtime. bind
 * looks up each required view in source by resource id, casts it to the declared field type and
 * stores it on the target. It then attaches debounced click listeners to four more views, all of
 * which forward to the same onViewClicked handler. unbind clears only the view fields and leaves
 * the click listeners on their views. Both methods write the activity's package-private fields
 * directly, so renaming or retyping a bound field there requires the same change here.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.view.LineChartView;

public class IncomeDetailChartActivity$$ViewBinder<T extends IncomeDetailChartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description text when the id is absent from the
    // layout, so every view listed here must exist. castView then converts to the field's type, so
    // a layout element of a different type also fails at bind time.
    view = finder.findRequiredView(source, 2131231480, "field 'rcv_selecte'");
    target.rcv_selecte = finder.castView(view, 2131231480, "field 'rcv_selecte'");
    view = finder.findRequiredView(source, 2131232025, "field 'tv_money_count'");
    target.tv_money_count = finder.castView(view, 2131232025, "field 'tv_money_count'");
    view = finder.findRequiredView(source, 2131231993, "field 'tv_income_total'");
    target.tv_income_total = finder.castView(view, 2131231993, "field 'tv_income_total'");
    view = finder.findRequiredView(source, 2131231988, "field 'tv_income_notify'");
    target.tv_income_notify = finder.castView(view, 2131231988, "field 'tv_income_notify'");
    view = finder.findRequiredView(source, 2131232135, "field 'tv_refund_total'");
    target.tv_refund_total = finder.castView(view, 2131232135, "field 'tv_refund_total'");
    view = finder.findRequiredView(source, 2131232130, "field 'tv_refund_notify'");
    target.tv_refund_notify = finder.castView(view, 2131232130, "field 'tv_refund_notify'");
    view = finder.findRequiredView(source, 2131231188, "field 'lcv_content'");
    target.lcv_content = finder.castView(view, 2131231188, "field 'lcv_content'");
    view = finder.findRequiredView(source, 2131231279, "field 'll_have_content'");
    target.ll_have_content = finder.castView(view, 2131231279, "field 'll_have_content'");
    view = finder.findRequiredView(source, 2131231304, "field 'll_no_content'");
    target.ll_no_content = finder.castView(view, 2131231304, "field 'll_no_content'");
    // view_bg is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
    target.view_bg = view;
    view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
    // These four listeners share one handler, which tells the clicked views apart by id.
    // DebouncingOnClickListener drops clicks that follow another too quickly, on top of the
    // activity's own time check.
    view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131231503, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131231290, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131231332, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled so the activity holds no view references after unbinding; the four
    // listeners set in bind are not removed.
    target.rcv_selecte = null;
    target.tv_money_count = null;
    target.tv_income_total = null;
    target.tv_income_notify = null;
    target.tv_refund_total = null;
    target.tv_refund_notify = null;
    target.lcv_content = null;
    target.ll_have_content = null;
    target.ll_no_content = null;
    target.view_bg = null;
    target.tv_no_data = null;
  }
}
