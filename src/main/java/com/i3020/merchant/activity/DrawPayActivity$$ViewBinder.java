/*
 * Wires DrawPayActivity's layout into its fields and click handling. bind looks up each view by id
 * from source, casts it to the field's type and stores it on target, and attaches click listeners
 * that all forward to target.onViewClicked. unbind later clears the nine view fields so the
 * activity stops holding those views, while the listeners stay on the views. bind has to run
 * before any code reads these fields, and DrawPayActivity.bindViews starts it through
 * ButterKnife.bind.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

public class DrawPayActivity$$ViewBinder<T extends DrawPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is missing from the
        // layout, so a renamed or removed view in activity_draw_pay shows up here rather than as a
        // later null dereference.
        view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
        // castView reports a view of the wrong class with the field name instead of a bare
        // ClassCastException.
        target.iv_icon = (WooxRadiusImageView) finder.castView(view, R.id.iv_icon, "field 'iv_icon'");

        view = (View) finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
        target.tv_bank_name = (TextView) finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");

        view = (View) finder.findRequiredView(source, R.id.tv_bank_branch_name, "field 'tv_bank_branch_name'");
        target.tv_bank_branch_name = (TextView) finder.castView(view, R.id.tv_bank_branch_name, "field 'tv_bank_branch_name'");

        view = (View) finder.findRequiredView(source, R.id.tv_card_no, "field 'tv_card_no'");
        target.tv_card_no = (TextView) finder.castView(view, R.id.tv_card_no, "field 'tv_card_no'");

        view = (View) finder.findRequiredView(source, R.id.tv_info_count, "field 'tv_info_count'");
        target.tv_info_count = (TextView) finder.castView(view, R.id.tv_info_count, "field 'tv_info_count'");

        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = (EditText) finder.castView(view, R.id.et_content, "field 'et_content'");


        // The description names both the field and the handler because this one view is stored and
        // also made clickable; the cast below reuses the view found here.
        view = (View) finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onViewClicked'");
        target.iv_content = (WooxRadiusImageView) finder.castView(view, R.id.iv_content, "field 'iv_content'");
        // DebouncingOnClickListener drops a click that arrives right after another one, before
        // onViewClicked applies its own AppUtils.isRapidClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
        target.iv_del = (ImageView) finder.castView(view, R.id.iv_del, "field 'iv_del'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
        target.btn_update = (Button) finder.castView(view, R.id.btn_update, "field 'btn_update'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back and ll_bank_num_copy get only a click route and no field, so unbind has nothing
        // to clear for them.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_bank_num_copy, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are reset to null; the click listeners attached in bind are not removed
     * here.
     */
    @Override
    public void unbind(T target) {
        target.iv_icon = null;
        target.tv_bank_name = null;
        target.tv_bank_branch_name = null;
        target.tv_card_no = null;
        target.tv_info_count = null;
        target.et_content = null;
        target.iv_content = null;
        target.iv_del = null;
        target.btn_update = null;
    }
}
