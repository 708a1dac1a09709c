/*
 * Binds a LinearLayout layout with a back icon and three radio buttons, which become public final
 * fields. bind also requires a FrameLayout under the Material content ID and a RadioGroup to be
 * present. If any of the six views is missing, it throws a NullPointerException naming that view's
 * ID.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.R;

public final class RadioOptionsBinding {
  public final ImageView backIcon;

  public final RadioButton optionOne;

  public final RadioButton optionThree;

  public final RadioButton optionTwo;

  private RadioOptionsBinding(LinearLayout rootView, ImageView backIcon, FrameLayout content,
      RadioGroup optionGroup, RadioButton optionOne, RadioButton optionThree,
      RadioButton optionTwo) {
    this.backIcon = backIcon;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
  }

  /**
   * Six lookups in a fixed order: icon, content frame, group, then the three buttons. The first
   * absent view in that order is the one reported.
   */
  public static RadioOptionsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131230845;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // The content frame's ID comes from the Material R class rather than a literal, so the
      // layout must use that id name.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = 2131231089;
      RadioGroup optionGroup = rootView.findViewById(id);
      if (optionGroup == null) {
        break missingId;
      }

      id = 2131231465;
      RadioButton optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131231466;
      RadioButton optionThree = rootView.findViewById(id);
      if (optionThree == null) {
        break missingId;
      }

      id = 2131231467;
      RadioButton optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      // The RadioButton arguments go one, three, two, matching the constructor's parameter order.
      // All three share a type, so a positional swap would still compile.
      return new RadioOptionsBinding((LinearLayout) rootView, backIcon, content, optionGroup,
          optionOne, optionThree, optionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
