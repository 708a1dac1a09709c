/*
 * Hosts a web page in a HappyWebView and connects it to native features: file upload, camera
 * capture, a code scanner and full-screen video. The page URL and toolbar title arrive as intent
 * extras. A page file input goes through onShowFileChooser to chooseUploadSource, then to the
 * gallery (activity request 1) or the camera (request 2, after the permission prompt under code
 * 3). onActivityResult returns the chosen Uri to the page. The page can also call startScan on the
 * object named happy, and the scan result comes back through request 4 into the page's
 * receiveappinfo function.
 */
package com.i3020.merchant.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.widget.HappyWebView;
import com.i3020.merchant.widget.dialog.ConfirmDialog;

import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

public class WebActivity extends BaseActivity {

    @Bind(R.id.wv_content)
    HappyWebView wv_content;

    @Bind(R.id.progress_bar)
    ProgressBar progress_bar;

    @Bind(R.id.ll_net_error)
    LinearLayout ll_net_error;

    /**
     * Pending replies to the page's file chooser, only one per chooser. Every path that answers
     * one passes a value or null and then nulls the field, so each reply is sent at most once.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbackArray;

    private String pageUrl;
    private String pageTitle;

    /**
     * Path of the last photo handed to the page; prepareCamera deletes this file before taking the
     * next one.
     */
    private String tempImagePath;
    /**
     * Set by launchCamera because the camera app writes to EXTRA_OUTPUT and returns no data.
     * onActivityResult needs this path to build the result Uri.
     */
    private String cameraImagePath;
    private Thread deleteThread;

    /**
     * Set to true at construction, on every page start and in loadPage, and set to false only by
     * the network error codes in onReceivedError. onPageFinished swaps the error layout back out
     * only while it is still true.
     */
    private boolean loadSucceeded;

    {
        loadSucceeded = true;
    }

    /**
     * Brings control back from the delete thread to the thread that created the activity, so the
     * camera is launched from there. Every message leads to launchCamera, whatever its what value.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            launchCamera();
        }
    };

    private void showImagePickerDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText("图片上传");
        dialog.setMessageText("请选择图片上传方式");
        dialog.setPositiveText("相册");
        dialog.setNegativeText("相机");
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick() {
                openGallery();
            }

            @Override
            public void onNegativeClick() {
                prepareCamera();
            }

            // Releases a pending chooser reply with null so the page is not left waiting.
            @Override
            public void onDismiss() {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }

                if (filePathCallbackArray != null) {
                    filePathCallbackArray.onReceiveValue(null);
                    filePathCallbackArray = null;
                }
            }
        });
        dialog.show();
    }

    /**
     * Any URL starting with "http" (including https) is loaded as given; anything else is treated
     * as a path under the app's base URL, so "order/list" becomes the base URL followed by
     * "order/list". A null URL takes the second branch, and string concatenation appends the text
     * "null".
     */
    private void loadPage() {
        if (pageUrl != null && pageUrl.startsWith("http")) {
            wv_content.loadUrl(pageUrl);
        } else {
            wv_content.loadUrl(AppConfig.getBaseUrl() + pageUrl);
        }
        loadSucceeded = true;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        pageTitle = intent.getStringExtra("title");
        pageUrl = intent.getStringExtra("url");
        setToolbarTitle(pageTitle);
    }
    private class ScanJsInterface {

        @JavascriptInterface
        public void startScan() {
            //do the scanning
            startActivityForResult(new Intent(WebActivity.this,CaptureActivity.class), 4);
        }
    }

    /**
     * If an earlier photo exists, its file is deleted on a background thread and the handler then
     * launches the camera. This branch returns before the permission check. Otherwise the camera
     * opens directly when permitted, or the system is asked under code 3 and
     * onRequestPermissionsResult continues the flow.
     */
    private void prepareCamera() {
        if (!TextUtils.isEmpty(tempImagePath)) {
            deleteThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    new File(tempImagePath).delete();
                    handler.sendEmptyMessage(1);
                }
            });
            deleteThread.start();
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
        }
    }

    /**
     * The chooser result returns under request code 1 and is read as data.getData() in
     * onActivityResult.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 1);
    }

    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String uuid = String.valueOf(UUID.randomUUID());
        // A random UUID gives each capture a unique file name in the app's own external pictures
        // directory.
        File takenPictureFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uuid + "_upload.png");
        Uri takenPictureUri;
        // From Android N, a file Uri may not be shared with another app, so a FileProvider content
        // Uri is used with read permission granted. Older versions pass the plain file Uri.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takenPictureUri = FileProvider.getUriForFile(context, "com.i3020.merchant.provider", takenPictureFile);
        }else{
            takenPictureUri = Uri.fromFile(takenPictureFile);
        }

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takenPictureUri);

        cameraImagePath = takenPictureFile.getAbsolutePath();

        startActivityForResult(takePictureIntent, 2);
    }

    @Override
    public int getLayoutId() {
        configureStatusBar(false, true);
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        readIntentExtras();
        loadPage();
    }

    @Override
    public void initListener() {
        LogUtils.logError("加载监听");

        wv_content.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadSucceeded = true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadSucceeded == true) {
                    wv_content.setVisibility(View.VISIBLE);
                    ll_net_error.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Host-lookup and timeout errors fall through to the connect case, so all three
                // hide the page and show the error layout. Other error codes change nothing.
                switch (errorCode) {
                    case -2:
                        //net error
                    case -8:
                        //timeout
                    case -6:
                        //connect
                        wv_content.setVisibility(View.GONE);
                        ll_net_error.setVisibility(View.VISIBLE);
                        loadSucceeded = false;
                        break;

                }
            }

            // Every navigation is loaded in this same WebView instead of being handed to another
            // app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wv_content.loadUrl(url);
                return true;
            }
        });

        wv_content.setWebChromeClient(new WebChromeClient() {

            // Returning true means this activity owns the callback and must answer it later. If
            // the page asks for capture, the camera opens directly; otherwise the
            // gallery-or-camera dialog is shown.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                filePathCallbackArray = filePathCallback;
                boolean captureEnabled = fileChooserParams.isCaptureEnabled();
                chooseUploadSource(captureEnabled);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar stays visible while loading, showing progress such as 40, and is hidden
                // once progress reaches 100.
                if (newProgress == 100) {
                    progress_bar.setVisibility(View.INVISIBLE);
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title is used only when no title came with the intent.
                if (TextUtils.isEmpty(pageTitle)) {
                    setToolbarTitle(title);
                }
            }

            // State for one full-screen view. customView being non-null means one is showing.
            private FrameLayout customViewContainer;
            private CustomViewCallback customViewCallback;
            private View customView;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second request while one view is showing is refused at once by telling the
                // caller its view is hidden.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                customViewContainer = new FrameLayout(WebActivity.this);
                customViewContainer.setBackgroundResource(android.R.color.black);
                customViewContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // API 18 gets a raw flag value; API 19 and above get sticky immersive mode with
                // navigation and status bars hidden.
                if (Build.VERSION.SDK_INT > 17 && Build.VERSION.SDK_INT < 19) {
                    customViewContainer.setSystemUiVisibility(8);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    customViewContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }

                decorView.addView(customViewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                customView = view;
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                // Undoes onShowCustomView: it returns to portrait, removes the black container and
                // notifies the web content. It does nothing if no view is showing.
                if (customView == null) {
                    return;
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
                decorView.removeView(customViewContainer);
                customViewContainer = null;
                customView = null;
                customViewCallback.onCustomViewHidden();
                wv_content.setVisibility(View.VISIBLE);
            }
        });

        wv_content.addJavascriptInterface(new ScanJsInterface(), "happy");
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * After this, the handler is null, so a delete thread that finishes later has no handler to
     * post to.
     */
    @Override
    public void onRelease() {
        deleteThread = null;
        handler = null;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 are the gallery and camera results of a file chooser. If no reply is
        // pending, the result is dropped.
        if (requestCode == 1 || requestCode == 2) {
            if (filePathCallback == null && filePathCallbackArray == null) {
                return;
            }
            // A cancelled pick or capture answers the page with null, so it can accept a new
            // choice.
            if (resultCode != RESULT_OK) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                if (filePathCallbackArray != null) {
                    filePathCallbackArray.onReceiveValue(null);
                    filePathCallbackArray = null;
                }
            }
            if (resultCode == RESULT_OK) {
                Uri result = null;
                // Gallery results can arrive without data; the page then receives null, or an
                // array holding one null for the array callback.
                if (requestCode == 1) {
                    if (data != null) {
                        result = data.getData();
                    }
                } else if (requestCode == 2) {
                    // The media scan broadcast indexes the new photo. Recording its path in
                    // tempImagePath lets the next capture delete this file first.
                    if (!TextUtils.isEmpty(cameraImagePath)) {
                        File imageFile = new File(cameraImagePath);
                        Uri contentUri = Uri.fromFile(imageFile);
                        //Let the media scanner index the new picture
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
                        result = Uri.fromFile(imageFile);
                        tempImagePath = cameraImagePath;
                    }
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
                if (filePathCallbackArray != null) {
                    filePathCallbackArray.onReceiveValue(new Uri[]{result});
                    filePathCallbackArray = null;
                }
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Request 4 comes from startScan in ScanJsInterface; CaptureActivity returns the text
            // under "result_string".
            String result = data.getStringExtra("result_string");

            //pass the scanned result to the JS as an escaped string literal
            String jsArgument = JSONObject.quote(String.valueOf(result)).replace("%", "%25");
            wv_content.loadUrl("javascript:receiveappinfo(" + jsArgument + ")");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wv_content.canGoBack()) {
                wv_content.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is shown.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 3:
                // Code 3 comes only from prepareCamera. A denial shows a dialog whose positive
                // button opens this app's details page in system settings.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户授权

                    launchCamera();
                } else {
                    //用户拒绝
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("无法拍照");
                    builder.setMessage("您未授予拍照权限");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    builder.create().show();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // The on-screen back button behaves like the hardware back key in onKeyDown.
        switch (view.getId()) {
            case R.id.rl_back:
                if(wv_content.canGoBack()){
                    wv_content.goBack();
                }else{
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by onShowFileChooser with the page's capture flag: true goes straight to the camera,
     * and false lets the user pick gallery or camera.
     */
    public void chooseUploadSource(boolean captureEnabled) {
        if (captureEnabled) {
            prepareCamera();
        } else {
            showImagePickerDialog();
        }
    }
}
