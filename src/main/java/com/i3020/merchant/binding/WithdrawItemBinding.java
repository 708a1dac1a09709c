/*
 * Looks up two TextViews under a given root and keeps them in final fields. bind checks the title
 * first, then the value, and throws a NullPointerException naming the resource of the first lookup
 * that returns null.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.R;

/**
 * View binding for a row with a LinearLayout root holding a title and a value text.
 */
public final class WithdrawItemBinding {

    public final TextView titleLabel;
    public final TextView valueLabel;

    private WithdrawItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleLabel,
            @NonNull TextView valueLabel) {
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    @NonNull
    public static WithdrawItemBinding bind(@NonNull View rootView) {
        int id;
        // The title id comes from the Material library's R class rather than a numeric literal, so
        // the layout must use exactly that id.
        id = R.id.title;
        final TextView titleLabel = rootView.findViewById(id);
        if (titleLabel == null) throw missing(rootView, id);

        id = 2131232285;
        final TextView valueLabel = rootView.findViewById(id);
        if (valueLabel == null) throw missing(rootView, id);

        // The cast requires the root to be a LinearLayout; any other view type throws
        // ClassCastException after both lookups have already succeeded.
        return new WithdrawItemBinding((LinearLayout) rootView, titleLabel, valueLabel);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
