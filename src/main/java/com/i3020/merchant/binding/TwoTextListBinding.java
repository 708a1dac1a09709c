/*
 * Binds a title text view, a recycler view and a footer text view from a constraint-layout root by
 * resource ID and keeps the root for getRoot. bind checks them in that order and throws a
 * NullPointerException naming the first missing ID, so a returned binding has all three fields
 * set.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TwoTextListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView titleView;

  private TwoTextListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull RecyclerView recyclerView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block is the single exit for failed lookups; id at the break tells which view
    // was absent.
    missingId: {
      id = 2131230872;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231774;
      TextView footerView = (TextView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TwoTextListBinding((ConstraintLayout) rootView, titleView, recyclerView,
          footerView);
    }
    // getResourceName resolves the numeric ID to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
