/*
 * Connects TradeIncomeAdapter's row holder to its layout. bind looks up nine required views by id
 * in source and assigns them to the holder's fields, casting the ones declared as TextView; unbind
 * sets all nine back to null. No click listeners are attached, so the binder only supplies the
 * view references that the holder's bind(item) uses.
 */
package com.i3020.merchant.adapter;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class TradeIncomeAdapter$TradeIncomeHolder$$ViewBinder<T extends TradeIncomeAdapter.TradeIncomeHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The holder's constructor calls this, so a missing id in the row layout fails when the holder
     * is created, not later when an item is bound.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // viewHeader, viewLastNo, viewFoot and container_money are plain View fields, so they skip
        // castView.
        target.viewHeader = finder.findRequiredView(source, R.id.view_header, "field 'viewHeader'");
        target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.tvTradeMoney = finder.castView(finder.findRequiredView(source, R.id.tv_trade_money, "field 'tvTradeMoney'"), R.id.tv_trade_money, "field 'tvTradeMoney'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.viewLastNo = finder.findRequiredView(source, R.id.view_last_no, "field 'viewLastNo'");
        target.viewFoot = finder.findRequiredView(source, R.id.view_foot, "field 'viewFoot'");
        target.container_money = finder.findRequiredView(source, R.id.container_money, "field 'container_money'");
        target.tv_money_name = finder.castView(finder.findRequiredView(source, R.id.tv_money_name, "field 'tv_money_name'"), R.id.tv_money_name, "field 'tv_money_name'");
        target.tv_trade_money_name = finder.castView(finder.findRequiredView(source, R.id.tv_trade_money_name, "field 'tv_trade_money_name'"), R.id.tv_trade_money_name, "field 'tv_trade_money_name'");
    }

    /**
     * Releases all nine view references. The fields cannot be used until they are bound again.
     */
    @Override public void unbind(T target) {
        target.viewHeader = null;
        target.tvMoney = null;
        target.tvTradeMoney = null;
        target.tvTime = null;
        target.viewLastNo = null;
        target.viewFoot = null;
        target.container_money = null;
        target.tv_money_name = null;
        target.tv_trade_money_name = null;
    }
}
