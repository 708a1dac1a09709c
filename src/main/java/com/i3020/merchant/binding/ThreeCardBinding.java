/*
 * Binds a card-style constraint-layout root holding three nested constraint layouts and four text
 * views, fetching each by resource ID. bind resolves the seven children in a fixed order. It
 * either returns a binding or throws a NullPointerException with the resource name of the first
 * one missing. The constructor receives all seven, but the header text view has no public field.
 * Callers therefore see three layouts and three text views, plus the root through getRoot.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class ThreeCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * Parameter order follows bind's lookup order; the four TextView parameters share a type, so
   * swapping two of them compiles but binds the wrong views.
   */
  private ThreeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull TextView headerView,
      @NonNull TextView titleView, @NonNull TextView labelView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each null lookup leaves id at that child's ID and exits the block to the error path.
    missingId: {
      id = 2131230859;
      ConstraintLayout firstLayout = (ConstraintLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131230866;
      ConstraintLayout secondLayout = (ConstraintLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131230868;
      ConstraintLayout thirdLayout = (ConstraintLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      // This ID comes from the library's R class, unlike the numeric IDs around it, and it is
      // still required for bind to succeed.
      id = R.id.title;
      TextView headerView = (TextView) rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = 2131231889;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131232001;
      TextView labelView = (TextView) rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131232007;
      TextView valueView = (TextView) rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ThreeCardBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          thirdLayout, headerView, titleView, labelView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
