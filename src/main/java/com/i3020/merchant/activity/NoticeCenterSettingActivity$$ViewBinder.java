/*
 * Connects the notice-setting screen's views to its activity. bind looks up each view by resource
 * id through the Finder and stores three of them in the target's fields. It routes clicks on two
 * views to onViewClicked through debouncing listeners. unbind nulls the three fields but leaves
 * both click listeners on their views.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NoticeCenterSettingActivity$$ViewBinder<T extends com.i3020.merchant.activity.NoticeCenterSettingActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The quoted description names the field and method, so a missing view fails with a message
    // saying which binding broke.
    target.view_open = ((View)finder.findRequiredView(source, 2131232336, "field 'view_open' and method 'onViewClicked'"));
    target.view_open.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    // castView checks that the found view is a TextView, reusing the same id and description for
    // its error.
    target.tv_notice_status = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232045, "field 'tv_notice_status'"), 2131232045, "field 'tv_notice_status'"));
    target.tv_status_notify = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131232186, "field 'tv_status_notify'"), 2131232186, "field 'tv_status_notify'"));
    ((View)finder.findRequiredView(source, 2131231506, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // This second view gets no field; it only forwards to the same handler, which tells the two
      // views apart by id.
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
  }
  
  public void unbind(T target)
  {
    target.view_open = null;
    target.tv_notice_status = null;
    target.tv_status_notify = null;
  }
}
