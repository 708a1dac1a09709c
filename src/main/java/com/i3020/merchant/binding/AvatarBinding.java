/*
 * Looks up four child views of an already inflated constraint-layout row by fixed resource IDs and
 * holds them as final fields for callers to fill in. The static bind method is the only way to
 * build an instance. It checks each view in a fixed order and either returns a binding whose
 * fields are all non-null or throws. The root view is kept so getRoot can hand it back for
 * attaching or reuse.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welveria.circle.CircleImageView;

/**
 * Fields are assigned once in the private constructor and never change afterwards.
 */
public final class AvatarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  private AvatarBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarImage,
      @NonNull TextView nameView, @NonNull TextView timeView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that failed. For example, if the avatar and name are found but the time view
    // is not, id holds the third ID when the break happens.
    missingId: {
      id = 2131231145;
      CircleImageView avatarImage = (CircleImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231774;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131231779;
      TextView timeView = (TextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131232185;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new AvatarBinding((ConstraintLayout) rootView, avatarImage, nameView, timeView,
          contentView);
    }
    // Converts the numeric ID to its package, type and entry resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
