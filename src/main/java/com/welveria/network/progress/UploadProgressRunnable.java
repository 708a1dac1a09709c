/*
 * Reports upload progress as a whole percentage from the ProgressSink counters, read when the task
 * runs.
 */
package com.welveria.network.progress;

class UploadProgressRunnable implements Runnable {
    final ProgressSink sink;

    UploadProgressRunnable(ProgressSink sink) {
        this.sink = sink;
    }

    @Override
    public void run() {
        // Truncated after float math: 2047 of 2048 bytes gives 99.
        sink.body.progressListener.onProgress((int) (100.0f * sink.bytesWritten / sink.totalBytes));
    }
}
