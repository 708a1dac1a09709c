/*
 * Callback through which a scan reports a decoded string with its bitmap, or a cancel.
 */
package com.i3020.merchant.scan.activity;

import android.graphics.Bitmap;

/**
 * @ClassName ScanResultListener
 * @Description 扫描结果监听
 */
public interface ScanResultListener {
    void onScanSuccess(Bitmap mBitmap, String result);

    void onScanCancelled();
}
