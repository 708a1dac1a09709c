/*
 * Binds a ConstraintLayout row with one title text, which is the only view the binding exposes.
 * bind throws with the id's name if that title is absent.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class StoreUserItemBinding {
  @NonNull
  public final TextView titleText;

  private StoreUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.titleText = titleText;
  }

  @NonNull
  public static StoreUserItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // R is imported from the Material library, so this resolves the library's title id.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new StoreUserItemBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
