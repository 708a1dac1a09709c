/*
 * Converts dp to pixels from the display density and reads the screen width in pixels.
 */
package com.i3020.merchant.util;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 18 dp at
        // density 2.75 is 49.5, which becomes 50.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * 按系统屏幕密度换算
     */
    public static float dp2px(float dp) {
        // Uses the system resources, so no Context is needed, and returns the unrounded float.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
