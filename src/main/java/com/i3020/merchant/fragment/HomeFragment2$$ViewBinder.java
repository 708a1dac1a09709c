/*
 * Binds the views of HomeFragment2 to its fields and routes their clicks to its onBindClick
 * method. bind looks up each view by id in source, casts it to the field's type and stores it on
 * target. Twelve ids get a DebouncingOnClickListener that forwards the tapped view to
 * target.onBindClick, and three of them are bound for clicks only. unbind sets the 24 view fields
 * back to null. HomeFragment2 calls bind when its layout is created and unbind in onDestroyView.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HomeFragment2$$ViewBinder<T extends HomeFragment2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds the view between lookup, cast and listener setup for each clickable id,
        // and is overwritten for the next one.
        View view;
        view = finder.findRequiredView(source, 2131231991, "field 'tv_income_today' and method 'onBindClick'");
        // castView casts the found view to the declared type of the target field, such as TextView
        // here, with the same description used if the cast fails.
        target.tv_income_today = finder.castView(view, 2131231991, "field 'tv_income_today'");
        // Every listener in this method forwards to the same onBindClick, which branches on
        // v.getId() and applies its own 500 ms gate on top of this listener's debouncing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // Bound as a field only, with no listener, so taps on this view do not reach onBindClick.
        target.tv_income_history = finder.castView(finder.findRequiredView(source, 2131231986, "field 'tv_income_history'"), 2131231986, "field 'tv_income_history'");
        view = finder.findRequiredView(source, 2131231995, "field 'tv_income_yesterday' and method 'onBindClick'");
        target.tv_income_yesterday = finder.castView(view, 2131231995, "field 'tv_income_yesterday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.tv_play_count = finder.castView(finder.findRequiredView(source, 2131232105, "field 'tv_play_count'"), 2131232105, "field 'tv_play_count'");
        target.tv_gift_out_count = finder.castView(finder.findRequiredView(source, 2131231954, "field 'tv_gift_out_count'"), 2131231954, "field 'tv_gift_out_count'");
        target.srl_content = finder.castView(finder.findRequiredView(source, 2131231649, "field 'srl_content'"), 2131231649, "field 'srl_content'");
        target.iv_news = finder.castView(finder.findRequiredView(source, 2131231166, "field 'iv_news'"), 2131231166, "field 'iv_news'");
        target.sn_store_list = finder.castView(finder.findRequiredView(source, 2131231619, "field 'sn_store_list'"), 2131231619, "field 'sn_store_list'");
        target.tv_store_name = finder.castView(finder.findRequiredView(source, 2131232192, "field 'tv_store_name'"), 2131232192, "field 'tv_store_name'");
        // view_arrow and ll_have_shop are declared as plain View in the fragment, so the found
        // view is stored without castView.
        target.view_arrow = finder.findRequiredView(source, 2131232292, "field 'view_arrow'");
        target.ll_add_shop = finder.castView(finder.findRequiredView(source, 2131231209, "field 'll_add_shop'"), 2131231209, "field 'll_add_shop'");
        target.ll_have_shop = finder.findRequiredView(source, 2131231282, "field 'll_have_shop'");
        view = finder.findRequiredView(source, 2131231206, "field 'll_account_detail' and method 'onBindClick'");
        target.ll_account_detail = finder.castView(view, 2131231206, "field 'll_account_detail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, 2131231168, "field 'iv_no_machine' and method 'onBindClick'");
        target.iv_no_machine = finder.castView(view, 2131231168, "field 'iv_no_machine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, 2131231757, "field 'tv_add_machine' and method 'onBindClick'");
        target.tv_add_machine = finder.castView(view, 2131231757, "field 'tv_add_machine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, 2131232213, "field 'tv_take_machine' and method 'onBindClick'");
        target.tv_take_machine = finder.castView(view, 2131232213, "field 'tv_take_machine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.rcv_machine = finder.castView(finder.findRequiredView(source, 2131231478, "field 'rcv_machine'"), 2131231478, "field 'rcv_machine'");
        target.rcv_manage = finder.castView(finder.findRequiredView(source, 2131231479, "field 'rcv_manage'"), 2131231479, "field 'rcv_manage'");
        view = finder.findRequiredView(source, 2131230818, "field 'atv_news' and method 'onBindClick'");
        target.atv_news = finder.castView(view, 2131230818, "field 'atv_news'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.ll_notice = finder.castView(finder.findRequiredView(source, 2131231309, "field 'll_notice'"), 2131231309, "field 'll_notice'");
        target.ll_machine = finder.castView(finder.findRequiredView(source, 2131231296, "field 'll_machine'"), 2131231296, "field 'll_machine'");
        view = finder.findRequiredView(source, 2131231546, "field 'rl_store_business' and method 'onBindClick'");
        target.rl_store_business = finder.castView(view, 2131231546, "field 'rl_store_business'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // The fragment may later replace this listener with its own when the home reply carries a
        // guide url, and from then on taps on this image skip onBindClick.
        view = finder.findRequiredView(source, 2131232357, "field 'mNewGuideImage' and method 'onBindClick'");
        target.mNewGuideImage = finder.castView(view, 2131232357, "field 'mNewGuideImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.mScrollHome = finder.castView(finder.findRequiredView(source, 2131231574, "field 'mScrollHome'"), 2131231574, "field 'mScrollHome'");
        // This id and the next two have no field on the fragment. They are bound only to forward
        // clicks, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, 2131231992, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, 2131231552, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = finder.findRequiredView(source, 2131230896, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_income_today = null;
        target.tv_income_history = null;
        target.tv_income_yesterday = null;
        target.tv_play_count = null;
        target.tv_gift_out_count = null;
        target.srl_content = null;
        target.iv_news = null;
        target.sn_store_list = null;
        target.tv_store_name = null;
        target.view_arrow = null;
        target.ll_add_shop = null;
        target.ll_have_shop = null;
        target.ll_account_detail = null;
        target.iv_no_machine = null;
        target.tv_add_machine = null;
        target.tv_take_machine = null;
        target.rcv_machine = null;
        target.rcv_manage = null;
        target.atv_news = null;
        target.ll_notice = null;
        target.ll_machine = null;
        target.rl_store_business = null;
        target.mNewGuideImage = null;
        target.mScrollHome = null;
    }
}
