/*
 * Converts between second-based timestamps and formatted dates using the default locale and time
 * zone. It reads parts of today's date from Calendar and counts the days back to a given day of
 * the month.
 */
package com.i3020.merchant.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，时间戳单位为秒
 */
public class DateUtils {

    /**
     * 秒级时间戳按格式转成文字，非数字时返回空串
     */
    public static String formatTimestamp(String seconds, String pattern) {
        try {
            // Seconds are scaled to milliseconds, so "60" becomes 60000. A null or non-numeric
            // value and a bad pattern all land in the catch and give an empty string.
            long millis = Long.parseLong(seconds.trim()) * 1000;
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
        } catch (Exception e) {
            LogUtils.logError(e.toString());
            return "";
        }
    }

    /**
     * 按格式解析日期，返回秒级时间戳，解析失败时返回 0
     */
    public static int parseToTimestamp(String date, String pattern) {
        try {
            // Milliseconds are divided by 1000 and truncated to int. Only ParseException is
            // caught, so a bad pattern or a null date throws to the caller.
            return (int) (new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            LogUtils.logError(e.toString());
            return 0;
        }
    }

    /**
     * 当前毫秒时间戳，用作文件名
     */
    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1 到 12
     */
    public static int getMonth() {
        // Calendar months are 0-based, hence the + 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 从本月或上月的某一天到今天的天数：差为负时加上上个月的天数，如上月 28 日到 3 日（上月 31 天）为 6
     */
    public static int daysSinceDayOfMonth(int day) {
        // Today the 10th and day 4 gives 6 with no adjustment.
        int days = getDayOfMonth() - day;
        if (days < 0) {
            Calendar prevMonth = Calendar.getInstance();
            prevMonth.add(Calendar.MONTH, -1);
            // The previous month's length comes from a Calendar moved back one month from today.
            days += prevMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return days;
    }
}
