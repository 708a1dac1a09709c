/*
 * Binds a LinearLayout containing an item list and a title view and exposes the root, the list and
 * the title. bind checks the list before the title, returning a full binding or throwing with the
 * name of the first absent view.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;

public final class MachineBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  private MachineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // The title id belongs to the Material library's R class, while the list id is the app's
      // own.
      id = com.google.android.material.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // pass.
      return new MachineBinding((LinearLayout) rootView, itemList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
