/*
 * Fragment that runs the camera preview and barcode decoding and reports each decoded result to a
 * ScanResultListener. The camera opens only once both the fragment is resumed and the preview
 * surface exists. onResume does it directly when the surface survived a pause, or waits for
 * surfaceCreated. onPause tears down the decode handler and closes the driver. A decode arrives in
 * handleDecodeResult, which beeps, vibrates and passes the text or a cancel to the listener. The
 * internal handler reacts to server replies: it forwards success, sends code 999 to login, and
 * restarts the preview for other codes.
 */
package com.i3020.merchant.scan.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.i3020.merchant.R;
import com.i3020.merchant.activity.LoginActivity;
import com.i3020.merchant.bean.MachineGiftInfoBean;
import com.i3020.merchant.bean.MachineInfoBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.camera.CameraManager;
import com.i3020.merchant.scan.decoding.CaptureActivityHandler;
import com.i3020.merchant.scan.decoding.InactivityTimer;
import com.i3020.merchant.scan.view.ViewfinderView;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;

import java.io.IOException;
import java.util.Vector;

/**
 * @ClassName CaptureFragment
 * @Description 二维码扫描管理Fragment
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {

    /**
     * Created in initCamera and dropped in onPause, so it is null whenever the camera is closed.
     */
    private CaptureActivityHandler captureHandler;
    /**
     * Tells onResume whether the surface survived a pause, so the camera can be opened without
     * waiting for surfaceCreated.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on each resume: true only when the ringer is in normal mode.
     */
    private boolean playBeep;
    private boolean vibrate;
    private ViewfinderView viewfinderView;
    private Camera camera;

    private ScanResultListener resultListener;

    private Activity activity;
    private MachineInfoBean machineInfo;
    private MachineGiftInfoBean machineGiftInfo;
    /**
     * Set by handleDecodeResult so the handler's success branches can report the last decode.
     */
    private Result lastResult;
    private Bitmap lastBitmap;

    /**
     * 初始化提示音
     **/
    private void initBeepSound() {
        // Builds the player once; it is skipped when beeping is off or a player already exists.
        if (playBeep && mediaPlayer == null) {
            // Lets the volume keys adjust the music stream that the beep plays on.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // When the beep has finished playing, rewind to queue up another one.
            mediaPlayer.setOnCompletionListener(completionListener);
            // The beep is played from a raw resource through its file descriptor. The descriptor
            // can be closed once setDataSource has taken it.
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.1F, 0.1F);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // If loading fails, the player is discarded and beepAndVibrate then skips the
                // sound.
                mediaPlayer = null;
            }
        }
    }

    /**
     * When opening the driver fails, this returns early and no decode handler is made, so nothing
     * is scanned until the next attempt.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            camera = CameraManager.get().getCamera();
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Keeps an existing handler rather than making a second one when this is called again.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(CaptureFragment.this,
                    decodeFormats, characterSet, viewfinderView);
        }
    }

    /**
     * Handles replies about the last decoded code. what 1 reads machineGiftInfo and what 2 reads
     * machineInfo, but both follow the same rules.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String scanCode = machineGiftInfo.getReturn_code();
                    // Code "0" reports success with the stored bitmap and text.
                    if ("0".equals(scanCode)) {
                        resultListener.onScanSuccess(lastBitmap, lastResult.getText());
                    } else if ("999".equals(scanCode)) {
                        // Code "999" shows any message and opens login in a new, cleared task,
                        // dropping the back stack.
                        String scanMessage = machineGiftInfo.getMsg();
                        if (!TextUtils.isEmpty(scanMessage)) {
                            AppUtils.showToast(getContext(), scanMessage);
                        }
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // 清空Task数据
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        // Any other code shows the message and resumes scanning after 100 ms, so
                        // the user can try another code.
                        String scanMessage = machineGiftInfo.getMsg();
                        if (!TextUtils.isEmpty(scanMessage)) {
                            AppUtils.showToast(getContext(), scanMessage);
                        }
                        restartPreviewDelayed(100);
                    }
                    break;
                case 2:
                    String scanCode1 = machineInfo.getReturn_code();
                    if ("0".equals(scanCode1)) {
                        resultListener.onScanSuccess(lastBitmap, lastResult.getText());
                    } else if ("999".equals(scanCode1)) {
                        String scanMessage = machineInfo.getMsg();
                        if (!TextUtils.isEmpty(scanMessage)) {
                            AppUtils.showToast(getContext(), scanMessage);
                        }
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // 清空Task数据
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        String scanMessage = machineInfo.getMsg();
                        if (!TextUtils.isEmpty(scanMessage)) {
                            AppUtils.showToast(getContext(), scanMessage);
                        }
                        restartPreviewDelayed(100);
                    }
                    break;
            }
        }
    };

    private String tag;

    /**
     * Tag selects the prompt text. When the system recreates the fragment it uses the no-argument
     * constructor, which leaves tag null.
     */
    @SuppressLint("ValidFragment")
    public CaptureFragment(String tag) {
        this.tag = tag;
    }

    public CaptureFragment() {
    }


    /**
     * 振动
     */
    private void beepAndVibrate() {
        // Each part is optional: the sound plays only when beeping is allowed and a player exists,
        // and the 200 ms vibration only when vibrate is set.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * 重绘取景框
     */
    public void resetViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Null while paused or before the camera opens.
     */
    public Handler getCaptureHandler() {
        return captureHandler;
    }


    /**
     * 扫描成功后的回调
     *
     * @param rawResult
     * @param barcodeBitmap
     */
    public void handleDecodeResult(Result rawResult, Bitmap barcodeBitmap) {
        // Kept so the reply handler can report this decode later.
        lastResult = rawResult;
        lastBitmap = barcodeBitmap;
        // Tells the inactivity timer that a scan just happened.
        inactivityTimer.onActivity();
        beepAndVibrate();//震动
        // A null or empty decode is reported as a cancel.
        if (rawResult == null || TextUtils.isEmpty(rawResult.getText())) {
            if (resultListener != null) {
                resultListener.onScanCancelled();
            }
        } else {
            if (resultListener != null) {
                String result = rawResult.getText();
                String scanUrl = AppConfig.getScanUrl();
                LogUtils.logError("扫码内容：" + result);
                // Every non-empty text goes to onScanSuccess; scanUrl is read but not used here.
                if (!TextUtils.isEmpty(result)) {
                    resultListener.onScanSuccess(barcodeBitmap, result);
                } else {
                    resultListener.onScanSuccess(barcodeBitmap, result);
                }
            }
        }
    }

    /**
     * 用于重新启动预览模式
     *
     * @param delayMS
     */
    public void restartPreviewDelayed(long delayMS) {
        // Does nothing while the camera is closed, because no handler exists then.
        if (captureHandler != null) {
            // The decode handler acts on R.id.restart_preview to start scanning again.
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    public void setResultListener(ScanResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any CameraManager.get() call in this fragment.
        CameraManager.init(getActivity().getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(getActivity());
    }

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        View scaningView = null;
        Bundle bundle = getArguments();
        // A layout_id argument other than -1 selects that layout; no arguments fall back to the
        // default scan layout.
        if (null != bundle) {
            int layoutId = bundle.getInt("layout_id");
            if (layoutId != -1) {
                // 从Bundle中取自定义布局ID
                scaningView = inflater.inflate(layoutId, null);
            }
        }
        if (null == scaningView) {
            // 使用默认布局
            scaningView = inflater.inflate(R.layout.dc_layout_scan, null);
        }
        // Both the viewfinder_view and preview_view IDs must exist in whichever layout is
        // inflated.
        viewfinderView = (ViewfinderView) scaningView.findViewById(R.id.viewfinder_view);
        // Only "draw" and "open" set a custom prompt; other tags keep the view's own text.
        if("draw".equals(tag)) {
            viewfinderView.setNotifyInfo("请将售票机上的二维码放入框内即可自动扫描");
        } else if("open".equals(tag)) {
            viewfinderView.setNotifyInfo("扫描抓机机台二维码");
        }
        surfaceView = (SurfaceView) scaningView.findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        return scaningView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the inactivity timer and frees the beep player, which onResume can recreate if the
        // fragment comes back.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The handler is stopped before the driver closes, and then cleared so the next initCamera
        // creates a new one.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening the camera needs a live surface: either open it now, or register for
        // surfaceCreated to do it.
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            // Older Android versions need this surface type for a camera preview.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Null here means no format or character-set limits are passed to the next decode handler.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        // activity is set in onCreateView; without it the beep setup is skipped.
        if (activity != null) {
            AudioManager audioService = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
        }
        // Vibration is turned on at every resume, with no ringer check.
        vibrate = true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag stops a second camera open if surfaceCreated comes again while the surface is
        // already known.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so the next onResume waits for a new surface instead of using this one.
        hasSurface = false;
        if (camera != null && camera != null) {
            if (CameraManager.get().isPreviewing()) {
                if (!CameraManager.get().isOneShotPreview()) {
                    // With a one-shot preview there is no repeating callback to remove.
                    camera.setPreviewCallback(null);
                }
                camera.stopPreview();
                // Detaching the preview and focus callbacks from the handler stops late frames or
                // focus events from being sent to it.
                CameraManager.get().getPreviewCallback().setHandler(null, 0);
                CameraManager.get().getAutoFocusCallback().setHandler(null, 0);
                CameraManager.get().setPreviewing(false);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }


    /**
     * 当声音结束后，重置声音
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds the player after each beep so the next start() plays from the beginning.
            mediaPlayer.seekTo(0);
        }
    };
}
