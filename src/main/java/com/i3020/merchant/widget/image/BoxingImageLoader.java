/*
 * Adapts Glide to the Boxing media picker's loader interface so that picked local files are shown
 * from filesystem paths. displayRaw loads a full bitmap and reports success or failure to the
 * picker's callback. displayThumbnail loads a center-cropped, placeholder-backed image at the
 * requested size without any callback.
 */
package com.i3020.merchant.widget.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.i3020.merchant.R;

public class BoxingImageLoader implements IBoxingMediaLoader {

    @Override
    public void displayRaw(final ImageView view, final String path, int width, int height,
                              final IBoxingCallback callback) {
        // Boxing passes bare filesystem paths, so the file scheme is added for Glide to resolve
        // them as local files.
        final String url = "file://" + path;

        final BitmapTypeRequest<String> builder = Glide
                .with(view.getContext())
                .load(url).asBitmap();
        // Non-positive sizes leave Glide's own sizing in place rather than forcing a zero or
        // negative override.
        if (width > 0 && height > 0) {
            builder.override(width, height);
        }

        builder.listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning true consumes the error so Glide does not apply its own failure
                // handling; without a callback, Glide handles it as usual.
                if (callback != null) {
                    callback.onFail(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache,
                                    boolean isFirstResource) {
                // Returning false lets Glide set the bitmap itself; returning true, below, means
                // the bitmap was set here, so the view is updated manually before success is
                // reported.
                if (resource == null || callback == null) {
                    return false;
                } else {
                    view.setImageBitmap(resource);
                }
                callback.onSuccess();
                return true;
            }
        });
        builder.into(view);
    }

    @Override
    public void displayThumbnail(ImageView view, String path, int width, int height) {
        String url = "file://" + path;
        try {
            DrawableTypeRequest<String> builder = Glide.with(view.getContext())
                    .load(url);
            builder.placeholder(R.mipmap.ic_photo_default);
            builder.crossFade();
            builder.centerCrop();
            // Width and height are passed unchecked here, unlike in displayRaw.
            builder.override(width, height);
            // An IllegalArgumentException from the request, such as from Glide.with on a destroyed
            // activity, is swallowed, leaving the view as it was.
            builder.into(view);
        } catch (IllegalArgumentException e) {
        }
    }
}
