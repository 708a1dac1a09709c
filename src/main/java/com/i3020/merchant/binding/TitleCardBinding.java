/*
 * Binds a ConstraintLayout whose only required child is a title text view found under the Material
 * R title ID, and exposes it with the root. bind throws a NullPointerException naming that ID when
 * the title is absent.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class TitleCardBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  private TitleCardBinding(ConstraintLayout rootView, TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleCardBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the title exists; a root of another type
      // throws ClassCastException here.
      return new TitleCardBinding((ConstraintLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
