package com.welveria.network.callback;

/**
 * 上传或下载进度，在主线程回调
 */
public interface ProgressListener {
    /**
     * @param progress 百分比 0-100
     */
    void onProgress(int progress);
}
