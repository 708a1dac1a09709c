/*
 * Keeps one Matrix as the image transform. fitImage resets it to fit and centre whenever the image
 * or view size changes; pinch and drag compose onto it, and applyMatrix then shifts it back over
 * the view. fitScale records the fit level, which is the zoom floor, and MAX_SCALE times fitScale
 * is the ceiling. Touches go to the scale detector first, and to the gesture detector only while
 * no pinch is in progress.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image fitted to the view; two fingers zoom it up to four times, one finger drags it and
 * a double tap fits it again. A single tap is passed to the click listener.
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * Counted relative to fitScale, not to the drawable's own pixel size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float fitScale = 1f;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix
        // instead of fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the new absolute scale; with fitScale 0.5, scale 1.8 and factor 1.5 the
                // result 2.7 is cut to 2.0, so the ratio applied below is 2.0 / 1.8.
                float target = Math.max(fitScale, Math.min(fitScale * MAX_SCALE, scale * factor));
                // Scaling by the ratio about the pinch focus keeps that point under the fingers.
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The scroll distances are the previous position minus the current one, so they
                // are negated to move the image with the finger.
                matrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fitImage();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set an image before this view's fields exist.
        if (scaleDetector != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // There is nothing to fit before layout, or for a drawable with no intrinsic size such as
        // a solid colour.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio makes the whole image fit; a 1080x1920 view and a 2000x1000 image give
        // min(0.54, 1.92) = 0.54, and the image is then centred 690 px down.
        fitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(fitScale, fitScale);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * fitScale) / 2,
                (getHeight() - d.getIntrinsicHeight() * fitScale) / 2);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reading X alone is enough, because this matrix is only scaled equally on both axes and
        // translated, never rotated.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the image over the view: centred when smaller than it, edge to edge when larger.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) return;
        // Maps the image bounds through the matrix to find where the image lands in the view.
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            // Smaller than the view: centre it; a 540 px wide image at left 100 in a 1080 px view
            // gets dx = 270 - 100 = 170.
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            // Larger than the view: close any gap left at the left or right edge.
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Always consumes the event, so every event of a gesture keeps arriving here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
