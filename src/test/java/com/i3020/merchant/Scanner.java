package com.i3020.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.i3020.merchant.scan.camera.CameraManager;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

/**
 * The host's side of the scanner (scan/CaptureActivity): media info for its beep (res/raw/beep.wav),
 * the preview surface coming up, and a camera frame holding a QR code, handed to the app's own
 * preview callback so its own decoder reads it.
 */
public final class Scanner {

    private Scanner() {
    }

    /** Call before starting CaptureActivity: the host's MediaPlayer knows no media of its own. */
    public static void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The preview surface comes up, as the system reports it once the screen shows. */
    public static void surfaceCreated(Activity capture) {
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }
        StandIns.later(100);
    }

    /** Holds a QR code of text in front of the camera: the next preview frame (NV21, landscape) shows it. */
    public static void show(Activity capture, String text) throws Exception {
        surfaceCreated(capture);
        Camera camera = CameraManager.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        // the app turns the frame a quarter clockwise; draw the code upright in that portrait view
        int side = Math.min(width, height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int px = height - 1 - y - (height - side) / 2, py = x - (width - side) / 2;
                boolean dark = px >= 0 && py >= 0 && px < side && py < side && code.get(px, py);
                frame[x + y * width] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        StandIns.waitFor(capture::isFinishing);
    }
}
