/*
 * Forwarding sink that counts bytes written for a ProgressRequestBody and schedules an
 * UploadProgressRunnable after each write once a positive total length is known.
 */
package com.welveria.network.progress;

import com.welveria.network.util.ThreadUtils;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink {
    final ProgressRequestBody body;
    /**
     * 发送的总量
     */
    long bytesWritten = 0;
    /**
     * 整个文件的总量
     */
    long totalBytes = 0;

    ProgressSink(ProgressRequestBody body, Sink sink) {
        super(sink);
        this.body = body;
    }

    /**
     * 此时针对网络请求的写操作，在此处统计网络请求写的字节总量和文件大小总量
     *
     * @param source RequestBody 的文件从原始流中传出来并且写入到缓存
     * @param byteCount 需要发送的流经过一次写操作
     */
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Bytes are counted only after forwarding succeeds, so a write that throws adds nothing.
        super.write(source, byteCount);
        if (body.progressListener != null) {
            // Queried again while the total is 0; an unknown length of -1 is cached, and then no
            // update is ever scheduled.
            if (totalBytes == 0) {
                totalBytes = body.contentLength();
            }
            bytesWritten += byteCount;
            // 通知进度更新
            if (totalBytes > 0) {
                ThreadUtils.execute(new UploadProgressRunnable(this));
            }
        }
    }
}
