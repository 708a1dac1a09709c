/*
 * Scrollable vertical picker: items are fixed-height rows in a vertical LinearLayout padded with
 * offset blank rows at each end, and the view is measured to show exactly 2*offset+1 rows. When a
 * touch ends or a fling starts, a delayed settle task rounds the scroll position to the nearest
 * item, scrolls there and reports it; setSelection goes through the same select path. Two lines
 * drawn over the children mark the middle row.
 */
package com.i3020.merchant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: offset items show above and below the chosen one, which sits between two
 * lines in the middle. After a drag the list settles on the nearest item and reports it.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex position of item in the list given to setItems
         */
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout container;
    private final Paint linePaint = new Paint();
    private final List<String> items = new ArrayList<>();
    private OnWheelViewListener listener;
    private int offset = 1;
    /**
     * Row height in pixels, 40dp; it both sizes the rows and turns scroll positions into indexes.
     */
    private int itemHeight;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (itemHeight == 0) return;
            // The top blank rows put item i in the middle at scrollY = i * itemHeight, so dividing
            // gives the index; e.g. with 40px rows, scrollY 70 gives 1.75, rounded to 2.
            int index = Math.round(getScrollY() / (float) itemHeight);
            select(index);
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
    }

    /**
     * How many items show on each side of the chosen one.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        rebuild();
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        rebuild();
    }

    public void setSelection(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                select(position);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        container.removeAllViews();
        // Blank rows at both ends let the first and last items reach the middle.
        for (int i = 0; i < offset; i++) container.addView(row(""));
        for (String item : items) container.addView(row(item));
        for (int i = 0; i < offset; i++) container.addView(row(""));
        requestLayout();
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF333333);
        view.setText(text);
        return view;
    }

    private void select(int index) {
        if (items.isEmpty()) return;
        // Out-of-range indexes are clamped to the first or last item; the listener is told even
        // when the index did not change.
        index = Math.max(0, Math.min(items.size() - 1, index));
        smoothScrollTo(0, index * itemHeight);
        if (listener != null) {
            listener.onSelected(index, items.get(index));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to 2*offset+1 rows whatever the parent asks, e.g. offset 1 with 40px
        // rows gives 120px.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Any earlier pending settle is dropped so only the latest gesture end schedules one.
            removeCallbacks(settle);
            postDelayed(settle, 200);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Slower flings settle more predictably on an item.
        super.fling(velocityY / 3);
        // fling is called from super.onTouchEvent after the 200 ms settle was posted, so this
        // replaces it with a longer wait that lets the slowed fling run first.
        removeCallbacks(settle);
        postDelayed(settle, 600);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getScrollY is added because drawing is in content coordinates; this keeps both lines
        // fixed on screen at the top and bottom of the middle row.
        float top = getScrollY() + itemHeight * offset;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
