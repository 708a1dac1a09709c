/*
 * Connects a WalletIncomeChartActivity to its inflated views for ButterKnife. bind looks up each
 * view in source by integer id, casts it to the field's type and assigns it on the target. For
 * eight of the views it also installs a click listener that forwards to t.onViewClicked, which
 * then branches on the view id. unbind sets the fifteen view fields back to null, so the activity
 * may only use these fields between bind and unbind.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.view.LineChartView;

/**
 * Generic over T so the same binder also serves subclasses of the activity. It assigns the
 * package-private fields directly, which works because it sits in the activity's package.
 */
public class WalletIncomeChartActivity$$ViewBinder<T extends WalletIncomeChartActivity> implements ButterKnife.ViewBinder<T>
{

    /**
     * Each lookup goes through findRequiredView, which fails with an error naming the description
     * string when the id is absent. A layout that lacks any of these views therefore stops binding
     * instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source)
    {
        // castView takes the same id and description again, so a view of the wrong class is
        // reported against the same field name.
        t.tv_money_count = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232025, "field 'tv_money_count'"), 2131232025, "field 'tv_money_count'");
        t.tv_income_total = (TextView) finder.castView((View) finder.findRequiredView(source, 2131231993, "field 'tv_income_total'"), 2131231993, "field 'tv_income_total'");
        t.tv_income_notify = (TextView) finder.castView((View) finder.findRequiredView(source, 2131231988, "field 'tv_income_notify'"), 2131231988, "field 'tv_income_notify'");
        t.tv_refund_total = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232135, "field 'tv_refund_total'"), 2131232135, "field 'tv_refund_total'");
        t.tv_refund_notify = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232130, "field 'tv_refund_notify'"), 2131232130, "field 'tv_refund_notify'");
        t.lcv_content = (LineChartView) finder.castView((View) finder.findRequiredView(source, 2131231188, "field 'lcv_content'"), 2131231188, "field 'lcv_content'");
        // One lookup serves both the field and the listener, and the description names both uses
        // so a missing view is reported for each.
        View view = (View) finder.findRequiredView(source, 2131232265, "field 'tv_week' and method 'onViewClicked'");
        t.tv_week = (TextView) finder.castView(view, 2131232265, "field 'tv_week'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
        // This comes on top of the 200 ms check that onViewClicked applies itself.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
        View view1 = (View) finder.findRequiredView(source, 2131232028, "field 'tv_month' and method 'onViewClicked'");
        t.tv_month = (TextView) finder.castView(view1, 2131232028, "field 'tv_month'");
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
        View view2 = (View) finder.findRequiredView(source, 2131232029, "field 'tv_month_3' and method 'onViewClicked'");
        t.tv_month_3 = (TextView) finder.castView(view2, 2131232029, "field 'tv_month_3'");
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, 2131231857, "field 'tv_custom' and method 'onViewClicked'");
        t.tv_custom = (TextView) finder.castView(view3, 2131231857, "field 'tv_custom'");
        view3.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
        t.ll_have_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131231279, "field 'll_have_content'"), 2131231279, "field 'll_have_content'");
        t.ll_no_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131231304, "field 'll_no_content'"), 2131231304, "field 'll_no_content'");
        // view_bg is declared as a plain View, so it needs no castView step.
        t.view_bg = (View) finder.findRequiredView(source, 2131232293, "field 'view_bg'");
        t.tv_no_data = (TextView) finder.castView((View) finder.findRequiredView(source, 2131232040, "field 'tv_no_data'"), 2131232040, "field 'tv_no_data'");
        t.rcv_content = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131231474, "field 'rcv_content'"), 2131231474, "field 'rcv_content'");
        ((View) finder.findRequiredView(source, 2131231506, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            // This view and the three after it get a click listener but no field. onViewClicked
            // tells them apart by id, so unbind has nothing to clear for them.
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, 2131231503, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, 2131231290, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, 2131231332, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                t.onViewClicked(v);
            }
        });
    }

    /**
     * Only the field references are dropped here; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T t)
    {
        t.tv_money_count = null;
        t.tv_income_total = null;
        t.tv_income_notify = null;
        t.tv_refund_total = null;
        t.tv_refund_notify = null;
        t.lcv_content = null;
        t.tv_week = null;
        t.tv_month = null;
        t.tv_month_3 = null;
        t.tv_custom = null;
        t.ll_have_content = null;
        t.ll_no_content = null;
        t.view_bg = null;
        t.tv_no_data = null;
        t.rcv_content = null;
    }
}
