// Stands in for Boxing's BoxingMediaLoader (com.bilibili.boxing, not served): holds the app's image loader, which
// the picker screen uses to draw its thumbnails.
package com.bilibili.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();
    private IBoxingMediaLoader loader;

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        if (loader == null) {
            throw new IllegalStateException("init method should be called first");
        }
        loader.displayThumbnail(img, absPath, width, height);
    }
}
