/*
 * Immutable date value ordered by year, then month, then day, with equality defined through that
 * order so it always agrees with compareTo.
 */
package com.i3020.merchant.widget.calendar.library;

/**
 * A calendar day; month is 1 to 12.
 */
public class FullDay implements Comparable<FullDay> {
    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int compareTo(FullDay other) {
        if (year != other.year) return year < other.year ? -1 : 1;
        if (month != other.month) return month < other.month ? -1 : 1;
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FullDay && compareTo((FullDay) o) == 0;
    }

    @Override
    public int hashCode() {
        // Packs the fields as yyyymmdd, e.g. 2019-2-3 gives 20190203, so days equal under
        // compareTo share a hash.
        return (year * 100 + month) * 100 + day;
    }
}
