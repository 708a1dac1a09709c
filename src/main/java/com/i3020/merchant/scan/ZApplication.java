/*
 * Records the screen size for DensityUtils once per process start. onCreate calls super first and
 * then initScreenMetrics. That method stores the pixel width in DensityUtils.screenWidth and then
 * passes the width, followed by the height, to setScreenDimension.
 */
package com.i3020.merchant.scan;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * @ClassName ZApplication
 */
public class ZApplication extends Application {

    private void initScreenMetrics() {

        // Only the pixel width and height reach DensityUtils; density, densityDpi and screenHeight
        // are read into locals only.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;

        DensityUtils.screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        DensityUtils.setScreenDimension(getApplicationContext(), displayMetrics.widthPixels);
        DensityUtils.setScreenDimension(getApplicationContext(), displayMetrics.heightPixels);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initScreenMetrics();
    }
}
