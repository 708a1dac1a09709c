/*
 * Binds a LinearLayout holding a title and a detail text view and exposes both as final fields.
 * bind requires both children and names the first missing one in its NullPointerException.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

public final class TitlePairBinding {
  public final TextView detailView;

  public final TextView titleView;

  private TitlePairBinding(LinearLayout rootView, TextView detailView, TextView titleView) {
    this.detailView = detailView;
    this.titleView = titleView;
  }

  /**
   * The title comes from the Material R class and is checked before the literal detail ID, so it
   * is reported first when both are gone.
   */
  public static TitlePairBinding bind(View rootView) {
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

      // Detail and title are both TextView, so this detail-then-title order must match the
      // constructor by position.
      return new TitlePairBinding((LinearLayout) rootView, detailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
