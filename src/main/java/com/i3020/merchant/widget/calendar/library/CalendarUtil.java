package com.i3020.merchant.widget.calendar.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CalendarUtil {

    /**
     * Every month from start to end, both included, e.g. 2017-11 to 2018-02 gives four months.
     */
    public static List<SCMonth> buildMonths(int startYear, int startMonth, int endYear, int endMonth,
                                            int firstDayOfWeek) {
        List<SCMonth> months = new ArrayList<>();
        int year = startYear;
        int month = startMonth;
        while (year < endYear || (year == endYear && month <= endMonth)) {
            months.add(new SCMonth(year, month, firstDayOfWeek));
            if (++month > 12) {
                month = 1;
                year++;
            }
        }
        return months;
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Whole days from the first date to the second, e.g. 2019-1-30 to 2019-2-2 is 3; negative when
     * the second comes first.
     */
    public static int daysBetween(int startYear, int startMonth, int startDay, int endYear,
                                  int endMonth, int endDay) {
        return (int) ((dayMillis(endYear, endMonth, endDay) - dayMillis(startYear, startMonth, startDay))
                / (24L * 60 * 60 * 1000));
    }

    private static long dayMillis(int year, int month, int day) {
        // UTC has no daylight saving, so every day is exactly 24 hours long.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
