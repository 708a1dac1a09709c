/*
 * Inflates or binds the prorate_income layout, a ConstraintLayout with a summary text, two extra
 * texts, an item list and a SwipeRefreshLayout. Both inflate overloads end in bind, which looks up
 * the five views in order and throws naming the first one missing. The binding keeps the root, the
 * summary, the list and the refresh layout for callers.
 */
package com.i3020.merchant.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i3020.merchant.R;

public final class ProrateIncomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ProrateIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summaryText,
      @NonNull TextView firstExtraText, @NonNull TextView secondExtraText,
      @NonNull RecyclerView itemList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProrateIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and false, so the view is inflated without layout
    // params from a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProrateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout params
    // without attaching it; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.prorate_income, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProrateIncomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.summary_text;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.first_extra_text;
      TextView firstExtraText = rootView.findViewById(id);
      if (firstExtraText == null) {
        break missingId;
      }

      id = R.id.second_extra_text;
      TextView secondExtraText = rootView.findViewById(id);
      if (secondExtraText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // The refresh layout is checked last, so a layout missing it still passes the four earlier
      // lookups before failing with refresh_layout named.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ProrateIncomeBinding((ConstraintLayout) rootView, summaryText, firstExtraText,
          secondExtraText, itemList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
