/*
 * Binds a LinearLayout screen with two image views, a title, a RecyclerView and a
 * SwipeRefreshLayout, and exposes all five plus the root. bind finds each child by ID in a fixed
 * order and builds the object only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing child.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBinding {
  private final LinearLayout rootView;

  public final ImageView actionIcon;

  public final ImageView iconView;

  /**
   * Found by its own ID rather than taken from the list's parent, so the layout must give it that
   * ID.
   */
  public final SwipeRefreshLayout listRefresh;

  public final RecyclerView listView;

  public final TextView titleView;

  private SwipeListBinding(LinearLayout rootView, ImageView actionIcon, ImageView iconView,
      SwipeRefreshLayout listRefresh, RecyclerView listView, TextView titleView) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.iconView = iconView;
    this.listRefresh = listRefresh;
    this.listView = listView;
    this.titleView = titleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Both image views are plain ImageView, so two mixed-up IDs would bind without error. actionIcon
   * takes the first ID and iconView the second.
   */
  public static SwipeListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131230845;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131230862;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231493;
      SwipeRefreshLayout listRefresh = rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = 2131232225;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The constructor order is action icon, icon, refresh, list, title. The two ImageView
      // arguments are positional and would compile if swapped.
      return new SwipeListBinding((LinearLayout) rootView, actionIcon, iconView, listRefresh,
          listView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
