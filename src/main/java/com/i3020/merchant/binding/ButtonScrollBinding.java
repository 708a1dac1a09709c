/*
 * Binds a button, two text views and a height-capped scroll view from a linear-layout root using
 * fixed resource IDs. bind is the only way to build an instance. It looks the views up one at a
 * time, stops at the first null result and throws with that ID's resource name; otherwise it
 * passes all four to the private constructor. Each field is final and non-null once construction
 * succeeds, so callers can use them without checks.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.i3020.merchant.widget.MaxHeightScrollView;

public final class ButtonScrollBinding {

  @NonNull
  public final TextView contentView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final MaxHeightScrollView scrollView;

  private ButtonScrollBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView contentView, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView footerView) {
    this.actionButton = actionButton;
    this.contentView = contentView;
    this.scrollView = scrollView;
    this.footerView = footerView;
  }

  @NonNull
  public static ButtonScrollBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The label marks the block that every null lookup leaves early; only a fully successful pass
    // reaches the return.
    missingId: {
      id = 2131230860;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131231576;
      // The cast is to the custom scroll view class, so a plain ScrollView carrying this ID would
      // fail with ClassCastException rather than a missing-view error.
      MaxHeightScrollView scrollView = (MaxHeightScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131232220;
      TextView footerView = (TextView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      return new ButtonScrollBinding((LinearLayout) rootView, actionButton, contentView,
          scrollView, footerView);
    }
    // The message joins a fixed prefix with the resource name; a missing footer, for instance,
    // yields the prefix followed by that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
