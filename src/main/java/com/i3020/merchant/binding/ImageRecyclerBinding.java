/*
 * Binds a LinearLayout root that holds an image view and a RecyclerView, and exposes both and the
 * root. Construction goes only through bind, which requires both children to be present.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageRecyclerBinding {
  private final LinearLayout rootView;

  public final ImageView iconView;

  public final RecyclerView listView;

  private ImageRecyclerBinding(LinearLayout rootView, ImageView iconView, RecyclerView listView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.listView = listView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The search covers the root and its descendants. Image and list are resolved in that order, and
   * the first null ends the block.
   */
  public static ImageRecyclerBinding bind(View rootView) {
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

      // The ClassCastException from this cast is the error when the root is not a LinearLayout,
      // even though both children were found.
      return new ImageRecyclerBinding((LinearLayout) rootView, iconView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
