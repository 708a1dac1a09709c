/*
 * Click handler for one photo's delete control; it passes its stored image index to the adapter's
 * removeImage, along with the callback's grid, row position and bean, so the lists are updated and
 * the grid redrawn.
 */
package com.i3020.merchant.adapter;

import android.view.View;

class DeletePhotoClickListener implements View.OnClickListener {
    final PhotoGridCallback callback;
    final int imageIndex;

    DeletePhotoClickListener(PhotoGridCallback callback, int imageIndex) {
        this.callback = callback;
        this.imageIndex = imageIndex;
    }

    @Override
    public void onClick(View v) {
        callback.adapter.removeImage(callback.grid, imageIndex, callback.position, callback.bean);
    }
}
