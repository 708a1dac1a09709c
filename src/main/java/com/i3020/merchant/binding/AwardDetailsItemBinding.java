/*
 * Collects two text views, an image and a title from a ConstraintLayout row and exposes all four
 * with the root. bind searches the ids in a fixed order and either returns a complete binding or
 * throws, so no instance is ever built with a null view.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i3020.merchant.R;

public final class AwardDetailsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private AwardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Worked case: if primary_text and secondary_text exist but detail_image does not, the break
    // happens with id equal to R.id.detail_image, so the message ends with that view's resource
    // name.
    missingId: {
      id = R.id.primary_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The title is resolved through the Material library's id, unlike the three app ids before
      // it.
      id = com.google.android.material.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new AwardDetailsItemBinding((ConstraintLayout) rootView, firstText, secondText,
          iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
