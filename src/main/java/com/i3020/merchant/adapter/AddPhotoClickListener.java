/*
 * Click handler for the add-photo cell in a gift row's grid; it asks the adapter to open the photo
 * chooser for this callback's row position and bean.
 */
package com.i3020.merchant.adapter;

import android.view.View;

class AddPhotoClickListener implements View.OnClickListener {
    final PhotoGridCallback callback;

    AddPhotoClickListener(PhotoGridCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.adapter.showPhotoChooser(callback.position, callback.bean);
    }
}
