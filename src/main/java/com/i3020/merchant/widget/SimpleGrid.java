/*
 * Lays children out row by row, left to right, all in one square cell size worked out from the
 * width minus padding and the gaps between cells. The height is the number of rows times that size
 * plus the row gaps and padding, so the grid grows with its children. setItemCount removes every
 * cell and asks the Callback for new ones, so the Callback has to be set first.
 */
package com.i3020.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of square cells, maxItemPerRow to a row, whose cells come from the Callback. Setting the
 * item count builds the cells anew.
 */
public class SimpleGrid extends ViewGroup {

    public interface Callback {
        View getView(ViewGroup parent, int position);
    }

    private Callback callback;
    private int maxItemPerRow = 3;
    private int marginHor;
    private int marginVer;

    public SimpleGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMaxItemPerRow(int maxItemPerRow) {
        this.maxItemPerRow = Math.max(1, maxItemPerRow);
        requestLayout();
    }

    /**
     * @param dp space between cells of a row
     */
    public void setItemMarginHor(float dp) {
        // Rounded to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5, which is 14 px.
        marginHor = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        requestLayout();
    }

    /**
     * @param dp space between rows
     */
    public void setItemMarginVer(float dp) {
        marginVer = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        requestLayout();
    }

    public void setItemCount(int count) {
        removeAllViews();
        // With no callback the grid is just emptied.
        if (callback == null) return;
        for (int i = 0; i < count; i++) {
            addView(callback.getView(this, i));
        }
    }

    private int cellSize(int width) {
        int content = width - getPaddingLeft() - getPaddingRight();
        // 1080 px wide with no padding, 3 per row and 14 px gaps gives (1080 - 28) / 3 = 350 px;
        // the result is never negative when the gaps exceed the width.
        return Math.max(0, (content - marginHor * (maxItemPerRow - 1)) / maxItemPerRow);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec as given, whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Ceiling division: 7 cells at 3 per row make 3 rows.
        int rows = (getChildCount() + maxItemPerRow - 1) / maxItemPerRow;
        int height = rows == 0 ? 0 : rows * size + (rows - 1) * marginVer;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Cell i goes in column i % maxItemPerRow and row i / maxItemPerRow.
            int left = getPaddingLeft() + i % maxItemPerRow * (size + marginHor);
            int top = getPaddingTop() + i / maxItemPerRow * (size + marginVer);
            getChildAt(i).layout(left, top, left + size, top + size);
        }
    }
}
