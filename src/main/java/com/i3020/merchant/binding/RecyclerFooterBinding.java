/*
 * Binds a ConstraintLayout root holding a RecyclerView and a footer text view, and exposes both
 * and the root. bind resolves the list first, then the text, and throws a NullPointerException
 * naming the first one absent.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFooterBinding {
  private final ConstraintLayout rootView;

  public final TextView footerView;

  public final RecyclerView listView;

  private RecyclerFooterBinding(ConstraintLayout rootView, TextView footerView,
      RecyclerView listView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.listView = listView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only one missing ID is reported per call, and the list is checked first, so fixing it may
   * reveal a missing footer on the next run.
   */
  public static RecyclerFooterBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131231483;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231720;
      TextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // The constructor takes footer before list; they differ in type, so a swap would not
      // compile.
      return new RecyclerFooterBinding((ConstraintLayout) rootView, footerView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
