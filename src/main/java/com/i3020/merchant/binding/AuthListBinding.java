/*
 * Binds a ConstraintLayout root that must contain an item list and a title view, and exposes the
 * list and the root. bind checks the list first, then the title, and throws on the first one that
 * is absent.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;

public final class AuthListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  private AuthListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // If the list was found but this title is not, the exception names the Material title id,
      // because id was reassigned just above.
      id = com.google.android.material.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      return new AuthListBinding((ConstraintLayout) rootView, itemList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
