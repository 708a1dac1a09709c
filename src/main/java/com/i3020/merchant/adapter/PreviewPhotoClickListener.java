/*
 * Opens ImgBrowseActivity for one photo of a gift row, passing the path stored at this index of
 * the bean's imgList as the imgPath extra.
 */
package com.i3020.merchant.adapter;

import android.content.Intent;
import android.view.View;

import com.i3020.merchant.activity.ImgBrowseActivity;
import com.i3020.merchant.util.LogUtils;

class PreviewPhotoClickListener implements View.OnClickListener {
    final PhotoGridCallback callback;
    final int imageIndex;

    PreviewPhotoClickListener(PhotoGridCallback callback, int imageIndex) {
        this.callback = callback;
        this.imageIndex = imageIndex;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as an index no longer in imgList or the activity failing to start, is
        // logged and swallowed, so the tap does nothing.
        try {
            Intent intent = new Intent(callback.adapter.context, ImgBrowseActivity
                    .class);
            intent.putExtra("imgPath", callback.bean.imgList.get
                    (imageIndex));
            callback.adapter.context.startActivity(intent);
        } catch (Exception ex) {
            LogUtils.logError(ex.toString());
            ex.printStackTrace();
        }
    }
}
