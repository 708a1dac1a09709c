/*
 * Binds a LinearLayout holding a title and a detail text view and exposes the two children as
 * final fields; no accessor for the root is provided.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

public final class LinearTitlePairBinding {
  public final TextView detailView;

  public final TextView titleView;

  private LinearTitlePairBinding(LinearLayout rootView, TextView detailView, TextView titleView) {
    this.detailView = detailView;
    this.titleView = titleView;
  }

  /**
   * The title ID comes from the Material R class and the detail ID is a literal. The title is
   * checked first, so it is the one reported if both are absent.
   */
  public static LinearTitlePairBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131232285;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      // Both fields are TextView, so the constructor's detail-then-title order must be matched by
      // position; the compiler cannot catch a swap.
      return new LinearTitlePairBinding((LinearLayout) rootView, detailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
