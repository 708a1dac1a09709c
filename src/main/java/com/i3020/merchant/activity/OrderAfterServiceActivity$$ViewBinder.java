/*
 * Connects the after-service detail screen's views to its activity. bind finds four text views and
 * a frame layout by id, casts each to its declared type and stores it in the target. It sends
 * clicks on one further view to onBindClick through a debouncing listener. unbind nulls the five
 * stored fields; the click listener stays on its view.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OrderAfterServiceActivity$$ViewBinder<T extends com.i3020.merchant.activity.OrderAfterServiceActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // A missing view or a view of the wrong type fails here, with the description naming the
    // field.
    target.tv_title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232220, "field 'tv_title'"), 2131232220, "field 'tv_title'"));
    target.tv_order_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232067, "field 'tv_order_num'"), 2131232067, "field 'tv_order_num'"));
    target.tv_create_time = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131231850, "field 'tv_create_time'"), 2131231850, "field 'tv_create_time'"));
    target.tv_status = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232185, "field 'tv_status'"), 2131232185, "field 'tv_status'"));
    // fl_content is the container the activity later replaces with a detail fragment.
    target.fl_content = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, 2131231077, "field 'fl_content'"), 2131231077, "field 'fl_content'"));
    ((View)finder.findRequiredView(source, 2131231506, "method 'onBindClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        // The clicked view is passed through so onBindClick can switch on its id.
        target.onBindClick(view);
      }
    });
  }
  
  public void unbind(T target)
  {
    target.tv_title = null;
    target.tv_order_num = null;
    target.tv_create_time = null;
    target.tv_status = null;
    target.fl_content = null;
  }
}
