/*
 * Binds a ConstraintLayout screen with a title text, a search input and two RecyclerViews, all
 * exposed as fields along with the root. bind also requires a FrameLayout under the Material top
 * ID. If any of the five is absent, it throws a NullPointerException naming the first one in
 * lookup order.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

public final class SearchListsBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView firstList;

  public final EditText searchInput;

  public final RecyclerView secondList;

  public final TextView titleView;

  private SearchListsBinding(ConstraintLayout rootView, RecyclerView firstList,
      EditText searchInput, RecyclerView secondList, FrameLayout topFrame, TextView titleView) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.searchInput = searchInput;
    this.secondList = secondList;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run title, search input, first list, second list, top frame, which differs from the
   * constructor's parameter order. The two RecyclerView arguments share a type, so their positions
   * must be kept straight by hand.
   */
  public static SearchListsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131230848;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131231129;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231486;
      RecyclerView firstList = rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131231489;
      RecyclerView secondList = rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      // The top frame's ID is taken from the Material R class, not a literal.
      id = R.id.top;
      FrameLayout topFrame = rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new SearchListsBinding((ConstraintLayout) rootView, firstList, searchInput, secondList,
          topFrame, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
