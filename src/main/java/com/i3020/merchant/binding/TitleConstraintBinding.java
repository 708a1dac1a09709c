/*
 * Binds a ConstraintLayout whose one required child is a title text view, looked up through the
 * Material R class ID. It exposes the title and, through getRoot, the root.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class TitleConstraintBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  private TitleConstraintBinding(ConstraintLayout rootView, TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so id is always the title ID when the error path runs.
   */
  public static TitleConstraintBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast here; any root that is not a ConstraintLayout throws ClassCastException.
      return new TitleConstraintBinding((ConstraintLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
