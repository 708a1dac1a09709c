package com.i3020.merchant.scan;

import android.content.Context;

import com.i3020.merchant.util.DensityUtil;

/**
 * Screen size in pixels, set once at start-up, and dp conversion.
 */
public class DensityUtils {

    public static int screenWidth;
    public static int screenHeight;

    /**
     * Records one side of the screen; the longer side seen is kept as the height.
     */
    public static void setScreenDimension(Context context, int pixels) {
        if (pixels > screenHeight) {
            screenHeight = pixels;
        }
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
