/*
 * Keeps one process-wide camera session for the scanner: init builds the single instance,
 * openDriver opens and configures the back camera, startPreview and stopPreview switch the
 * preview, and closeDriver releases it. configure picks the preview size closest to the screen and
 * records both resolutions, which getFramingRect and getFramingRectInPreview turn into the scan
 * square on screen and in a turned frame. Frames and focus results reach a Handler one at a time
 * through the two callback objects, and stopPreview clears their handlers so nothing more is sent.
 */
package com.i3020.merchant.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.i3020.merchant.scan.DensityUtils;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera in portrait, runs its preview on a SurfaceHolder and hands single preview
 * frames and autofocus results to a Handler. The scan frame is a square in the middle of the screen.
 */
public final class CameraManager {

    /**
     * Delay before an autofocus result is posted, which spaces out repeated focus requests; a
     * focus finishing at 0 ms reaches the handler at 1500 ms.
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private static CameraManager cameraManager;
    /**
     * Static, so getCamera and every openDriver call see the same camera; null means closed.
     */
    private static Camera camera;

    private final Context context;
    private final PreviewCallback previewCallback = new PreviewCallback();
    private final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    private Point screenResolution;
    private Point cameraResolution;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean previewing;

    /**
     * Later calls are ignored; only the application context is stored, so no activity is held.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    /**
     * Null until init has run.
     */
    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * The open camera, or null when none is open.
     */
    public static Camera getCamera() {
        return camera;
    }

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Returns at once when a camera is already open. If setting the display or configuring fails,
     * the camera is released and the error rethrown, leaving camera null so a later call can
     * retry.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        Camera opened = Camera.open();
        if (opened == null) {
            throw new IOException("no back camera");
        }
        try {
            opened.setPreviewDisplay(holder);
            configure(opened);
        } catch (IOException | RuntimeException e) {
            opened.release();
            throw e;
        }
        // Assigned only after configuration has succeeded.
        camera = opened;
    }

    /**
     * Also drops the cached scan squares, so the next open recomputes them from the new
     * resolutions.
     */
    public void closeDriver() {
        if (camera != null) {
            if (previewing) {
                stopPreview();
            }
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    private void configure(Camera cam) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // DensityUtils values win when set; otherwise the display metrics are used.
        int width = DensityUtils.screenWidth > 0 ? DensityUtils.screenWidth : dm.widthPixels;
        int height = DensityUtils.screenHeight > 0 ? DensityUtils.screenHeight : dm.heightPixels;
        screenResolution = new Point(width, height);
        Camera.Parameters parameters = cam.getParameters();
        // Camera sizes are landscape; the screen is held in portrait.
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Score is how far the size's long and short sides are from the screen's; on a
                // 1080x1920 screen 1920x1080 scores 0 and 1280x720 scores 640 + 360 = 1000. The
                // first size with the lowest score wins.
                long diff = Math.abs((long) size.width - Math.max(width, height))
                        + Math.abs((long) size.height - Math.min(width, height));
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            cameraResolution = new Point(best.width, best.height);
        } else {
            // Without a size list the camera's current preview size is kept.
            Camera.Size size = parameters.getPreviewSize();
            cameraResolution = new Point(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus mode is set only when listed; otherwise the camera's default mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        cam.setParameters(parameters);
        // Turns only the on-screen preview upright; frames passed to preview callbacks stay
        // landscape, which is why the decoder turns them itself.
        cam.setDisplayOrientation(90);
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // The frame callback is removed before stopping and both handlers are cleared, so a
            // late frame or focus result posts nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * Sets the flag without touching the camera.
     */
    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    /**
     * Frames are asked for one at a time, so the callback removes itself after each frame.
     */
    public boolean isOneShotPreview() {
        return true;
    }

    public PreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    public AutoFocusCallback getAutoFocusCallback() {
        return autoFocusCallback;
    }

    /**
     * The next preview frame goes to handler as message what, with the frame size as arg1 x arg2.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        // Does nothing when the camera is closed or not previewing, so the handler then receives
        // no frame.
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, what);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // Focus is not supported or the camera is busy: scanning goes on unfocused.
            }
        }
    }

    /**
     * The scan square on screen: 5/8 of the shorter side, centred, e.g. 675 px on a 1080 px wide
     * screen.
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            if (screenResolution == null) {
                return null;
            }
            // Integer math; on 1080x1920 the side is 675, left (1080 - 675) / 2 = 202 and top
            // (1920 - 675) / 2 = 622, giving 202,622 to 877,1297.
            int side = Math.min(screenResolution.x, screenResolution.y) * 5 / 8;
            int left = (screenResolution.x - side) / 2;
            int top = (screenResolution.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The scan square in the coordinates of a frame already turned to portrait.
     */
    public Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect rect = getFramingRect();
            if (rect == null || cameraResolution == null) {
                return null;
            }
            Rect r = new Rect(rect);
            // Screen x maps onto the turned frame's width, which is the camera height, and screen
            // y onto its height, the camera width. With a 1280x720 camera on a 1080x1920 screen:
            // left 202*720/1080 = 134, right 584, top 622*1280/1920 = 414, bottom 864.
            r.left = rect.left * cameraResolution.y / screenResolution.x;
            r.right = rect.right * cameraResolution.y / screenResolution.x;
            r.top = rect.top * cameraResolution.x / screenResolution.y;
            r.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            framingRectInPreview = r;
        }
        return framingRectInPreview;
    }

    /**
     * Crops a portrait frame to the scan square.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            // Without a scan square the whole frame is decoded.
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        // Clamped so the crop stays inside the frame; a rect with left 100 and width 700 on a
        // frame 720 wide gives w = min(700, 620) = 620.
        int left = Math.max(0, Math.min(rect.left, width - 1));
        int top = Math.max(0, Math.min(rect.top, height - 1));
        int w = Math.min(rect.width(), width - left);
        int h = Math.min(rect.height(), height - top);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false);
    }

    /**
     * Hands one preview frame to the handler set last, then forgets it.
     */
    public final class PreviewCallback implements Camera.PreviewCallback {
        private Handler handler;
        private int what;

        public void setHandler(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            // arg1 and arg2 carry the landscape camera width and height; frames that arrive before
            // configure has set cameraResolution are dropped.
            if (handler != null && cameraResolution != null) {
                handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data)
                        .sendToTarget();
                // Clearing the handler makes each setHandler good for one frame only, matching the
                // one-shot camera callback.
                handler = null;
            }
        }
    }

    /**
     * Tells the handler to focus again after a pause, so focusing repeats while scanning.
     */
    public static final class AutoFocusCallback implements Camera.AutoFocusCallback {
        /**
         * Static, so it needs no CameraManager instance.
         */
        private Handler handler;
        private int what;

        public void setHandler(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        @Override
        public void onAutoFocus(boolean success, Camera cam) {
            if (handler != null) {
                // success travels as the message obj, boxed as a Boolean.
                Message message = handler.obtainMessage(what, success);
                handler.sendMessageDelayed(message, AUTO_FOCUS_INTERVAL_MS);
                handler = null;
            }
        }
    }
}
