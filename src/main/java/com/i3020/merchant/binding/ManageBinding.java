/*
 * Binds a LinearLayout that must contain an item list and a Material title view, and exposes only
 * the list. bind requires both views to exist, checking the list first, and throws naming the
 * first one missing.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;

public final class ManageBinding {
  @NonNull
  public final RecyclerView itemList;

  private ManageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull TextView titleText) {
    this.itemList = itemList;
  }

  @NonNull
  public static ManageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // The title must be present for bind to succeed even though the binding keeps only the list.
      id = com.google.android.material.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ManageBinding((LinearLayout) rootView, itemList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
