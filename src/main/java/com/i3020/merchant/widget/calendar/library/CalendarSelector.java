package com.i3020.merchant.widget.calendar.library;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.widget.calendarview.renderer.MonthRenderer;

import java.util.List;

/**
 * Keeps the chosen day or range across the month views of a list. In SEGMENT mode the first tap
 * picks the start, the second the end (either order); tapping the start again clears it, and a tap
 * after a full range starts a new one.
 */
public class CalendarSelector implements MonthView.DayListener {
    public static final int SINGLE = 0;
    public static final int SEGMENT = 1;

    private final List<SCMonth> months;
    private final int mode;
    private FullDay start;
    private FullDay end;
    private SegmentSelectListener segmentSelectListener;
    private RecyclerView recyclerView;

    public CalendarSelector(List<SCMonth> months, int mode) {
        this.months = months;
        this.mode = mode;
    }

    public void addSelectedSingle(FullDay day) {
        start = day;
        end = null;
    }

    public void addSelectedSegment(FullDay first, FullDay second) {
        boolean ordered = first.compareTo(second) <= 0;
        start = ordered ? first : second;
        end = ordered ? second : first;
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        this.segmentSelectListener = listener;
    }

    /**
     * Ties the month view at position to this selector, so it shows the choice and reports taps.
     */
    public void bind(RecyclerView recyclerView, MonthView monthView, int position) {
        this.recyclerView = recyclerView;
        if (position < months.size()) {
            monthView.setDayListener(this);
        }
    }

    @Override
    public int getDayState(FullDay day) {
        if (start == null) return MonthRenderer.STATE_NORMAL;
        if (day.equals(start) || day.equals(end)) return MonthRenderer.STATE_SELECTED;
        if (end != null && day.compareTo(start) > 0 && day.compareTo(end) < 0) {
            return MonthRenderer.STATE_IN_RANGE;
        }
        return MonthRenderer.STATE_NORMAL;
    }

    @Override
    public void onDayClick(FullDay day) {
        SegmentSelectListener listener = segmentSelectListener;
        if (listener != null && listener.refuseDay(day)) {
            return;
        }
        if (mode != SEGMENT) {
            start = day;
            end = null;
            if (listener != null) listener.onSegmentSelected(day, day);
        } else if (start == null || end != null) {
            start = day;
            end = null;
        } else if (day.equals(start)) {
            start = null;
            if (listener != null) listener.onSelectionCleared(day);
        } else {
            FullDay first = day.compareTo(start) < 0 ? day : start;
            FullDay last = day.compareTo(start) < 0 ? start : day;
            if (listener != null && listener.refuseSegment(first, last)) {
                // The refused second day becomes the new start.
                start = day;
            } else {
                start = first;
                end = last;
                if (listener != null) listener.onSegmentSelected(first, last);
            }
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
