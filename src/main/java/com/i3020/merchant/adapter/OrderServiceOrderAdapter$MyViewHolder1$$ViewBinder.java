/*
 * Fills the view fields of an OrderServiceOrderAdapter.MyViewHolder1 from its row view and clears
 * them again. bind looks up each field's resource id under source, and castView converts the
 * result to the field's declared type. ButterKnife runs bind when the holder's constructor calls
 * ButterKnife.bind(this, view). findRequiredView fails when an id is missing from the layout, so
 * the row layout must contain every id listed here. unbind sets the same fields back to null.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class OrderServiceOrderAdapter$MyViewHolder1$$ViewBinder<T extends OrderServiceOrderAdapter.MyViewHolder1>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,  Object source) {
        // The string passed with each id only names the field in the failure message. It has to
        // stay in step with the @Bind annotation on the holder field.
        target.ll_no_log_info = finder.castView((android.view.View) finder.findRequiredView(source, 2131231306, "field 'll_no_log_info'"), 2131231306, "field 'll_no_log_info'");
        target.ll_have_log_info = finder.castView((android.view.View) finder.findRequiredView(source, 2131231281, "field 'll_have_log_info'"), 2131231281, "field 'll_have_log_info'");
        target.ll_express_info = finder.castView((android.view.View) finder.findRequiredView(source, 2131231259, "field 'll_express_info'"), 2131231259, "field 'll_express_info'");
        target.tv_compress_company = finder.castView((android.view.View) finder.findRequiredView(source, 2131231834, "field 'tv_compress_company'"), 2131231834, "field 'tv_compress_company'");
        target.tv_compress_no = finder.castView((android.view.View) finder.findRequiredView(source, 2131231835, "field 'tv_compress_no'"), 2131231835, "field 'tv_compress_no'");
        target.tv_compress_time = finder.castView((android.view.View) finder.findRequiredView(source, 2131231836, "field 'tv_compress_time'"), 2131231836, "field 'tv_compress_time'");
        // view_express_addressee is declared as a plain View, so the found view is assigned
        // directly without castView.
        target.view_express_addressee = (View) finder.findRequiredView(source, 2131232308, "field 'view_express_addressee'");
        target.ll_addressee = finder.castView((android.view.View) finder.findRequiredView(source, 2131231210, "field 'll_addressee'"), 2131231210, "field 'll_addressee'");
        target.tv_address_name = finder.castView((android.view.View) finder.findRequiredView(source, 2131231761, "field 'tv_address_name'"), 2131231761, "field 'tv_address_name'");
        target.tv_address_phone = finder.castView((android.view.View) finder.findRequiredView(source, 2131231762, "field 'tv_address_phone'"), 2131231762, "field 'tv_address_phone'");
        target.tv_address_info = finder.castView((android.view.View) finder.findRequiredView(source, 2131231760, "field 'tv_address_info'"), 2131231760, "field 'tv_address_info'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to views. The list must match
        // bind field for field.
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
    }
}
