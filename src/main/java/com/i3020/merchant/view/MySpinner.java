/*
 * Spinner whose dialog choice handler selects the picked position and then closes the dialog.
 */
package com.i3020.merchant.view;

import android.content.DialogInterface;
import android.widget.Spinner;

public class MySpinner extends Spinner {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        setSelection(which);
        dialog.dismiss();
    }

    protected MySpinner() {
        super(null);
    }
}
