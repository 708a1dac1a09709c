/*
 * Binds a LinearLayout root that contains an image, a button and a RecyclerView, and gives callers
 * the three children and the root. An instance exists only after bind has found each child by ID.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageButtonListBinding {
  private final LinearLayout rootView;

  public final Button actionButton;

  public final ImageView iconView;

  public final RecyclerView listView;

  private ImageButtonListBinding(LinearLayout rootView, Button actionButton,
      ImageView iconView, RecyclerView listView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.listView = listView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run image, button, list, while the constructor takes the button before the image. The
   * two differ in type, so a swapped argument would not compile.
   */
  public static ImageButtonListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131230845;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131230853;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // getRoot later returns this cast LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ImageButtonListBinding((LinearLayout) rootView, actionButton, iconView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
