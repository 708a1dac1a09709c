/*
 * Inflates or binds the prorate_refund layout, a ConstraintLayout with a header text, an item list
 * and a SwipeRefreshLayout, and keeps all three plus the root. Each inflate call ends in bind,
 * which finds the views in a fixed order and throws naming the first one absent.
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

public final class ProrateRefundBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ProrateRefundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull RecyclerView itemList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProrateRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProrateRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the false flag keeps the inflater from
    // attaching, and attachment happens in the next step instead.
    View root = inflater.inflate(R.layout.prorate_refund, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProrateRefundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // If the header and the list exist but this view does not, id is R.id.refresh_layout when
      // the block is left.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ProrateRefundBinding((ConstraintLayout) rootView, headerText, itemList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
