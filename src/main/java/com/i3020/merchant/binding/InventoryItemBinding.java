/*
 * Binds a ConstraintLayout holding an item list and a footer text, and exposes both along with the
 * root. bind finds the list before the footer; the first one absent stops the search and raises a
 * NullPointerException naming it.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;

public final class InventoryItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footerText;

  private InventoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemList,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Both children are known to be non-null here, matching the @NonNull fields.
      return new InventoryItemBinding((ConstraintLayout) rootView, itemList, footerText);
    }
    // getResourceName turns the stored integer id into a readable form of the kind
    // package:id/footer_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
