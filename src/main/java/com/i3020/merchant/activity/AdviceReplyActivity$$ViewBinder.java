/*
 * Connects AdviceReplyActivity to its layout for ButterKnife: bind fills the four text views and
 * the reply container from required ids and routes back-icon clicks to the no-argument
 * onViewClicked, and unbind nulls those five fields. Because every lookup is required, a layout
 * that lacks any of these ids fails as soon as bind runs.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class AdviceReplyActivity$$ViewBinder<T extends AdviceReplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_reply_content, "field 'tv_reply_content'");
        target.tv_reply_content = finder.castView(view, R.id.tv_reply_content, "field 'tv_reply_content'");
        view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'tv_reply_time'");
        target.tv_reply_time = finder.castView(view, R.id.tv_reply_time, "field 'tv_reply_time'");
        view = finder.findRequiredView(source, R.id.tv_advice_content, "field 'tv_advice_content'");
        target.tv_advice_content = finder.castView(view, R.id.tv_advice_content, "field 'tv_advice_content'");
        view = finder.findRequiredView(source, R.id.tv_advice_time, "field 'tv_advice_time'");
        target.tv_advice_time = finder.castView(view, R.id.tv_advice_time, "field 'tv_advice_time'");
        view = finder.findRequiredView(source, R.id.ll_reply, "field 'll_reply'");
        target.ll_reply = finder.castView(view, R.id.ll_reply, "field 'll_reply'");
        // The handler takes no View argument, so the clicked view is not forwarded; the back icon
        // is the only click this binder wires.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Once these references are cleared, any later use of them throws a NullPointerException
     * instead of touching the views of a torn-down layout.
     */
    @Override public void unbind(T target) {
        target.tv_reply_content = null;
        target.tv_reply_time = null;
        target.tv_advice_content = null;
        target.tv_advice_time = null;
        target.ll_reply = null;
    }
}
