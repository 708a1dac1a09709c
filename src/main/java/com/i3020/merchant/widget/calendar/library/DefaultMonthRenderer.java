/*
 * Draws one grid cell per call: a filled circle behind a selected day, a full-width band with a
 * small top and bottom inset for an in-range day, then the day number centred in the cell. Text is
 * white on the circle and dark otherwise.
 */
package com.i3020.merchant.widget.calendar.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.i3020.merchant.widget.calendarview.renderer.MonthRenderer;

/**
 * Day numbers in grey; chosen days in a blue circle, days inside a range on a light blue band.
 */
public class DefaultMonthRenderer implements MonthRenderer {
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int RANGE_COLOR = 0xFFD6E9FB;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultMonthRenderer(Context context) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void drawDay(Canvas canvas, RectF cell, FullDay day, int state) {
        int textColor = TEXT_COLOR;
        if (state == STATE_SELECTED) {
            backPaint.setColor(SELECTED_COLOR);
            canvas.drawCircle(cell.centerX(), cell.centerY(),
                    Math.min(cell.width(), cell.height()) * 0.45f, backPaint);
            textColor = 0xFFFFFFFF;
        } else if (state == STATE_IN_RANGE) {
            backPaint.setColor(RANGE_COLOR);
            float inset = cell.height() * 0.05f;
            // The band spans the full cell width so neighbouring in-range cells join into one
            // strip.
            canvas.drawRect(cell.left, cell.top + inset, cell.right, cell.bottom - inset, backPaint);
        }
        textPaint.setColor(textColor);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs sit centred on the cell.
        float baseline = cell.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(day.getDay()), cell.centerX(), baseline, textPaint);
    }
}
