/*
 * Decodes Base64 text with Android's Base64 in DEFAULT mode. Malformed input raises
 * IllegalArgumentException, which is rethrown as a checked IOException so callers handle a single
 * exception type.
 */
package com.i3020.merchant.util;

import android.util.Base64;

import java.io.IOException;

public class Decoder {

    /**
     * Base64 解码，允许换行等空白
     */
    public static class Base64Decoder {

        public byte[] decode(String text) throws IOException {
            try {
                return Base64.decode(text, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                throw new IOException(e);
            }
        }
    }
}
