package com.i3020.merchant.widget.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.boxing.e.c_2;
import com.bumptech.glide.g;
import com.bumptech.glide.request.g.j;
import com.i3020.merchant.R;

public class BoxingImageLoader implements c_2 {

    @Override
    public void a(final ImageView view, final String path, int width, int height,
                              final com.bilibili.boxing.e.a callback) {
        final String url = "file://" + path;

        final com.bumptech.glide.a builder = g
                .u(view.getContext())
                .w(url).K();
        // A size is passed on only when both dimensions are positive; a zero or negative width or
        // height skips this call.
        if (width > 0 && height > 0) {
            builder.C(width, height);
        }

        builder.B(new com.bumptech.glide.request.c_2<String, Bitmap>() {
            @Override
            public boolean b(Exception e, String model, j<Bitmap> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.a(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean a(Bitmap resource, String model, j<Bitmap> target, boolean isFromMemoryCache,
                                    boolean isFirstResource) {
                // With no bitmap or no callback this returns false and sets nothing here.
                // Otherwise the bitmap is set on the view directly, then onSuccess runs.
                if (resource == null || callback == null) {
                    return false;
                } else {
                    view.setImageBitmap(resource);
                }
                callback.onSuccess();
                return true;
            }
        });
        builder.k(view);
    }

    @Override
    public void b(ImageView view, String path, int width, int height) {
        String url = "file://" + path;
        // An IllegalArgumentException from building this request is swallowed, and the view is
        // left as it was.
        try {
            com.bumptech.glide.c_2 builder = g.u(view.getContext())
                    .w(url);
            builder.F(R.mipmap.ic_photo_default);
            builder.y();
            builder.w();
            builder.E(width, height);
            builder.k(view);
        } catch (IllegalArgumentException e) {
        }
    }
}
