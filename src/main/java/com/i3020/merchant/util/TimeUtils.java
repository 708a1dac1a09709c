/*
 * Formats a seconds timestamp string with a pattern by passing both to DateUtils.
 */
package com.i3020.merchant.util;

public class TimeUtils {

    /**
     * 秒级时间戳按格式转成文字，同 DateUtils.formatTimestamp
     */
    public static String formatTimestamp(String seconds, String pattern) {
        return DateUtils.formatTimestamp(seconds, pattern);
    }
}
