/*
 * Binds a ConstraintLayout root with a notice text, a RecyclerView and a second text view, and
 * exposes the list, the notice and the root. bind requires all three children and reports the
 * first missing one by resource name.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TextListTextBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView listView;

  public final TextView noticeView;

  private TextListTextBinding(ConstraintLayout rootView, RecyclerView listView,
      TextView noticeView, TextView titleView) {
    this.rootView = rootView;
    this.listView = listView;
    this.noticeView = noticeView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run notice, list, title. A title view absent from the layout still makes bind throw,
   * after the other two were found.
   */
  public static TextListTextBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131230887;
      TextView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231719;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Two TextView arguments sit side by side. noticeView comes before titleView to match the
      // constructor, and a swap would compile unnoticed.
      return new TextListTextBinding((ConstraintLayout) rootView, listView, noticeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
