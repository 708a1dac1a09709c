/*
 * Binds a detail screen built on a linear-layout root. It finds two image views, two nested linear
 * layouts, a constraint layout, a scroll view and five text views, each by resource ID. bind
 * resolves all eleven IDs in a fixed order and throws with the resource name of the first one not
 * present, so a returned binding has every public field set. The constructor receives the views
 * bind found and sets the public fields from them. Callers read those fields directly to fill the
 * screen.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;

public final class DetailBinding {

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order matches the lookup order in bind. Several parameters share a type, so a
   * changed list must stay in step with bind, or one view silently lands in another's slot.
   */
  private DetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView contentView, @NonNull TextView detailView, @NonNull TextView footerView) {
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Every null result below breaks out of this block with id unchanged, so the error path
    // reports exactly the view that was missing.
    missingId: {
      id = 2131230845;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131230857;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131230889;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131230895;
      ImageView avatarImage = (ImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131230944;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This ID comes from the library's R class yet is cast to ScrollView; whatever view carries
      // it in this layout must be a ScrollView or the cast throws.
      id = R.id.content;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The five text views are looked up in the order they are passed to the constructor, title
      // first and footer last.
      id = 2131232116;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131232117;
      TextView subtitleView = (TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131232118;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131232119;
      TextView detailView = (TextView) rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = 2131232120;
      TextView footerView = (TextView) rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null views.
      return new DetailBinding((LinearLayout) rootView, imageView, topLayout, bottomLayout,
          avatarImage, contentLayout, scrollView, titleView, subtitleView, contentView, detailView,
          footerView);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
