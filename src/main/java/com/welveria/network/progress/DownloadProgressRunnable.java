/*
 * Reports download progress as a whole percentage from the shared ProgressSource counters, read
 * when the task runs, not when it is queued.
 */
package com.welveria.network.progress;

class DownloadProgressRunnable implements Runnable {
    final ProgressSource source;

    DownloadProgressRunnable(ProgressSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        // 512 of 2048 bytes gives 25.
        source.body.progressListener.onProgress((int) (100.0f * source.bytesRead / source.totalBytes));
    }
}
