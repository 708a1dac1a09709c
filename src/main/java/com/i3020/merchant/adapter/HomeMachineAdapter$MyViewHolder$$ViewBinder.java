/*
 * Attaches and detaches the eight view fields of a HomeMachineAdapter.MyViewHolder. bind looks up
 * each required view by id in the given source and assigns it to the matching field. unbind nulls
 * those same fields so the holder no longer refers to the row's views. ButterKnife.bind(this,
 * itemView) in the holder's constructor reaches this class through its name.
 */
package com.i3020.merchant.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.i3020.merchant.R;

public class HomeMachineAdapter$MyViewHolder$$ViewBinder<T extends HomeMachineAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with a message naming the field when an id is not in the source, so
     * the row layout must contain all eight ids. castView then casts each view to the declared
     * type of its target field.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.rl_parent = finder.castView((View) finder.findRequiredView(source, R.id.rl_parent, "field 'rl_parent'"), R.id.rl_parent, "field 'rl_parent'");
        target.iv_content = finder.castView((View) finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'"), R.id.iv_content, "field 'iv_content'");
        target.tv_machine_no = finder.castView((View) finder.findRequiredView(source, R.id.tv_machine_no, "field 'tv_machine_no'"), R.id.tv_machine_no, "field 'tv_machine_no'");
        target.tv_machine_status = finder.castView((View) finder.findRequiredView(source, R.id.tv_machine_status, "field 'tv_machine_status'"), R.id.tv_machine_status, "field 'tv_machine_status'");
        target.ll_parent = finder.castView((View) finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'"), R.id.ll_parent, "field 'll_parent'");
        target.space_foot = finder.castView((View) finder.findRequiredView(source, R.id.space_foot, "field 'space_foot'"), R.id.space_foot, "field 'space_foot'");
        // view_more is declared as a plain View, so it is assigned directly without castView.
        target.view_more = (View) finder.findRequiredView(source, R.id.view_more, "field 'view_more'");
        target.tv_gift_operate_notify = finder.castView((View) finder.findRequiredView(source, R.id.tv_gift_operate_notify, "field 'tv_gift_operate_notify'"), R.id.tv_gift_operate_notify, "field 'tv_gift_operate_notify'");
    }

    /**
     * Clears every field that bind set, which drops the holder's references to the row views.
     */
    @Override
    public void unbind(T target) {
        target.rl_parent = null;
        target.iv_content = null;
        target.tv_machine_no = null;
        target.tv_machine_status = null;
        target.ll_parent = null;
        target.space_foot = null;
        target.view_more = null;
        target.tv_gift_operate_notify = null;
    }
}
