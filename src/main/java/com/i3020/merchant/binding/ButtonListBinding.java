/*
 * Binds a linear-layout view holding a button, two recycler views and a text view, fetching each
 * by fixed resource ID. bind is the only entry point. It looks the views up in order, stops at the
 * first one absent and throws an exception naming that ID's resource name; otherwise it hands all
 * four to the private constructor. The root is checked only through the cast and is not kept, so
 * the class offers no getRoot.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * All four widget fields are set here and are final, so a binding always reflects the views
   * found at bind time.
   */
  private ButtonListBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView,
      @NonNull TextView footerView) {
    this.actionButton = actionButton;
    this.recyclerView2 = recyclerView2;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's ID, which the
    // error path below turns into a name.
    missingId: {
      id = 2131230860;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231484;
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131231491;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232220;
      TextView footerView = (TextView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the root is another kind of view.
      return new ButtonListBinding((LinearLayout) rootView, actionButton, recyclerView2,
          recyclerView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
