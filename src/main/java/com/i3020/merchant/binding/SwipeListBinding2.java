/*
 * Builds and binds a swipe-refresh list screen whose root is cast to FitWindowsFrameLayout. The
 * inflate overloads load a fixed layout resource and pass the new tree to bind. bind looks up two
 * text views, a recycler view, the refresh container and a top frame by resource ID, and throws
 * with the resource name of the first missing one. On success the binding keeps the root for
 * getRoot and exposes the text views, list and refresh container as final fields.
 */
package com.i3020.merchant.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.R;
import com.welveria.commons.fitwindows.FitWindowsFrameLayout;

public final class SwipeListBinding2 {
  @NonNull
  private final FitWindowsFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private SwipeListBinding2(@NonNull FitWindowsFrameLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public FitWindowsFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static SwipeListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so root is the layout's own top view, which bind
    // needs for its cast.
    View root = inflater.inflate(2131427544, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeListBinding2 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The lookups run title, subtitle, list, refresh container, top frame; a null at any step
    // skips the rest and reports that step's ID.
    missingId: {
      id = 2131230885;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131230888;
      TextView subtitleView = (TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231493;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The top frame must exist for bind to succeed, but no field holds it.
      id = R.id.top;
      FrameLayout topLayout = (FrameLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FitWindowsFrameLayout; any other root type throws
      // ClassCastException.
      return new SwipeListBinding2((FitWindowsFrameLayout) rootView, titleView, subtitleView,
          recyclerView, refreshLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
