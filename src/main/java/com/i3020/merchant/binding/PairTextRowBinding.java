/*
 * Binds a LinearLayout row with a detail and a title text view and exposes both as final fields.
 * bind throws a NullPointerException naming the first absent child.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PairTextRowBinding {
  public final TextView detailView;

  public final TextView titleView;

  private PairTextRowBinding(LinearLayout rootView, TextView detailView, TextView titleView) {
    this.detailView = detailView;
    this.titleView = titleView;
  }

  /**
   * Detail is resolved before title, so with both missing the message names the detail ID.
   */
  public static PairTextRowBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131232220;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = 2131232255;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after both children
      // were found. Detail and title share a type, so their positions must match the constructor.
      return new PairTextRowBinding((LinearLayout) rootView, detailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
