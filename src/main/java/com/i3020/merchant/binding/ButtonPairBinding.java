/*
 * Collects two buttons and two text views from a linear-layout view by resource ID into final
 * public fields. bind looks them up in a fixed order. It either returns a binding with every field
 * non-null or throws a NullPointerException carrying the resource name of the first ID not found.
 * One lookup uses an ID constant from the imported library's R class rather than a numeric
 * literal, and lookup works the same way for both.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class ButtonPairBinding {

  @NonNull
  public final TextView contentView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final Button negativeButton;

  private ButtonPairBinding(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
      @NonNull Button negativeButton, @NonNull TextView contentView, @NonNull TextView footerView) {
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.contentView = contentView;
    this.footerView = footerView;
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup leaves id at the failing value and breaks here, so the later lookups are
    // skipped.
    missingId: {
      id = 2131230874;
      Button positiveButton = (Button) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131230841;
      Button negativeButton = (Button) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this library ID must be used by a
      // view inside this layout to be found.
      id = R.id.content;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131232220;
      TextView footerView = (TextView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      return new ButtonPairBinding((LinearLayout) rootView, positiveButton, negativeButton,
          contentView, footerView);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
