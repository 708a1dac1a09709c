/*
 * Attaches the three view fields of a MachineAddListAdapter.MyViewHolder to one row's views by id,
 * and nulls them in unbind. findRequiredView fails with the field's name if an id is missing, and
 * castView casts each view to its field's type.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class MachineAddListAdapter$MyViewHolder$$ViewBinder<T extends MachineAddListAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tv_machine_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_machine_no, "field 'tv_machine_no'"), R.id.tv_machine_no, "field 'tv_machine_no'");
        target.tv_machine_info = finder.castView((View) finder.findRequiredView(source, R.id.tv_machine_info, "field 'tv_machine_info'"), R.id.tv_machine_info, "field 'tv_machine_info'");
        // view_foot is a plain View field, so it needs no cast.
        target.view_foot = (View) finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
    }

    /**
     * Clears the same three fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.tv_machine_no = null;
        target.tv_machine_info = null;
        target.view_foot = null;
    }
}
