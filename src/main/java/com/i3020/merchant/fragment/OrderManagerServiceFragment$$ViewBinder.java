/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and clears them
 * again. ButterKnife.bind calls bind with the layout as source, and ButterKnife.unbind calls
 * unbind.
 */
package com.i3020.merchant.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class OrderManagerServiceFragment$$ViewBinder<T extends OrderManagerServiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that names the given field when the id is absent,
        // and castView converts the view to the field's declared type, so a wrong view type also
        // fails here.
        target.srf_contennt=finder.castView((View) finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'"),R.id.srf_contennt, "field 'srf_contennt'");
        target.rcv_content=finder.castView((View) finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'"),R.id.rcv_content, "field 'rcv_content'");
        target.srf_no_content=finder.castView((View) finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'"),R.id.srf_no_content, "field 'srf_no_content'");
        // view_bg is declared as a plain View, so no cast is needed.
        target.view_bg=finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        target.tv_no_data=finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"),R.id.tv_no_data, "field 'tv_no_data'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field stops the fragment from holding the old views after its view is
        // destroyed.
        target.srf_contennt=null;
        target.rcv_content=null;
        target.srf_no_content=null;
        target.view_bg=null;
        target.tv_no_data=null;
    
    }
}
