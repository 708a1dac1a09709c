package com.i3020.merchant.widget.calendar.library;

/**
 * Told about taps in a range calendar. Returning true from refuseDay or refuseSegment refuses the tap.
 */
public abstract class SegmentSelectListener {

    /**
     * Called first on every tap on a day.
     */
    public boolean refuseDay(FullDay day) {
        return false;
    }

    /**
     * Called when a second tap would make the range start to end.
     */
    public boolean refuseSegment(FullDay start, FullDay end) {
        return false;
    }

    /**
     * A range start to end was chosen.
     */
    public abstract void onSegmentSelected(FullDay start, FullDay end);

    /**
     * The chosen day was tapped again and the choice is cleared.
     */
    public void onSelectionCleared(FullDay day) {
    }
}
