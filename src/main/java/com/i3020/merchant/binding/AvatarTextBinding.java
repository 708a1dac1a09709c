/*
 * Binds an inflated ConstraintLayout that holds a circular avatar, a title and a detail text view,
 * and exposes all three plus the root once each is found. Any missing child stops bind with a
 * NullPointerException that names that child's resource.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;
import com.welveria.circle.CircleImageView;

public final class AvatarTextBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView avatarView;

  public final TextView detailView;

  public final TextView titleView;

  private AvatarTextBinding(ConstraintLayout rootView, CircleImageView avatarView,
      TextView detailView, TextView titleView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.detailView = detailView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AvatarTextBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131231145;
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // The title ID comes from the Material library's R class rather than a literal, so the
      // layout's title view must carry that id name.
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131232206;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      // The constructor takes avatar, detail, title, unlike the lookup order of avatar, title,
      // detail. Detail and title are both TextView, so swapping them here would compile but cross
      // the fields.
      return new AvatarTextBinding((ConstraintLayout) rootView, avatarView, detailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
