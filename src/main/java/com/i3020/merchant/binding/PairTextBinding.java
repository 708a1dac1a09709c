/*
 * Binds a LinearLayout holding two text views, detail and title, and exposes both as final fields
 * once bind has found each by ID.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PairTextBinding {
  public final TextView detailView;

  public final TextView titleView;

  private PairTextBinding(LinearLayout rootView, TextView detailView, TextView titleView) {
    this.detailView = detailView;
    this.titleView = titleView;
  }

  /**
   * Detail is looked up before title. A missing one yields a NullPointerException carrying its
   * resource name, and the one found first is not returned.
   */
  public static PairTextBinding bind(View rootView) {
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

      // Two TextView arguments share a type, so the detail-then-title order here must match the
      // constructor by position.
      return new PairTextBinding((LinearLayout) rootView, detailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
