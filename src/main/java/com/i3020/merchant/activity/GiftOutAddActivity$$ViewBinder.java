/*
 * Connects GiftOutAddActivity to its layout. bind looks up six display and input views plus the
 * confirm row and stores each one on the activity. Clicks on the confirm row and on the title back
 * button both go to the single onViewClicked(View), which tells them apart by view id. unbind
 * nulls the seven stored references but leaves the click listeners attached.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class GiftOutAddActivity$$ViewBinder<T extends GiftOutAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind when the layout has no view with the given id. The
    // string names the field in that error message.
    view = finder.findRequiredView(source, R.id.sn_machine, "field 'sn_machine'");
    target.sn_machine = finder.castView(view, R.id.sn_machine, "field 'sn_machine'");
    view = finder.findRequiredView(source, R.id.tv_obsolete_no, "field 'tv_obsolete_no'");
    target.tv_obsolete_no = finder.castView(view, R.id.tv_obsolete_no, "field 'tv_obsolete_no'");
    view = finder.findRequiredView(source, R.id.tv_gift_no, "field 'tv_gift_no'");
    target.tv_gift_no = finder.castView(view, R.id.tv_gift_no, "field 'tv_gift_no'");
    view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tv_gift_name'");
    target.tv_gift_name = finder.castView(view, R.id.tv_gift_name, "field 'tv_gift_name'");
    view = finder.findRequiredView(source, R.id.ll_gift_info, "field 'll_gift_info'");
    target.ll_gift_info = finder.castView(view, R.id.ll_gift_info, "field 'll_gift_info'");
    view = finder.findRequiredView(source, R.id.et_obsolete_no_input, "field 'et_obsolete_no_input'");
    target.et_obsolete_no_input = finder.castView(view, R.id.et_obsolete_no_input, "field 'et_obsolete_no_input'");
    // rl_update is both stored and given a click listener, so one lookup serves both uses, and the
    // message names both.
    view = finder.findRequiredView(source, R.id.rl_update, "field 'rl_update' and method 'onViewClicked'");
    target.rl_update = finder.castView(view, R.id.rl_update, "field 'rl_update'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
    // The back button is only wired for clicks and is not stored on the activity, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onViewClicked(view);
          }
        });
  }

  @Override public void unbind(T target) {
    target.sn_machine = null;
    target.tv_obsolete_no = null;
    target.tv_gift_no = null;
    target.tv_gift_name = null;
    target.ll_gift_info = null;
    target.et_obsolete_no_input = null;
    target.rl_update = null;
  }
}
