/*
 * Copies MainActivity's six tab icons and labels and its pager out of the inflated layout into the
 * activity's fields, and hooks taps on the three tab rows to onBindClick; unbind later nulls the
 * same seven fields. ButterKnife.bind(this) in MainActivity.bindViews is what runs bind, so those
 * fields stay null until then.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.HpViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, and castView then converts the view to the field's declared type.
        target.iv_home = finder.castView((View) finder.findRequiredView(source, R.id.iv_home, "field 'iv_home'"), R.id.iv_home, "field 'iv_home'");
        target.tv_home = finder.castView((View) finder.findRequiredView(source, R.id.tv_home, "field 'tv_home'"), R.id.tv_home, "field 'tv_home'");
        target.iv_pingtai = finder.castView((View) finder.findRequiredView(source, R.id.iv_pingtai, "field 'iv_pingtai'"), R.id.iv_pingtai, "field 'iv_pingtai'");
        target.tv_pingtai = finder.castView((View) finder.findRequiredView(source, R.id.tv_pingtai, "field 'tv_pingtai'"), R.id.tv_pingtai, "field 'tv_pingtai'");
        target.iv_user = finder.castView((View) finder.findRequiredView(source, R.id.iv_user, "field 'iv_user'"), R.id.iv_user, "field 'iv_user'");
        target.tv_user = finder.castView((View) finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'"), R.id.tv_user, "field 'tv_user'");
        target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        ((View) finder.findRequiredView(source, R.id.ll_home, "method 'onBindClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBindClick(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_pingtai, "method 'onBindClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBindClick(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_user, "method 'onBindClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBindClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.iv_home = null;
        target.tv_home = null;
        target.iv_pingtai = null;
        target.tv_pingtai = null;
        target.iv_user = null;
        target.tv_user = null;
        target.viewpager = null;
    }
}
