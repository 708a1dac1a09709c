/*
 * Connects MachineGiftConfigActivity's view fields to the views of its layout and sends their
 * clicks to onBindClick, following ButterKnife's ViewBinder contract. bind looks each id up in
 * source with findRequiredView and casts the result into the matching target field. For the
 * clickable ids it also attaches a DebouncingOnClickListener. unbind sets the same fields back to
 * null. The ids, fields and click routes here must agree with the @Bind fields and the @OnClick
 * list on the activity, or a lookup fails during bind.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

/**
 * The type parameter lets this binder accept the activity or any subclass of it, because it only
 * touches fields and the onBindClick method declared on MachineGiftConfigActivity.
 */
public class MachineGiftConfigActivity$$ViewBinder<T extends MachineGiftConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before the next findRequiredView overwrites view.
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted description is
    // what appears in that error. A layout that lacks any of these ids therefore stops bind before
    // the activity is usable.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.sn_machine_no, "field 'sn_machine_no'");
    target.sn_machine_no = finder.castView(view, R.id.sn_machine_no, "field 'sn_machine_no'");
    view = finder.findRequiredView(source, R.id.tv_can_grasp_count_title, "field 'tv_can_grasp_count_title'");
    target.tv_can_grasp_count_title = finder.castView(view, R.id.tv_can_grasp_count_title, "field 'tv_can_grasp_count_title'");
    view = finder.findRequiredView(source, R.id.et_can_grab_count, "field 'et_can_grab_count'");
    target.et_can_grab_count = finder.castView(view, R.id.et_can_grab_count, "field 'et_can_grab_count'");
    // This view is both stored in a field and given a click route, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onBindClick'");
    target.btn_update = finder.castView(view, R.id.btn_update, "field 'btn_update'");
    // DebouncingOnClickListener ignores a further click on any bound view until the main thread
    // has finished with the current one. onBindClick then applies its own 500 ms gap on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onBindClick can switch on its id; every
        // listener in this method forwards to that one method.
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_residue_gift_notify, "field 'tv_residue_gift_notify'");
    target.tv_residue_gift_notify = finder.castView(view, R.id.tv_residue_gift_notify, "field 'tv_residue_gift_notify'");
    view = finder.findRequiredView(source, R.id.et_new_can_grab_count, "field 'et_new_can_grab_count'");
    target.et_new_can_grab_count = finder.castView(view, R.id.et_new_can_grab_count, "field 'et_new_can_grab_count'");
    view = finder.findRequiredView(source, R.id.tv_how_put, "field 'tv_how_put' and method 'onBindClick'");
    target.tv_how_put = finder.castView(view, R.id.tv_how_put, "field 'tv_how_put'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_claw_sleeve_count, "field 'et_claw_sleeve_count'");
    target.et_claw_sleeve_count = finder.castView(view, R.id.et_claw_sleeve_count, "field 'et_claw_sleeve_count'");
    view = finder.findRequiredView(source, R.id.tv_select_gift, "field 'tv_select_gift' and method 'onBindClick'");
    target.tv_select_gift = finder.castView(view, R.id.tv_select_gift, "field 'tv_select_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_new_gift, "field 'tv_select_new_gift' and method 'onBindClick'");
    target.tv_select_new_gift = finder.castView(view, R.id.tv_select_new_gift, "field 'tv_select_new_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Plain containers and the list are required as well, so a missing one fails in the same way
    // as a missing clickable view.
    view = finder.findRequiredView(source, R.id.ll_gift_machine, "field 'll_gift_machine'");
    target.ll_gift_machine = finder.castView(view, R.id.ll_gift_machine, "field 'll_gift_machine'");
    view = finder.findRequiredView(source, R.id.ll_clipper_machine, "field 'll_clipper_machine'");
    target.ll_clipper_machine = finder.castView(view, R.id.ll_clipper_machine, "field 'll_clipper_machine'");
    view = finder.findRequiredView(source, R.id.rcv_machine, "field 'rcv_machine'");
    target.rcv_machine = finder.castView(view, R.id.rcv_machine, "field 'rcv_machine'");
    view = finder.findRequiredView(source, R.id.ll_too_far_notice, "field 'll_too_far_notice'");
    target.ll_too_far_notice = finder.castView(view, R.id.ll_too_far_notice, "field 'll_too_far_notice'");
    view = finder.findRequiredView(source, R.id.tv_too_far_notice, "field 'tv_too_far_notice'");
    target.tv_too_far_notice = finder.castView(view, R.id.tv_too_far_notice, "field 'tv_too_far_notice'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'onBindClick'");
    target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onBindClick'");
    target.iv_del = finder.castView(view, R.id.iv_del, "field 'iv_del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_config_new_gift, "field 'll_config_new_gift'");
    target.ll_config_new_gift = finder.castView(view, R.id.ll_config_new_gift, "field 'll_config_new_gift'");
    view = finder.findRequiredView(source, R.id.tv_gift_location_info, "field 'tv_gift_location_info' and method 'onBindClick'");
    target.tv_gift_location_info = finder.castView(view, R.id.tv_gift_location_info, "field 'tv_gift_location_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_gift_location_info, "field 'tv_new_gift_location_info' and method 'onBindClick'");
    target.tv_new_gift_location_info = finder.castView(view, R.id.tv_new_gift_location_info, "field 'tv_new_gift_location_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // rl_function is looked up whatever its visibility, because the activity only hides or shows
    // it later; the layout must still contain it.
    view = finder.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'onBindClick'");
    target.rl_function = finder.castView(view, R.id.rl_function, "field 'rl_function'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gift_back, "field 'tv_gift_back' and method 'onBindClick'");
    target.tv_gift_back = finder.castView(view, R.id.tv_gift_back, "field 'tv_gift_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These two ids get a click route but no field. The literal numbers must stay equal to the two
    // numeric entries in the activity's @OnClick list.
    view = finder.findRequiredView(source, 2131231506, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231541, "method 'onBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, so the activity no longer refers to the views after
   * unbinding. The listeners stay on the views, and the two listener-only ids have no field to
   * clear.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.sn_machine_no = null;
    target.tv_can_grasp_count_title = null;
    target.et_can_grab_count = null;
    target.btn_update = null;
    target.tv_residue_gift_notify = null;
    target.et_new_can_grab_count = null;
    target.tv_how_put = null;
    target.et_claw_sleeve_count = null;
    target.tv_select_gift = null;
    target.tv_select_new_gift = null;
    target.ll_gift_machine = null;
    target.ll_clipper_machine = null;
    target.rcv_machine = null;
    target.ll_too_far_notice = null;
    target.tv_too_far_notice = null;
    target.iv_content = null;
    target.iv_del = null;
    target.ll_config_new_gift = null;
    target.tv_gift_location_info = null;
    target.tv_new_gift_location_info = null;
    target.rl_function = null;
    target.tv_gift_back = null;
  }
}
