package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

/**
 * Holds the title text view of a ConstraintLayout-rooted layout.
 */
public final class TitleFrameBinding {
  public final TextView titleView;

  private TitleFrameBinding(ConstraintLayout rootView, TextView titleView) {
    this.titleView = titleView;
  }

  /**
   * Throws NullPointerException naming the title id when it is absent; a root that is not a
   * ConstraintLayout throws ClassCastException.
   */
  public static TitleFrameBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleFrameBinding((ConstraintLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
