/*
 * Fills the fragment's five bound view fields from the inflated layout and clears them again. Each
 * view is looked up by its resource id, with the field name used in the error if it is missing,
 * and is then cast to the field's declared type.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class AllotMachineManagerFragment$$ViewBinder<T extends AllotMachineManagerFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131231646, "field 'srf_contennt'");
        target.srf_contennt = finder.castView(view, 2131231646, "field 'srf_contennt'");
        view = finder.findRequiredView(source, 2131231474, "field 'rcv_content'");
        target.rcv_content = finder.castView(view, 2131231474, "field 'rcv_content'");
        view = finder.findRequiredView(source, 2131231647, "field 'srf_no_content'");
        target.srf_no_content = finder.castView(view, 2131231647, "field 'srf_no_content'");
        view = finder.findRequiredView(source, 2131232293, "field 'view_bg'");
        // The field is declared as a plain View, so the found view is stored without the cast the
        // other fields use.
        target.view_bg = view;
        view = finder.findRequiredView(source, 2131232040, "field 'tv_no_data'");
        target.tv_no_data = finder.castView(view, 2131232040, "field 'tv_no_data'");
    }

    /**
     * Nulls every field set in bind, so the fragment holds no views after its own view is
     * destroyed.
     */
    @Override
    public void unbind(T target) {
        target.srf_contennt = null;
        target.rcv_content = null;
        target.srf_no_content = null;
        target.view_bg = null;
        target.tv_no_data = null;
    }
}
