/*
 * Binds an icon image and a title text view inside a linear-layout root by resource ID and keeps
 * the root for getRoot. bind checks the icon first, then the title, and throws with the resource
 * name of whichever is missing first. On success every field is non-null.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class ImageTitleRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleView;

  private ImageTitleRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTitleRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block gives both null checks one shared exit to the exception below.
    missingId: {
      id = 2131231104;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException even when both
      // children exist.
      return new ImageTitleRowBinding((LinearLayout) rootView, iconImage, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
