/*
 * Creates random object names for uploads and empties directories; the remaining methods are
 * aliases of these two.
 */
package com.i3020.merchant.util;

import java.io.File;
import java.util.UUID;

public class FileUtils {

    /**
     * 生成上传到 OSS 的对象名，每次调用都不同
     */
    public static String generateObjectKey() {
        // A random UUID without its four hyphens is 32 hex characters, followed by a fixed .jpg
        // extension whatever the file holds.
        return UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }

    public static String createUploadName() {
        return generateObjectKey();
    }

    public static String newFileName() {
        return generateObjectKey();
    }

    public static String generateFileName() {
        return generateObjectKey();
    }

    /**
     * 删除目录里的全部内容，目录本身保留
     */
    public static void cleanDir(File dir) {
        // A null dir, a plain file or an unreadable directory gives null from listFiles, and then
        // nothing happens.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory. Delete results are ignored, so files that cannot be removed stay.
                cleanDir(file);
            }
            file.delete();
        }
    }

    public static void clearDirectory(File dir) {
        cleanDir(dir);
    }

    public static void deleteDir(File dir) {
        cleanDir(dir);
    }

    public static void deleteRecursively(File dir) {
        cleanDir(dir);
    }
}
