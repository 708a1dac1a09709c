/*
 * Drives a scan loop between the main thread and one decode thread. The constructor builds ZXing
 * hints, starts the decode thread and the preview, and requests the first frame; each frame goes
 * to the decode thread, which turns, crops and decodes it and answers with decode_succeeded or
 * decode_failed. A failure asks for the next frame, while a success hands the result and a
 * thumbnail to the fragment and stops asking until restart_preview. state decides whether focus
 * requests repeat and whether a restart takes effect, and quitSynchronously ends the loop.
 */
package com.i3020.merchant.scan.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.i3020.merchant.R;
import com.i3020.merchant.scan.activity.CaptureFragment;
import com.i3020.merchant.scan.camera.CameraManager;
import com.i3020.merchant.scan.view.ViewfinderView;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the scan on the main thread: asks the camera for a frame, has a decode thread read it with
 * ZXing, and hands a found code to the fragment. After a success the preview waits until
 * restart_preview is sent.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * PREVIEW: frames are being decoded. SUCCESS: a code was found and the loop waits. DONE: quit.
     */
    private static final int PREVIEW = 0;
    private static final int SUCCESS = 1;
    private static final int DONE = 2;

    private final CaptureFragment fragment;
    private final DecodeThread decodeThread;
    private int state;

    /**
     * @param decodeFormats null reads QR codes and the common barcodes
     * @param characterSet  null lets ZXing guess
     */
    public CaptureActivityHandler(CaptureFragment fragment, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet, final ViewfinderView viewfinderView) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Default set, used when decodeFormats is null or empty; a non-empty vector replaces it
        // entirely.
        Set<BarcodeFormat> formats = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.UPC_E);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            formats = EnumSet.copyOf(decodeFormats);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (viewfinderView != null) {
            // ZXing calls this from the decode thread while it works, so addPossibleResultPoint
            // runs off the main thread.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
                @Override
                public void foundPossibleResultPoint(ResultPoint point) {
                    viewfinderView.addPossibleResultPoint(point);
                }
            });
        }
        decodeThread = new DecodeThread(this, hints);
        decodeThread.start();
        // Starting in SUCCESS lets restartPreviewAndDecode below pass its check and issue the
        // first frame request.
        state = SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // Focus keeps cycling only while frames are being decoded.
            if (state == PREVIEW) {
                // Otherwise the focus chain stops: after a success or a quit no new autofocus is
                // asked for.
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = SUCCESS;
            Bundle bundle = message.getData();
            Bitmap barcode = bundle == null ? null
                    : (Bitmap) bundle.getParcelable(DecodeThread.BARCODE_BITMAP);
            // state stays SUCCESS, so nothing more is requested until restart_preview arrives.
            fragment.handleDecodeResult((Result) message.obj, barcode);
        } else if (message.what == R.id.decode_failed) {
            // Nothing found in this frame: try the next one.
            state = PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Stops the preview and the decode thread, waiting up to half a second for it to end.
     */
    public void quitSynchronously() {
        state = DONE;
        CameraManager.get().stopPreview();
        // The quit message ends the decode looper; getHandler blocks until that looper's handler
        // exists.
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results the decode thread posted before it quit, so the fragment receives none
        // after this call.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Ignored while in PREVIEW or DONE, so a repeated restart does not start a second request
        // chain.
        if (state == SUCCESS) {
            state = PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            fragment.resetViewfinder();
        }
    }

    /**
     * A thread with its own looper that decodes the frames sent to its handler.
     */
    private static final class DecodeThread extends Thread {
        static final String BARCODE_BITMAP = "barcode_bitmap";

        private final Handler resultHandler;
        private final MultiFormatReader reader = new MultiFormatReader();
        /**
         * Released once run has created the handler; getHandler waits on it, so a caller that is
         * not interrupted never reads handler before run has set it.
         */
        private final CountDownLatch ready = new CountDownLatch(1);
        private Handler handler;

        DecodeThread(Handler resultHandler, Map<DecodeHintType, Object> hints) {
            super("decode");
            this.resultHandler = resultHandler;
            // Hints are set once; the reset after each decode clears only the state kept by
            // decodeWithState.
            reader.setHints(hints);
        }

        Handler getHandler() {
            try {
                ready.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return handler;
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == R.id.decode) {
                        decode((byte[]) message.obj, message.arg1, message.arg2);
                    } else if (message.what == R.id.quit) {
                        Looper.myLooper().quit();
                    }
                }
            };
            ready.countDown();
            Looper.loop();
        }

        /**
         * The frame comes in landscape; it is turned a quarter clockwise to match the portrait
         * screen before the scan square is cut out of it.
         */
        private void decode(byte[] data, int width, int height) {
            // Only the first width*height bytes, the luminance plane, are turned; the rest of
            // rotated stays zero, and the luminance source reads only that plane. In a frame 4
            // wide and 2 high, pixel x=3, y=1 at index 7 moves to 3*2 + 2 - 1 - 1 = 6, row 3,
            // column 0 of a frame 2 wide and 4 high.
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            PlanarYUVLuminanceSource source =
                    CameraManager.get().buildLuminanceSource(rotated, height, width);
            Result result = null;
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // No code in this frame.
            } finally {
                // Runs whether or not a code was found, so no state carries over to the next
                // frame.
                reader.reset();
            }
            if (result != null) {
                Message message = Message.obtain(resultHandler, R.id.decode_succeeded, result);
                Bundle bundle = new Bundle();
                // The thumbnail is drawn from the cropped source, so the bitmap shows only the
                // scan square.
                bundle.putParcelable(BARCODE_BITMAP, toBitmap(source));
                message.setData(bundle);
                message.sendToTarget();
            } else {
                Message.obtain(resultHandler, R.id.decode_failed).sendToTarget();
            }
        }

        private static Bitmap toBitmap(PlanarYUVLuminanceSource source) {
            // renderThumbnail returns ARGB ints at a reduced size, matching the thumbnail width
            // and height read next.
            int[] pixels = source.renderThumbnail();
            int width = source.getThumbnailWidth();
            int height = source.getThumbnailHeight();
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
        }
    }
}
