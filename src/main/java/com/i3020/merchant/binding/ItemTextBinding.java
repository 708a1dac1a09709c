/*
 * Wraps a root view that is itself a TextView, with no child lookups, and exposes it as rootText.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemTextBinding {
  @NonNull
  public final TextView rootText;

  private ItemTextBinding(@NonNull TextView rootView, @NonNull TextView rootText) {
    this.rootText = rootText;
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other kind of view.
    TextView rootText = (TextView) rootView;

    return new ItemTextBinding((TextView) rootView, rootText);
  }
}
