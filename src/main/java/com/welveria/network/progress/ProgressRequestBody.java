package com.welveria.network.progress;

import com.welveria.network.callback.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    /**
     * 原始的 RequestBody
     */
    private final RequestBody requestBody;
    ProgressListener progressListener;
    /**
     * 包装针对网络请求写事件的发送监听的具体发送者
     */
    private Sink wrapSink(Sink sink) {
        return new ProgressSink(this, sink);
    }

    /**
     * 初始化 RequestBody
     *
     * @param requestBody      发送的 RequestBody
     * @param progressListener 发送的监听器
     */
    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 发送 RequestBody 的时候，会调用该回调，通过装饰者模式提取到 RequestBody 中数据的基本进度
     *
     * @param sink 原始的写入目标
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // 通过 ProgressSink 中转之后的 BufferedSink, wrapped anew for each write, so a second write
        // (retry, redirect) reaches its own sink.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }
}
