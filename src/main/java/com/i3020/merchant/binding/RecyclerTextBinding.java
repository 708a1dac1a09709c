/*
 * Binds a ConstraintLayout root that contains a RecyclerView and a text view, and exposes the list
 * and the root. bind requires both children to exist before it returns an instance.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView listView;

  private RecyclerTextBinding(ConstraintLayout rootView, RecyclerView listView,
      TextView titleView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The list is looked up first, then the text view. Either one missing ends the block, and the
   * message names whichever was checked last.
   */
  public static RecyclerTextBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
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

      // The cast makes getRoot return a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerTextBinding((ConstraintLayout) rootView, listView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
