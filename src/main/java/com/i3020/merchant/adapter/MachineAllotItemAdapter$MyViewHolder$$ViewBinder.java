/*
 * Attaches the five view fields of a MachineAllotItemAdapter.MyViewHolder to one row's views by
 * id, and releases them in unbind. bind asks findRequiredView for each id, which fails with the
 * field's name if the row lacks that id. castView then casts each view to its field's declared
 * type, and unbind nulls the same five fields.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class MachineAllotItemAdapter$MyViewHolder$$ViewBinder<T extends MachineAllotItemAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.iv_content = finder.castView((View) finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'"), R.id.iv_content, "field 'iv_content'");
        target.tv_machine_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_machine_name, "field 'tv_machine_name'"), R.id.tv_machine_name, "field 'tv_machine_name'");
        target.tv_money = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.tv_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
        // view_line is a plain View field, so it is assigned without a cast.
        target.view_line = (View) finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    /**
     * Clears every field that bind set, so the holder drops its references to the row views.
     */
    @Override
    public void unbind(T target) {
        target.iv_content = null;
        target.tv_machine_name = null;
        target.tv_money = null;
        target.tv_count = null;
        target.view_line = null;
    }
}
