/*
 * Connects each view field and click handler of AccountPayDetailActivity to the view found in
 * source by its resource id. bind looks up every id with finder.findRequiredView. Where the field
 * is narrower than View, it casts the result with castView. Every click listener it attaches
 * forwards to the single target.onViewClicked(v), which tells the views apart by their id. unbind
 * clears the same field references, so it belongs after bind on the same target.
 */
package com.i3020.merchant.activity;

import android.view.View;

/**
 * T is bounded by the activity type so that bind and unbind can write the activity's
 * package-private view fields directly.
 */
public class AccountPayDetailActivity$$ViewBinder<T extends com.i3020.merchant.activity.AccountPayDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent from source, and the quoted text names the
     * field or method in that error. One missing view therefore stops binding part way, and every
     * later field stays unset.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // view_function and item_serve_money are declared as plain View, so they are stored
        // without castView. The local view is reused as scratch for each lookup.
        view = finder.findRequiredView(source, 2131232313, "field 'view_function'");
        target.view_function = view;
        // rl_function is both a field and a click source. The cast result goes to the field, while
        // the listener is attached to the uncast reference, which is the same object.
        view = finder.findRequiredView(source, 2131231523, "field 'rl_function' and method 'onViewClicked'");
        target.rl_function = finder.castView(view, 2131231523, "field 'rl_function'");
        // DebouncingOnClickListener filters out a repeat click that arrives before the previous
        // one has been handled, then calls doClick. The activity applies its own rapid-click check
        // on top of this.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131232034, "field 'tv_need_pay_money'");
        target.tv_need_pay_money = finder.castView(view, 2131232034, "field 'tv_need_pay_money'");
        view = finder.findRequiredView(source, 2131231143, "field 'item_serve_money'");
        target.item_serve_money = view;
        view = finder.findRequiredView(source, 2131232169, "field 'tv_server_money'");
        target.tv_server_money = finder.castView(view, 2131232169, "field 'tv_server_money'");
        view = finder.findRequiredView(source, 2131231808, "field 'tv_cash_pay'");
        target.tv_cash_pay = finder.castView(view, 2131231808, "field 'tv_cash_pay'");
        view = finder.findRequiredView(source, 2131231939, "field 'tv_gift_cost'");
        target.tv_gift_cost = finder.castView(view, 2131231939, "field 'tv_gift_cost'");
        view = finder.findRequiredView(source, 2131232090, "field 'tv_payed_money'");
        target.tv_payed_money = finder.castView(view, 2131232090, "field 'tv_payed_money'");
        view = finder.findRequiredView(source, 2131231221, "field 'll_business_server_money_parent'");
        target.ll_business_server_money_parent = finder.castView(view, 2131231221, "field 'll_business_server_money_parent'");
        view = finder.findRequiredView(source, 2131231789, "field 'tv_business_server_money'");
        target.tv_business_server_money = finder.castView(view, 2131231789, "field 'tv_business_server_money'");
        view = finder.findRequiredView(source, 2131231227, "field 'll_cash_pay_parent'");
        target.ll_cash_pay_parent = finder.castView(view, 2131231227, "field 'll_cash_pay_parent'");
        view = finder.findRequiredView(source, 2131231272, "field 'll_gift_cost_parent'");
        target.ll_gift_cost_parent = finder.castView(view, 2131231272, "field 'll_gift_cost_parent'");
        view = finder.findRequiredView(source, 2131231874, "field 'tv_deduct_money'");
        target.tv_deduct_money = finder.castView(view, 2131231874, "field 'tv_deduct_money'");
        // tv_to_pay and tv_to_withholding, like rl_function, get both a field and a listener.
        // Their clicks reach the same onViewClicked as every other view here.
        view = finder.findRequiredView(source, 2131232221, "field 'tv_to_pay' and method 'onViewClicked'");
        target.tv_to_pay = finder.castView(view, 2131232221, "field 'tv_to_pay'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131232222, "field 'tv_to_withholding' and method 'onViewClicked'");
        target.tv_to_withholding = finder.castView(view, 2131232222, "field 'tv_to_withholding'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231242, "field 'll_deduct_money_parent'");
        target.ll_deduct_money_parent = finder.castView(view, 2131231242, "field 'll_deduct_money_parent'");
        view = finder.findRequiredView(source, 2131231323, "field 'll_pre_charge'");
        target.ll_pre_charge = finder.castView(view, 2131231323, "field 'll_pre_charge'");
        view = finder.findRequiredView(source, 2131232110, "field 'tv_pre_charge'");
        target.tv_pre_charge = finder.castView(view, 2131232110, "field 'tv_pre_charge'");
        view = finder.findRequiredView(source, 2131231136, "field 'instruction_string_read'");
        target.instruction_string_read = finder.castView(view, 2131231136, "field 'instruction_string_read'");
        view = finder.findRequiredView(source, 2131231135, "field 'instruction_string_grey'");
        target.instruction_string_grey = finder.castView(view, 2131231135, "field 'instruction_string_grey'");
        // From here on, ids are bound for clicks only. No field keeps these views, so unbind has
        // nothing of theirs to clear.
        view = finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231340, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231226, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231271, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231319, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231220, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131231241, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every listener, this one included, forwards to the same onViewClicked. A clickable id
        // added here needs a matching case in that method's switch, or the click does nothing.
        view = finder.findRequiredView(source, 2131231324, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the same twenty fields that bind set, so the activity keeps no view references
     * afterwards. The click listeners attached in bind stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.view_function = null;
        target.rl_function = null;
        target.tv_need_pay_money = null;
        target.item_serve_money = null;
        target.tv_server_money = null;
        target.tv_cash_pay = null;
        target.tv_gift_cost = null;
        target.tv_payed_money = null;
        target.ll_business_server_money_parent = null;
        target.tv_business_server_money = null;
        target.ll_cash_pay_parent = null;
        target.ll_gift_cost_parent = null;
        target.tv_deduct_money = null;
        target.tv_to_pay = null;
        target.tv_to_withholding = null;
        target.ll_deduct_money_parent = null;
        target.ll_pre_charge = null;
        target.tv_pre_charge = null;
        target.instruction_string_read = null;
        target.instruction_string_grey = null;
    }
}
