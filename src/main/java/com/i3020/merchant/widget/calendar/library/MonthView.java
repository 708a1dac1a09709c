/*
 * Lays a month's days into square cells of width/7, shifted by the month's start offset so day 1
 * lands in its weekday column. onDraw asks the listener for each day's state and hands the cell
 * rectangle to the renderer; onTouchEvent treats a down and up within touch slop as a tap, maps
 * the point back to a day and reports it. Nothing is drawn and no rows are measured until setMonth
 * gives a month.
 */
package com.i3020.merchant.widget.calendar.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.i3020.merchant.widget.calendarview.renderer.MonthRenderer;

import java.util.List;

/**
 * A month as a grid of seven columns; each cell is as tall as it is wide. A tap on a day goes to
 * the DayListener, which also tells how each day is drawn.
 */
public class MonthView extends View {

    public interface DayListener {
        int getDayState(FullDay day);

        void onDayClick(FullDay day);
    }

    /**
     * One rectangle reused for every cell in onDraw instead of a new one per day.
     */
    private final RectF cell = new RectF();
    private final int touchSlop;
    private SCMonth month;
    private MonthRenderer renderer;
    private DayListener dayListener;
    private float downX;
    private float downY;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMonth(SCMonth month, MonthRenderer renderer) {
        this.month = month;
        this.renderer = renderer;
        requestLayout();
        invalidate();
    }

    public void setDayListener(DayListener dayListener) {
        this.dayListener = dayListener;
        invalidate();
    }

    private int rowCount() {
        if (month == null) return 0;
        // Leading empty cells plus days, rounded up to whole rows; e.g. offset 3 and 31 days give
        // (3+31+6)/7 = 5.
        return (month.getStartOffset() + month.getMonthDays().size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the integer cell size times the rows and ignores the height spec, e.g. width
        // 700 with 5 rows gives 500.
        setMeasuredDimension(width, width / 7 * rowCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == null || renderer == null) return;
        List<FullDay> days = month.getMonthDays();
        int offset = month.getStartOffset();
        for (int i = 0; i < days.size(); i++) {
            FullDay day = days.get(i);
            setCell(offset + i);
            int state = dayListener == null ? MonthRenderer.STATE_NORMAL : dayListener.getDayState(day);
            renderer.drawDay(canvas, cell, day, state);
        }
    }

    private void setCell(int index) {
        float size = getWidth() / 7f;
        float left = index % 7 * size;
        float top = index / 7 * size;
        cell.set(left, top, left + size, top + size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on down claims the gesture so the matching up event comes here.
                return true;
            case MotionEvent.ACTION_UP:
                // Only movement under touch slop on both axes counts as a tap, so a drag such as
                // scrolling the list never selects a day.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    performClick();
                    FullDay day = dayAt(event.getX(), event.getY());
                    if (day != null && dayListener != null) {
                        dayListener.onDayClick(day);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private FullDay dayAt(float x, float y) {
        if (month == null || getWidth() == 0) return null;
        float size = getWidth() / 7f;
        // Column clamped to 6 so a touch on the right edge still maps into the last column.
        int column = Math.min(6, (int) (x / size));
        // Row times seven plus column gives the grid index; subtracting the start offset turns it
        // into a day index, so leading blank cells give a negative index and null.
        int index = (int) (y / size) * 7 + column - month.getStartOffset();
        List<FullDay> days = month.getMonthDays();
        return index >= 0 && index < days.size() ? days.get(index) : null;
    }
}
