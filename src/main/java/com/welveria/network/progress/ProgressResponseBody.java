/*
 * Decorates a ResponseBody so that reading it reports download progress. Length and media type
 * come straight from the wrapped body, while source() wraps the wrapped body's source in a
 * ProgressSource that counts bytes and schedules percentage updates. The package-private listener
 * field is read by ProgressSource and DownloadProgressRunnable.
 */
package com.welveria.network.progress;

import com.welveria.network.callback.ProgressListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    /**
     * 原始的 ResponseBody
     */
    private final ResponseBody responseBody;
    ProgressListener progressListener;
    /**
     * 中转通过 ProgressSource 的 BufferedSource
     */
    private BufferedSource bufferedSource;

    /**
     * 包装针对网络请求读的生命周期的读
     *
     * @param source 原始的 Source 对象
     * @return 包装之后的新的 Source
     */
    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }

    /**
     * 初始化新的 ResponseBody，包含回调的监听
     *
     * @param responseBody     响应体
     * @param progressListener 外部的进度监听器
     */
    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * 源对象读开始
     */
    @Override
    public BufferedSource source() {
        // Cached after the first call, so repeated source() calls share one ProgressSource and one
        // byte counter, and the wrapped body's source is taken only once.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
