/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes four required children as
 * public final fields: a circular avatar and three text views. The private constructor means bind
 * is the only way to get an instance. Because bind resolves every child up front, later code can
 * use the fields without null checks, and a layout that lacks one of them fails at bind time.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welveria.circle.CircleImageView;

public final class AvatarDetailBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView avatarView;

  public final TextView detailView;

  public final TextView nameView;

  public final TextView statusView;

  private AvatarDetailBinding(ConstraintLayout rootView, CircleImageView avatarView,
      TextView detailView, TextView nameView, TextView statusView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.detailView = detailView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run avatar, detail, name, status. The first one that returns null breaks out of the
   * block with id still set to it, so if several are missing, only the earliest is named.
   */
  public static AvatarDetailBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131231145;
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131231774;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = 2131232032;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131232200;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new AvatarDetailBinding((ConstraintLayout) rootView, avatarView, detailView, nameView,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
