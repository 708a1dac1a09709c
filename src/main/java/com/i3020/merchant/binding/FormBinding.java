/*
 * Binds a form whose root is a LinearLayout and exposes a back icon, two buttons, two text inputs
 * and a ReSpinner as public final fields. bind also requires a ScrollView under the Material
 * container ID before it will build the object. No getRoot accessor exists here, so callers keep
 * their own reference to the root view.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.R;
import com.i3020.merchant.view.ReSpinner;

public final class FormBinding {
  public final ImageView backIcon;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final EditText nameInput;

  public final EditText valueInput;

  public final ReSpinner spinner;

  private FormBinding(LinearLayout rootView, ImageView backIcon, Button primaryButton,
      Button secondaryButton, ScrollView container, EditText nameInput, EditText valueInput,
      ReSpinner spinner) {
    this.backIcon = backIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.nameInput = nameInput;
    this.valueInput = valueInput;
    this.spinner = spinner;
  }

  /**
   * Each result is cast at assignment because findViewById is generic. A view found under an ID
   * but of another class, for example a TextView where an EditText is expected, throws
   * ClassCastException instead of the missing-view error.
   */
  public static FormBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131230845;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131230853;
      Button primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131230883;
      Button secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The ScrollView is found through the Material library's container ID, and its absence stops
      // binding like any other child.
      id = R.id.container;
      ScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131231133;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131231134;
      EditText valueInput = rootView.findViewById(id);
      if (valueInput == null) {
        break missingId;
      }

      id = 2131231636;
      ReSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the root is another
      // ViewGroup. This runs only after all seven children were found.
      return new FormBinding((LinearLayout) rootView, backIcon, primaryButton, secondaryButton,
          container, nameInput, valueInput, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
