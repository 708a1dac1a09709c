/*
 * Binds the gift-error screen's views by ID into the activity's fields and routes taps on the add,
 * submit and back views to the activity's onViewClicked. A view missing from the layout makes bind
 * fail, and unbind clears the fields it set.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

/**
 * 错发礼品页面成员变量绑定
 */
public class OrderSendErrorGiftActivity$$ViewBinder<T extends OrderSendErrorGiftActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // 功能按钮文字
        View view = (View) finder.findRequiredView(source, R.id.tv_function_name, "field 'tv_function_name'");
        // castView checks that the found view really is a TextView before it is stored.
        target.tv_function_name = (TextView) finder.castView(view, R.id.tv_function_name, "field 'tv_function_name'");
        // "添加"按钮的点击监听
        View view2 = (View) finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onViewClicked'");
        target.rl_function = (RelativeLayout) finder.castView(view2, R.id.rl_function, "field 'rl_function'");
        // The debouncing listener drops rapid repeat taps before onViewClicked is reached.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // RecyclerView绑定
        View view3 = (View) finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
        target.rcv_content = (RecyclerView) finder.castView(view3, R.id.rcv_content, "field 'rcv_content'");
        // "提交"按钮的点击监听
        View view6 = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = (Button) finder.castView(view6, R.id.btn_submit, "field 'btn_submit'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // "返回"按钮的点击监听
        View view7 = (View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the views so the activity no longer holds them after
        // unbinding.
        target.tv_function_name = null;
        target.rl_function = null;
        target.rcv_content = null;
        target.btn_submit = null;
    }
}
