/*
 * Both public methods resolve a named folder under one storage root, create it when it does not
 * yet exist, and return its absolute path.
 */
package com.i3020.merchant.config;

import android.content.Context;

import java.io.File;

import base.core.util.app.context.AppContext;

/**
 * 本地文件目录，位于应用自己的外部存储目录下（不可用时用内部目录）
 */
public class StorageDirs {

    /**
     * 拍照、压缩图片的缓存目录
     */
    public static String getAdviceDir() {
        return getDir("advice");
    }

    /**
     * 安装包下载目录
     */
    public static String getDownloadDir() {
        return getDir("download");
    }

    private static String getDir(String name) {
        Context context = AppContext.get();
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, which is the case
        // this check covers.
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        // The folder is created on the first call; later calls find it already present and return
        // the same path.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
