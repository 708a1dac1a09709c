package com.i3020.merchant.widget.calendar.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month of the calendar grid, with the week starting on firstDayOfWeek (Calendar.SUNDAY is 1).
 */
public class SCMonth {
    private final int year;
    private final int month;
    private final int firstDayOfWeek;
    private List<FullDay> monthDays;

    public SCMonth(int year, int month, int firstDayOfWeek) {
        this.year = year;
        this.month = month;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * The days of the month, 1 to its last day, built once.
     */
    public List<FullDay> getMonthDays() {
        if (monthDays == null) {
            int count = CalendarUtil.getDaysInMonth(year, month);
            monthDays = new ArrayList<>(count);
            for (int d = 1; d <= count; d++) {
                monthDays.add(new FullDay(year, month, d));
            }
        }
        return monthDays;
    }

    /**
     * Empty cells before day 1 in the first week row, e.g. 3 when a Sunday-first month starts on
     * a Wednesday.
     */
    public int getStartOffset() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    }
}
