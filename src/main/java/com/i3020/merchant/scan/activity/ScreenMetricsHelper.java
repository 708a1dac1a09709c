/*
 * Static form of the application's metric setup for any Context. It stores the pixel width in
 * DensityUtils.screenWidth and then passes the width, followed by the height, to
 * setScreenDimension.
 */
package com.i3020.merchant.scan.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import com.i3020.merchant.scan.DensityUtils;

public class ScreenMetricsHelper {

   public static void initScreenMetrics(Context context) {
       // A null context returns at once, before any resources are read.
       if(context == null) return;

      // density, densityDpi and screenHeight are read into locals only; just the pixel width and
      // height reach DensityUtils.
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      float density = displayMetrics.density;
      int densityDpi = displayMetrics.densityDpi;

      DensityUtils.screenWidth = displayMetrics.widthPixels;
      int screenHeight = displayMetrics.heightPixels;

      DensityUtils.setScreenDimension(context, displayMetrics.widthPixels);
      DensityUtils.setScreenDimension(context, displayMetrics.heightPixels);
   }
}
