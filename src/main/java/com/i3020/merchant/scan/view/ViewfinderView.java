/*
 * Paints the scanner overlay on every draw, reading the framing rectangle from CameraManager.get()
 * each pass so it follows any change in the frame. onDraw draws the mask, the corners, a moving
 * scan line, the hint text and any pending result points. It then schedules its own redraw of the
 * frame area, which keeps the line moving. The decode thread feeds points through
 * addPossibleResultPoint, and onDraw swaps in an empty list before drawing the old one, so each
 * point shows for one frame.
 */
package com.i3020.merchant.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.i3020.merchant.scan.DensityUtils;
import com.i3020.merchant.scan.camera.CameraManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: darkens everything outside the scan square, marks its corners,
 * runs a scan line down it and shows a hint below it. Points ZXing thinks it has found flash as dots.
 */
public final class ViewfinderView extends View {

    /**
     * Delay before the next redraw of the frame area; 16 ms gives roughly 60 frames per second for
     * the scan line.
     */
    private static final long ANIMATION_DELAY = 16L;
    /**
     * ARGB colors for Paint.setColor: the top byte is alpha, so the mask is a translucent dark
     * layer and the dots are partly transparent.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF1E88E5;
    private static final int POINT_COLOR = 0xC0FFFF00;

    /**
     * One Paint is reused for every element, and each section sets its own color before drawing,
     * so the order of setColor calls matters.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner arm length, arm thickness and the scan line's step per frame, converted from dp to
     * pixels once in the constructor; cornerWidth also sets the line's inset and thickness and the
     * dot radius.
     */
    private final int cornerLength;
    private final int cornerWidth;
    private final int lineStep;
    /**
     * Filled by the decode thread and replaced with a fresh list by onDraw, so each batch of
     * points is drawn in a single frame.
     */
    private List<ResultPoint> possibleResultPoints = new ArrayList<>();
    private String notifyInfo = "将二维码放入框内即可自动扫描";
    /**
     * The scan line's current y in view pixels, kept between draws; any value outside the frame is
     * reset to frame.top on the next draw.
     */
    private int lineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerLength = DensityUtils.dpToPx(context, 18);
        cornerWidth = DensityUtils.dpToPx(context, 4);
        lineStep = DensityUtils.dpToPx(context, 3);
        paint.setTextSize(DensityUtils.dpToPx(context, 14));
    }

    public void setNotifyInfo(String notifyInfo) {
        this.notifyInfo = notifyInfo;
        // invalidate() redraws the whole view, while the animation loop redraws only the frame
        // rectangle, so without this a new hint below the frame would not appear.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.get();
        Rect frame = manager == null ? null : manager.getFramingRect();
        // With no camera manager or framing rect nothing is drawn and no next frame is scheduled,
        // so the animation stops until something invalidates the view again, for example
        // drawViewfinder.
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four rectangles cover the area around the frame: a full-width band above it, strips to
        // its left and right, and a full-width band below it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // Each corner gets two rectangles, a horizontal arm cornerLength wide and a vertical arm
        // cornerLength tall, both cornerWidth thick and drawn inside the frame edges.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The scan line moves down a few pixels each frame and starts again at the top.
        if (lineTop < frame.top || lineTop > frame.bottom - lineStep) {
            // Resets when lineTop is above the frame or would step past its bottom. With top 100,
            // bottom 400 and step 9 the line runs 100, 109, … 397, and then 397 > 391 sends it
            // back to 100.
            lineTop = frame.top;
        } else {
            lineTop += lineStep;
        }
        // The line is cornerWidth/2 thick and inset by cornerWidth on each side, so it runs
        // between the corner arms.
        canvas.drawRect(frame.left + cornerWidth, lineTop, frame.right - cornerWidth, lineTop + cornerWidth / 2f, paint);

        if (notifyInfo != null) {
            paint.setColor(0xFFFFFFFF);
            float textWidth = paint.measureText(notifyInfo);
            // Centred across the whole view width, with the baseline two text sizes below the
            // frame's bottom edge.
            canvas.drawText(notifyInfo, (width - textWidth) / 2, frame.bottom + paint.getTextSize() * 2, paint);
        }

        List<ResultPoint> points = possibleResultPoints;
        if (!points.isEmpty()) {
            possibleResultPoints = new ArrayList<>();
            paint.setColor(POINT_COLOR);
            synchronized (points) {
                for (ResultPoint point : points) {
                    // Point coordinates are taken as offsets from the frame's top-left corner;
                    // each dot has radius cornerWidth.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), cornerWidth, paint);
                }
            }
        }
        // Schedules the next frame but invalidates only the frame rectangle, which is enough to
        // move the scan line and clear old dots.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * Redraws the frame, e.g. after a scan when the preview restarts.
     */
    public void drawViewfinder() {
        invalidate();
    }

    /**
     * Called from the decode thread.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        // Adds under the list's own lock, the same lock onDraw holds while it iterates a list it
        // has just swapped out.
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
        }
    }
}
