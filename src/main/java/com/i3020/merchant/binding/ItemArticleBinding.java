/*
 * Binds a ConstraintLayout row that shows a round avatar image and a name text, keeping both and
 * the root. bind looks up the avatar and then the name, and throws with the id of whichever is
 * missing first.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i3020.merchant.R;
import com.welveria.circle.CircleImageView;

public final class ItemArticleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_image;
      // findViewById is generic, so if the view under this id is not a CircleImageView the
      // assignment throws ClassCastException instead of breaking out.
      CircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // The name text is read from the fourth_text id; renaming that id in the layout means
      // changing this lookup.
      id = R.id.fourth_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemArticleBinding((ConstraintLayout) rootView, avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
