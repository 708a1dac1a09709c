// Stands in for Boxing's IBoxingMediaLoader (com.bilibili.boxing.loader, not served): the app's way of drawing
// a picked file into an ImageView.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
