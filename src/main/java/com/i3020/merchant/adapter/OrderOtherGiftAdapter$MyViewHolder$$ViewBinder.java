/*
 * Fills the view fields of an OrderOtherGiftAdapter row holder from the row's layout. It sends
 * clicks on the delete text and on two views that have only an id to the holder's onBindClick.
 * bind must run before the holder reads its fields, and unbind releases them afterwards.
 */
package com.i3020.merchant.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;
import com.i3020.merchant.widget.SimpleGrid;

public class OrderOtherGiftAdapter$MyViewHolder$$ViewBinder<T extends OrderOtherGiftAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the layout lacks the id, so every field assigned here is
        // non-null once bind returns.
        target.et_input = finder.castView((finder.<EditText>findRequiredView(source, R.id.et_input, "field 'et_input'")), R.id.et_input, "field 'et_input'");
        target.ll_parent = finder.castView((finder.<LinearLayout>findRequiredView(source, R.id.ll_parent, "field 'll_parent'")), R.id.ll_parent, "field 'll_parent'");
        target.ll_edit_gift_count = finder.castView((finder.<LinearLayout>findRequiredView(source, R.id.ll_edit_gift_count, "field 'll_edit_gift_count'")), R.id.ll_edit_gift_count, "field 'll_edit_gift_count'");
        target.sg_add_photo = finder.castView((finder.<SimpleGrid>findRequiredView(source, R.id.sg_add_photo, "field 'sg_add_photo'")), R.id.sg_add_photo, "field 'sg_add_photo'");
        target.et_content = finder.castView((finder.<EditText>findRequiredView(source, R.id.et_content, "field 'et_content'")), R.id.et_content, "field 'et_content'");
        View view;
        // The view is kept in a local so that the same instance both fills the field and receives
        // the click listener.
        view = finder.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onBindClick'");
        target.tv_del = finder.<TextView>castView(view, R.id.tv_del, "field 'tv_del'");
        // DebouncingOnClickListener instances share one enabled flag, so a second tap on any of
        // these three views is dropped until it re-enables on the next main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.view_foot = finder.findRequiredView(source, R.id.view_foot, "field 'view_foot'");
        // This view and the next one have no field; they exist only to forward clicks, and
        // onBindClick tells them apart by id.
        view = finder.findRequiredView(source, 2131231549, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = finder.findRequiredView(source, 2131231208, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    /**
     * Only the view fields are nulled; the listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.et_input = null;
        target.ll_parent = null;
        target.ll_edit_gift_count = null;
        target.sg_add_photo = null;
        target.et_content = null;
        target.tv_del = null;
        target.view_line = null;
        target.view_foot = null;
    }
}
