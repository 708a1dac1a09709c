/*
 * Binds the gift-maintenance screen's views to the fields of the target activity and sends clicks
 * on eight of them to its single onViewClicked method. bind looks up every view with
 * findRequiredView, so a layout missing any listed id makes binding fail with an exception instead
 * of leaving a null field, and castView checks each view against the field's declared type. unbind
 * clears only the ten view fields, and the click listeners stay on the views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.view.WooxRadiusImageView;

public class MachineGiftRepairActivity$$ViewBinder<T extends MachineGiftRepairActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each field assignment and its listener must
        // come straight after their own lookup. Moving a listener below a later lookup would
        // attach it to the wrong view.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_too_far_notice, "field 'tv_too_far_notice'");
        target.tv_too_far_notice = (TextView) finder.castView(view, R.id.tv_too_far_notice, "field 'tv_too_far_notice'");
        view = (View) finder.findRequiredView(source, R.id.ll_too_far_notice, "field 'll_too_far_notice'");
        target.ll_too_far_notice = (LinearLayout) finder.castView(view, R.id.ll_too_far_notice, "field 'll_too_far_notice'");
        view = (View) finder.findRequiredView(source, R.id.sn_machine_no, "field 'sn_machine_no'");
        target.sn_machine_no = (Spinner) finder.castView(view, R.id.sn_machine_no, "field 'sn_machine_no'");
        // The description names both the field and the method because this id serves both. It only
        // appears in the error raised when the id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onViewClicked'");
        target.iv_content = (WooxRadiusImageView) finder.castView(view, R.id.iv_content, "field 'iv_content'");
        // Debouncing drops a second click that arrives in quick succession. onViewClicked also
        // checks AppUtils.isRapidClick, so every tap passes two separate filters before it acts.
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
        view = (View) finder.findRequiredView(source, R.id.iv_content_after, "field 'iv_content_after' and method 'onViewClicked'");
        target.iv_content_after = (WooxRadiusImageView) finder.castView(view, R.id.iv_content_after, "field 'iv_content_after'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_del_after, "field 'iv_del_after' and method 'onViewClicked'");
        target.iv_del_after = (ImageView) finder.castView(view, R.id.iv_del_after, "field 'iv_del_after'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_open_after_photo, "field 'll_open_after_photo'");
        target.ll_open_after_photo = (LinearLayout) finder.castView(view, R.id.ll_open_after_photo, "field 'll_open_after_photo'");
        view = (View) finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
        target.btn_update = (Button) finder.castView(view, R.id.btn_update, "field 'btn_update'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_test_click, "field 'view_test_click' and method 'onViewClicked'");
        // Assigned without a cast because the field is declared as a plain View.
        target.view_test_click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id and base_right_tv get a click listener but no field. The activity sees them only
        // as the View passed to onViewClicked, where it tells them apart by id.
        view = (View) finder.findRequiredView(source, 2131231506, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.base_right_tv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views. After this, any code
        // that touches these fields gets null.
        target.tv_too_far_notice = null;
        target.ll_too_far_notice = null;
        target.sn_machine_no = null;
        target.iv_content = null;
        target.iv_del = null;
        target.iv_content_after = null;
        target.iv_del_after = null;
        target.ll_open_after_photo = null;
        target.btn_update = null;
        target.view_test_click = null;
    }
}
