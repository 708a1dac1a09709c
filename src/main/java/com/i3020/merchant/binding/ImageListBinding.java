/*
 * Binds a LinearLayout root that contains an image view and a RecyclerView, and exposes both plus
 * the root. bind fails fast with a NullPointerException that names the resource of the first child
 * it cannot find.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding {
  private final LinearLayout rootView;

  public final ImageView iconView;

  public final RecyclerView listView;

  private ImageListBinding(LinearLayout rootView, ImageView iconView, RecyclerView listView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.listView = listView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The image is looked up first, so when both children are absent the message names the image's
   * ID.
   */
  public static ImageListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131230845;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ImageListBinding((LinearLayout) rootView, iconView, listView);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the error message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
