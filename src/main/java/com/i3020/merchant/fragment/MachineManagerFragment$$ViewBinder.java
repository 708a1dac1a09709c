/*
 * Binds the five views in MachineManagerFragment's layout to its fields by resource id, and clears
 * them again. bind runs on each inflated layout, and unbind runs when the fragment's view is torn
 * down.
 */
package com.i3020.merchant.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.view.SwipeRefreshView;

public class MachineManagerFragment$$ViewBinder<T extends MachineManagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a missing id stops binding with a message naming the field.
        // castView checks the view's type before it is assigned.
        view = finder.findRequiredView(source, R.id.srf_contennt, "field 'srf_contennt'");
        target.srf_contennt = (SwipeRefreshView) finder.castView(view, R.id.srf_contennt, "field 'srf_contennt'");
        view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
        target.rcv_content = (RecyclerView) finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
        view = finder.findRequiredView(source, R.id.srf_no_content, "field 'srf_no_content'");
        target.srf_no_content = (SwipeRefreshLayout) finder.castView(view, R.id.srf_no_content, "field 'srf_no_content'");
        view = finder.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        // view_bg is declared as a plain View, so it needs no cast.
        target.view_bg = view;
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
        target.tv_no_data = (TextView) finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every bound field so the fragment keeps no reference to a detached view hierarchy.
        target.srf_contennt = null;
        target.rcv_content = null;
        target.srf_no_content = null;
        target.view_bg = null;
        target.tv_no_data = null;
    }
}
