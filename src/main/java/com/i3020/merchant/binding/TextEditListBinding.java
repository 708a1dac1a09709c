/*
 * Binds a title text view, an edit text and a recycler view from a linear-layout root, each found
 * by resource ID, and keeps the root for getRoot. bind also requires a top frame layout to be
 * present and throws a NullPointerException with the resource name of the first missing ID. No
 * field holds the frame.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

public final class TextEditListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private TextEditListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView, @NonNull FrameLayout topLayout
      ) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in constructor order, and the first null breaks out with id still set to that
    // ID.
    missingId: {
      id = 2131230848;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131231129;
      // The cast to EditText means a plain TextView with this ID would throw ClassCastException
      // instead of the missing-view error.
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout topLayout = (FrameLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // All four lookups have succeeded here.
      return new TextEditListBinding((LinearLayout) rootView, titleView, editText, recyclerView,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
