/*
 * Reads a whole asset file into a String through an 8 KB buffer, decoding as UTF-8 only at the end
 * so multi-byte characters split across reads stay intact.
 */
package com.i3020.merchant.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

    /**
     * 读取 assets 下的文本文件（UTF-8），读取失败时返回空串
     */
    public String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.logError(e.toString());
            // An empty file also yields an empty string, so callers cannot tell it apart from a
            // failed read.
            return "";
        }
    }
}
