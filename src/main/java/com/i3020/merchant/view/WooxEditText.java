/*
 * Adds nothing to AppCompatEditText beyond the inflation constructor, so layouts can name it.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class WooxEditText extends AppCompatEditText {

    public WooxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
