/*
 * Looks up a header text, an item list and a title view beneath a ConstraintLayout root and keeps
 * references for callers. Only the static bind builds an instance, since the constructor is
 * private; getRoot returns the same view that bind received.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;

public final class AdviseItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView itemList;

  private AdviseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull RecyclerView itemList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.itemList = itemList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviseItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the first lookup that failed, so the message names that view;
    // lookups after it are skipped.
    missingId: {
      id = R.id.heading_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // This id is taken from the Material library's R class rather than the app's.
      id = com.google.android.material.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new AdviseItemBinding((ConstraintLayout) rootView, headerText, itemList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
