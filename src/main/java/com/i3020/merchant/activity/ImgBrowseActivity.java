/*
 * Full-screen zoomable viewer for one image. A local path in imgPath takes precedence over a URL
 * in urlStr, and tapping the image closes the screen. Glide loads either source with the memory
 * cache on and the disk cache off.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.view.ZoomImageView;

import java.io.File;

public class ImgBrowseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);

        return R.layout.activity_img_browse;
    }

    @Override
    public void initData() {
        ZoomImageView iv_img = (ZoomImageView) findViewById(R.id.iv_img);
        Intent intent = getIntent();
        String urlStr = intent.getStringExtra("urlStr");
        String imgPath = intent.getStringExtra("imgPath");
        if (!TextUtils.isEmpty(imgPath)) {
            Uri imgUri;
            // From API 24 the file goes through the app's FileProvider authority, which must cover
            // the file's directory or getUriForFile throws. Older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                imgUri = FileProvider.getUriForFile(context, "com.i3020.merchant.provider", new File(imgPath));
            } else {
                imgUri = Uri.fromFile(new File(imgPath));
            }

            // DiskCacheStrategy.NONE stores nothing on disk, so every open loads the source again;
            // skipMemoryCache(false) keeps the memory cache in use.
            DrawableTypeRequest<Uri> builder = Glide.with(getApplicationContext()).load(imgUri);
            builder.skipMemoryCache(false);
            builder.diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.into(iv_img);

        } else if (!TextUtils.isEmpty(urlStr)) {
            DrawableTypeRequest<String> builder = Glide.with(getApplicationContext()).load(urlStr);
            builder.skipMemoryCache(false);
            builder.diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.into(iv_img);
        }

        // With neither extra set, nothing is loaded, but a tap still closes the screen.
        iv_img.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    private void onBackClick(View view) {
        finish();
    }

}
