/*
 * Looks up the header row's views by numeric id and stores them in MyViewHolder1's fields, and
 * unbind sets each field back to null. No listeners are attached here. MyViewHolder1's constructor
 * wires the copy click itself, right after ButterKnife.bind returns, so that constructor depends
 * on view_copy having been set by this bind first. The adapter later toggles these containers and
 * fills these texts when it binds position 0.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AllotMachineDetailAdapter$MyViewHolder1$$ViewBinder<T extends AllotMachineDetailAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a header layout lacking any of these views fails at
   * holder creation rather than at bind time. The string only names the field for the failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231306, "field 'll_no_log_info'");
    target.ll_no_log_info = finder.castView(view, 2131231306, "field 'll_no_log_info'");
    view = finder.findRequiredView(source, 2131231281, "field 'll_have_log_info'");
    target.ll_have_log_info = finder.castView(view, 2131231281, "field 'll_have_log_info'");
    view = finder.findRequiredView(source, 2131231259, "field 'll_express_info'");
    target.ll_express_info = finder.castView(view, 2131231259, "field 'll_express_info'");
    view = finder.findRequiredView(source, 2131231834, "field 'tv_compress_company'");
    target.tv_compress_company = finder.castView(view, 2131231834, "field 'tv_compress_company'");
    view = finder.findRequiredView(source, 2131231835, "field 'tv_compress_no'");
    target.tv_compress_no = finder.castView(view, 2131231835, "field 'tv_compress_no'");
    view = finder.findRequiredView(source, 2131231836, "field 'tv_compress_time'");
    target.tv_compress_time = finder.castView(view, 2131231836, "field 'tv_compress_time'");
    // view_express_addressee is declared as a plain View, so it is stored without castView. The
    // same goes for view_copy further down.
    view = finder.findRequiredView(source, 2131232308, "field 'view_express_addressee'");
    target.view_express_addressee = view;
    view = finder.findRequiredView(source, 2131231210, "field 'll_addressee'");
    target.ll_addressee = finder.castView(view, 2131231210, "field 'll_addressee'");
    view = finder.findRequiredView(source, 2131231761, "field 'tv_address_name'");
    target.tv_address_name = finder.castView(view, 2131231761, "field 'tv_address_name'");
    view = finder.findRequiredView(source, 2131231762, "field 'tv_address_phone'");
    target.tv_address_phone = finder.castView(view, 2131231762, "field 'tv_address_phone'");
    view = finder.findRequiredView(source, 2131231760, "field 'tv_address_info'");
    target.tv_address_info = finder.castView(view, 2131231760, "field 'tv_address_info'");
    // view_copy gets no listener here. Its click handler is set in MyViewHolder1's constructor and
    // calls the adapter listener's onCopyClick.
    view = finder.findRequiredView(source, 2131232296, "field 'view_copy'");
    target.view_copy = view;
    view = finder.findRequiredView(source, 2131231313, "field 'll_other_info'");
    target.ll_other_info = finder.castView(view, 2131231313, "field 'll_other_info'");
    view = finder.findRequiredView(source, 2131232071, "field 'tv_other_info'");
    target.tv_other_info = finder.castView(view, 2131232071, "field 'tv_other_info'");
  }

  /**
   * Only the references are cleared; the listener the holder put on view_copy stays on that view.
   */
  @Override public void unbind(T target) {
    target.ll_no_log_info = null;
    target.ll_have_log_info = null;
    target.ll_express_info = null;
    target.tv_compress_company = null;
    target.tv_compress_no = null;
    target.tv_compress_time = null;
    target.view_express_addressee = null;
    target.ll_addressee = null;
    target.tv_address_name = null;
    target.tv_address_phone = null;
    target.tv_address_info = null;
    target.view_copy = null;
    target.ll_other_info = null;
    target.tv_other_info = null;
  }
}
