/*
 * Binds a LinearLayout row with an icon image and a caption text and exposes only those two views.
 * bind finds the icon, then the caption, and throws naming the first id that is absent.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.i3020.merchant.R;

public final class ItemAuthBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  private ItemAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView captionText) {
    this.iconImage = iconImage;
    this.captionText = captionText;
  }

  @NonNull
  public static ItemAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // If the icon exists but the caption does not, id now holds R.id.caption_text and that name
      // appears in the message.
      id = R.id.caption_text;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; any other root type
      // throws ClassCastException.
      return new ItemAuthBinding((LinearLayout) rootView, iconImage, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
