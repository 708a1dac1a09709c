/*
 * Binds an image view and a title text view from a linear-layout root, looking each up by resource
 * ID and throwing with the resource name of the first one absent. The root is checked only through
 * the cast, and the binding exposes just the two child views.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class ImageTextBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  private ImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView textView) {
    this.iconImage = iconImage;
    this.textView = textView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The image is looked up first, so if both views are missing the error names the image's ID.
    missingId: {
      id = 2131231145;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so neither field is null.
      return new ImageTextBinding((LinearLayout) rootView, iconImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
