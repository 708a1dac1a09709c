/*
 * Binds a ConstraintLayout root that holds an icon and a title, and exposes both plus the root
 * through getRoot. bind checks both children and throws a NullPointerException naming the first
 * one not found.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class IconTitleBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconView;

  public final TextView titleView;

  private IconTitleBinding(ConstraintLayout rootView, ImageView iconView, TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The icon is checked before the title, so if both are missing the error names the icon's
   * resource.
   */
  public static IconTitleBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131231104;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Returns a wrapper around the same root instance passed in; nothing is inflated here.
      return new IconTitleBinding((ConstraintLayout) rootView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
