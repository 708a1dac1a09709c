/*
 * Wraps a linear-layout row holding an image view and a recycler view, both found by resource ID.
 * bind returns a binding only when both lookups succeed and otherwise throws a
 * NullPointerException naming the first missing ID. getRoot returns the same root that was passed
 * to bind.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  private ImageListBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListBinding2 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If the image lookup fails, the recycler lookup is skipped and id still holds the image's ID
    // for the message.
    missingId: {
      id = 2131230845;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, or it throws ClassCastException.
      return new ImageListBinding2((LinearLayout) rootView, imageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
