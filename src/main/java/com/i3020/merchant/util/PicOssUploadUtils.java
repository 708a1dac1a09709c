/*
 * Uploads images to one OSS bucket through an OSSClient built once per instance, with 15 s
 * timeouts, up to four parallel requests and two retries. Credentials come from
 * OssCredentialProvider. Each upload carries server callback parameters when
 * ApiUrls.ossNoBusinessUrl is set. Results are switched to the activity's UI thread and handed to
 * the current listener. cancelUpload drops the listener and cancels pending tasks, so later
 * results are discarded.
 */
package com.i3020.merchant.util;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.i3020.merchant.config.ApiUrls;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.oss.OssCredentialProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片上传到 OSS；结果在主线程交给 UploadListener
 */
public class PicOssUploadUtils {

    private static final String BUCKET = "img-bucket";

    public interface UploadListener {
        void onUploadSuccess(PutObjectRequest request, PutObjectResult result);

        void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    private final Activity activity;
    private final OSSClient ossClient;
    /**
     * Every started task is kept, completed or not, until cancelUpload clears the list.
     */
    private final List<OSSAsyncTask> tasks = new ArrayList<>();
    /**
     * Read on the UI thread when a result arrives, not when the upload starts, so a listener set
     * or cleared later still takes effect.
     */
    private UploadListener listener;

    public PicOssUploadUtils(Activity activity) {
        this.activity = activity;
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(4);
        conf.setMaxErrorRetry(2);
        ossClient = new OSSClient(activity.getApplicationContext(), AppConfig.getOssEndpoint(),
                new OssCredentialProvider(ApiUrls.giftStsUrl), conf);
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * 上传图片文件，ratio（高宽比的百分数）随回调一起交给服务器
     */
    public void uploadImageWithRatio(String objectKey, String filePath, int ratio) {
        PutObjectRequest put = new PutObjectRequest(BUCKET, objectKey, filePath);
        // ${object} is left for OSS to fill in with the object key when it calls the callback URL;
        // ratio is appended as a plain number.
        setCallback(put, "filename=${object}&ratio=" + ratio);
        upload(put);
    }

    public void uploadImageBytes(String objectKey, byte[] data) {
        PutObjectRequest put = new PutObjectRequest(BUCKET, objectKey, data);
        setCallback(put, "filename=${object}");
        upload(put);
    }

    /**
     * 取消还没完成的上传，之后不再回调
     */
    public void cancelUpload() {
        // Clearing the listener first means results already queued for the UI thread are dropped,
        // because each Runnable checks listener again before calling it.
        listener = null;
        for (OSSAsyncTask task : tasks) {
            // Only tasks that have not yet completed are cancelled.
            if (!task.isCompleted()) {
                task.cancel();
            }
        }
        tasks.clear();
    }

    private void setCallback(PutObjectRequest put, final String body) {
        // Without a callback URL, no callback parameters are set on the request.
        if (ApiUrls.ossNoBusinessUrl != null) {
            Map<String, String> params = new HashMap<>();
            params.put("callbackUrl", ApiUrls.ossNoBusinessUrl);
            params.put("callbackBody", body);
            put.setCallbackParam(params);
        }
    }

    private void upload(PutObjectRequest put) {
        // asyncPutObject returns at once and its callback runs off the UI thread, hence
        // runOnUiThread before touching the listener.
        tasks.add(ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onUploadSuccess(request, result);
                        }
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException,
                                  final ServiceException serviceException) {
                // A service exception takes precedence over a client exception in the log line
                // when both are present.
                LogUtils.logError("上传失败：" + (serviceException != null ? serviceException : clientException));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onUploadFailure(request, clientException, serviceException);
                        }
                    }
                });
            }
        }));
    }
}
