/*
 * Downloads one URL into a file through the OkHttp client from ApiClient. Progress, completion or
 * failure goes to a listener on OkHttp's callback thread. The call is queued asynchronously, so
 * download returns at once. The file name comes from the URL's last path segment.
 */
package com.i3020.merchant.util;

import android.net.Uri;
import android.text.TextUtils;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件下载；回调在下载线程上
 */
public class FileDownloader {

    /**
     * Eagerly created single instance; it has no fields, so concurrent downloads share it.
     */
    private static final FileDownloader instance = new FileDownloader();

    public interface DownloadListener {
        void onProgress(int progress);

        void onComplete(String filePath);

        void onError();
    }

    public static FileDownloader getInstance() {
        return instance;
    }

    /**
     * 下载到 dir 目录，文件名取地址的最后一段
     */
    public void download(String url, String dir, final DownloadListener listener) {
        String name = Uri.parse(url).getLastPathSegment();
        // A URL with no path segment is saved as "download", and an existing file with the same
        // name is overwritten.
        final File file = new File(dir, TextUtils.isEmpty(name) ? "download" : name);
        ApiClient.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtils.logError(e.toString());
                listener.onError();
            }

            @Override
            public void onResponse(Response response) {
                // An error status closes the body without reading it and reports onError;
                // onComplete is not called.
                if (!response.isSuccessful()) {
                    try {
                        response.body().close();
                    } catch (Exception ignored) {
                    }
                    listener.onError();
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // contentLength is −1 when the server sends no length, and then no progress is
                    // reported at all.
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        done += count;
                        if (total > 0) {
                            // Percent of bytes written, so 500 of 2000 gives 25. It is sent after
                            // every buffer read, so the same value can repeat.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    LogUtils.logError(e.toString());
                    listener.onError();
                    return;
                }
                // Reached only after try-with-resources has closed both streams.
                listener.onComplete(file.getAbsolutePath());
            }
        });
    }
}
