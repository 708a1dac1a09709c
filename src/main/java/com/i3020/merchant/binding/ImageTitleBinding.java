/*
 * Finds an image view and a title text view under a constraint-layout root by resource ID and
 * keeps the image view as its one public field. bind throws a NullPointerException naming the
 * first view not found. The title must therefore be present for binding to succeed, even though no
 * field holds it.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class ImageTitleBinding {

  @NonNull
  public final ImageView imageView;

  private ImageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView title) {
    this.imageView = imageView;
  }

  @NonNull
  public static ImageTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A null result from either lookup breaks here with id naming that view.
    missingId: {
      id = 2131230865;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ImageTitleBinding((ConstraintLayout) rootView, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
