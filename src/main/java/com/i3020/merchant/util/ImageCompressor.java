/*
 * Shrinks an image file into a JPEG of at most about 200 KB. decodeSampledBitmap reads only the
 * bounds first, records the height-to-width ratio, picks a downsampling factor through
 * calculateInSampleSize, and then decodes. compressImage lowers the JPEG quality in steps of 10
 * until the output fits, then writes it to the new path. A CompressResultBean reports the ratio,
 * and its success flag is set true only after the file has been written.
 */
package com.i3020.merchant.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.i3020.merchant.bean.CompressResultBean;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

public class ImageCompressor {

    private static ImageCompressor instance;

    private ImageCompressor() {
    }

    /**
     * Obtain picture compression ratio
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            // The cap limits decoding to a 3x reduction, so very large sources still decode above
            // the requested size and rely on the quality loop to shrink the output.
            if (inSampleSize > 3) {
                inSampleSize = 3;
            }

        }
        return inSampleSize;
    }

    public static ImageCompressor getInstance() {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the bean with success false when decoding yields null or any exception occurs; the
     * ratio is already set by then.
     */
    public CompressResultBean compressImage(String preFilePath, String newFilePath) {
        CompressResultBean bean = new CompressResultBean();
        bean.setComSuccess(false);
        Bitmap bitmap = this.decodeSampledBitmap(preFilePath, bean);
        if (bitmap == null) {
            return bean;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // Quality goes 100, 90, ... 0; if the output is still above 200 KB at 0, the next
            // value is -10, compress rejects it with IllegalArgumentException, and the catch below
            // leaves success false.
            while (baos.size() / 1024 > 200) {
                LogUtils.logError("大小：" + baos.size() / 1024 + "==============" + options);
                options -= 10;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            LogUtils.logError("图片大小：" + baos.toByteArray().length / 1024 + "K");
            // The file stream is closed in finally, so a failed write does not leak it before the
            // catch runs.
            FileOutputStream fos = new FileOutputStream(newFilePath);
            try {
                baos.writeTo(fos);
            } finally {
                fos.close();
            }
            baos.close();
            bean.setComSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    public Bitmap decodeSampledBitmap(String pathName, CompressResultBean bean) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        double height = options.outHeight;
        double width = options.outWidth;
        // Height as a percentage of width, truncated: a 3000-high, 4000-wide image gives 75; 4000
        // high by 3000 wide gives 133.
        int ratio = (int) (100.0 * height / width);
        bean.setRatio(ratio);
        // Images within 1280 px on both sides are decoded at full size.
        if (height > 1280 || width > 1280) {
            if (ratio > 100) {
                // Portrait case: the target is 1280 high and 128000/ratio wide, e.g. 128000/133 =
                // 962.
                int w = 128000 / ratio;
                options.inSampleSize = ImageCompressor.calculateInSampleSize(options, w, 1280);
            } else {
                // Landscape or square case: the target is 1280 wide and 1280*ratio/100 high, e.g.
                // 1280*75/100 = 960.
                int w = (1280 * ratio) / 100;
                options.inSampleSize = ImageCompressor.calculateInSampleSize(options, 1280, w);
            }
        }
        options.inJustDecodeBounds = false;
        // The second decode returns null when the file cannot be decoded, which compressImage
        // treats as failure.
        return BitmapFactory.decodeFile(pathName, options);
    }
}
