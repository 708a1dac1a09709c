/*
 * Spinner that also notifies its item-selected listener when the already selected position is
 * chosen again, which a base Spinner does not report. The remaining overrides only delegate to the
 * superclass.
 */
package com.i3020.merchant.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

@SuppressLint("AppCompatCustomView")
public class ReSpinner extends Spinner {

    public ReSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setDropDownMenuShown(boolean shown) {
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // Compared before calling super, because afterwards the positions always match. The
        // listener is called by hand only for a repeated pick; the base class reports a new
        // position itself.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position,
                    getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        // Same rule as the two-argument overload: only a re-pick of the current position triggers
        // the manual callback.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position,
                    getSelectedItemId());
        }
    }
}
