/*
 * Forwarding source that counts bytes read for a ProgressResponseBody and schedules a
 * DownloadProgressRunnable after each successful read while the total length is positive.
 */
package com.welveria.network.progress;

import com.welveria.network.util.ThreadUtils;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    final ProgressResponseBody body;
    /**
     * 下载总量
     */
    long bytesRead = 0;
    /**
     * 文件总量
     */
    long totalBytes = 0;

    ProgressSource(ProgressResponseBody body, Source source) {
        super(source);
        this.body = body;
    }

    /**
     * 此时针对网络请求的读操作，在此处统计网络请求读的字节总量和文件大小总量
     *
     * @param buffer    需要读取文件的 Buffer
     * @param byteCount 读取的字节总量
     * @return 每次读取的字节数量
     */
    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        long bytesRead = super.read(buffer, byteCount);
        if (body.progressListener != null) {
            if (totalBytes == 0) {
                // An unknown length of -1 is cached and stops all updates, while a length of 0 is
                // queried again on each read.
                totalBytes = body.contentLength();
            }
            // The local bytesRead shadows the field. The end-of-stream -1 adds 0 and returns
            // before scheduling, so no extra update is posted at the end.
            this.bytesRead += bytesRead != -1 ? bytesRead : 0;
            // 当文件读取完成的时候会进入这个逻辑
            if (bytesRead == -1) {
                return bytesRead;
            }
            // 通知进度更新
            if (totalBytes > 0) {
                ThreadUtils.execute(new DownloadProgressRunnable(this));
            }
        }
        return bytesRead;
    }
}
