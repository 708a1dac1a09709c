/*
 * Wires ChoiceWayActivity's views for ButterKnife. bind finds the edit text and the two buttons,
 * stores them in the target's fields, and gives both buttons and the left area a debouncing click
 * listener. Each listener calls target.choiceWay, which tells the views apart by id. unbind clears
 * the three fields again.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class ChoiceWayActivity$$ViewBinder<T extends ChoiceWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.choice_way_et, "field 'choice_way_et'");
    target.choice_way_et = finder.castView(view, R.id.choice_way_et, "field 'choice_way_et'");
    // The scan button's view is stored in its field and also given the listener, so both refer to
    // the same view.
    view = finder.findRequiredView(source, R.id.choice_way_sao_btn, "field 'choice_way_sao_btn' and method 'choiceWay'");
    target.choice_way_sao_btn = finder.castView(view, R.id.choice_way_sao_btn, "field 'choice_way_sao_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choice_way_confirm_btn, "field 'choice_way_confirm_btn' and method 'choiceWay'");
    target.choice_way_confirm_btn = finder.castView(view, R.id.choice_way_confirm_btn, "field 'choice_way_confirm_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceWay(p0);
      }
    });
    // rl_left is located only to hook choiceWay; it has no field to store or clear.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'choiceWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceWay(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are dropped; the listeners attached in bind remain on the
    // views.
    target.choice_way_et = null;
    target.choice_way_sao_btn = null;
    target.choice_way_confirm_btn = null;
  }
}
