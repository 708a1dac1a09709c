package com.i3020.merchant.widget.calendarview.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.i3020.merchant.widget.calendar.library.FullDay;

/**
 * Draws the cells of a month grid.
 */
public interface MonthRenderer {

    int STATE_NORMAL = 0;
    /** A single chosen day, or the start or end of a range. */
    int STATE_SELECTED = 1;
    /** Inside a range, between its ends. */
    int STATE_IN_RANGE = 2;

    void drawDay(Canvas canvas, RectF cell, FullDay day, int state);
}
