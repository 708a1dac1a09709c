/*
 * Binds the fragment's view fields to views in its layout and wires the four period tabs to the
 * fragment's click handler. bind looks up each required view by id, casts it to the field's type
 * and assigns it. The four tab views also get a debounced click listener that forwards to
 * onViewClicked. unbind sets every bound field back to null so the fragment holds no views after
 * its view is destroyed.
 */
package com.i3020.merchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.i3020.merchant.R;

public class StoreClerkManagerFragment$$ViewBinder<T extends StoreClerkManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the description
    // string names the field and method in that failure message. The same view reference is then
    // reused to attach the click listener.
    view = finder.findRequiredView(source, R.id.tv_yesterday, "field 'tv_yesterday' and method 'onViewClicked'");
    target.tv_yesterday = finder.castView(view, R.id.tv_yesterday, "field 'tv_yesterday'");
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // on a tab reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = finder.castView(view, R.id.tv_week, "field 'tv_week'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = finder.castView(view, R.id.tv_month, "field 'tv_month'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_3, "field 'tv_month_3' and method 'onViewClicked'");
    target.tv_month_3 = finder.castView(view, R.id.tv_month_3, "field 'tv_month_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list, the empty-state layout and the four header columns are bound as fields only and
    // get no click handling.
    view = finder.findRequiredView(source, R.id.rcv_content, "field 'rcv_content'");
    target.rcv_content = finder.castView(view, R.id.rcv_content, "field 'rcv_content'");
    view = finder.findRequiredView(source, R.id.ll_no_content, "field 'll_no_content'");
    target.ll_no_content = finder.castView(view, R.id.ll_no_content, "field 'll_no_content'");
    view = finder.findRequiredView(source, R.id.tv_standard_1, "field 'tv_standard_1'");
    target.tv_standard_1 = finder.castView(view, R.id.tv_standard_1, "field 'tv_standard_1'");
    view = finder.findRequiredView(source, R.id.tv_standard_2, "field 'tv_standard_2'");
    target.tv_standard_2 = finder.castView(view, R.id.tv_standard_2, "field 'tv_standard_2'");
    view = finder.findRequiredView(source, R.id.tv_standard_3, "field 'tv_standard_3'");
    target.tv_standard_3 = finder.castView(view, R.id.tv_standard_3, "field 'tv_standard_3'");
    view = finder.findRequiredView(source, R.id.tv_standard_4, "field 'tv_standard_4'");
    target.tv_standard_4 = finder.castView(view, R.id.tv_standard_4, "field 'tv_standard_4'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields is what lets the fragment tell, through rcv_content == null, that its
    // view has been torn down.
    target.tv_yesterday = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_month_3 = null;
    target.rcv_content = null;
    target.ll_no_content = null;
    target.tv_standard_1 = null;
    target.tv_standard_2 = null;
    target.tv_standard_3 = null;
    target.tv_standard_4 = null;
  }
}
