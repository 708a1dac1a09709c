/*
 * Once a positive radius is set, clips drawing to a rounded rectangle the size of the view;
 * without one it draws as a plain image view.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners.
 */
public class WooxRadiusImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public WooxRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds all four corners by radiusDp, e.g. 15 dp is 45 px at density 3.
     */
    public void setCornerAndPosition(int radiusDp) {
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            // Rebuilt on every draw, so the clip follows the current view size.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // Save and restore keep the clip from reaching anything else drawn later on this
            // canvas.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
